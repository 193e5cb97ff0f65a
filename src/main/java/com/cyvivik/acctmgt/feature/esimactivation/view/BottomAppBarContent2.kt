/*
 * Builds the actions row for the download bottom bar, placing DownloadEsimButton with a setter
 * that writes the error alert state.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

internal fun BottomAppBarContent2(
    navController: NavHostController,
    token: String,
    ctn: String,
    viewModel: ActivationViewModel,
    showErrorAlert: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
    DownloadEsimButton(navController, token, ctn, viewModel, remember { ErrorAlertStateSetter(showErrorAlert) })
}
