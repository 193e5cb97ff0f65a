/*
 * Holds the arguments for DownloadEsimButton in a composable function object. This lets the
 * button, with its navigation controller, token, ctn, view model and error-alert callback, be
 * passed wherever a no-argument composable is expected.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class ActivateEsimScreenContent(
    private val navController: NavHostController,
    private val token: String?,
    private val ctn: String?,
    private val viewModel: ActivationViewModel,
    private val onShowErrorAlert: (Boolean) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DownloadEsimButton(
            navController = navController,
            token = token,
            ctn = ctn,
            viewModel = viewModel,
            onShowErrorAlert = onShowErrorAlert
        )
    }
}
