package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

internal class BottomAppBarContent2(
    private val navController: NavHostController,
    private val token: String,
    private val ctn: String,
    private val viewModel: ActivationViewModel,
    private val showErrorAlert: MutableState<Boolean>
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun RowScope.invoke() {
        // remember keeps one setter across recompositions, so the button gets a stable callback.
        // Because there is no key, it keeps the first showErrorAlert it was given.
        DownloadEsimButton(navController, token, ctn, viewModel, remember { ErrorAlertStateSetter(showErrorAlert) })
    }
}
