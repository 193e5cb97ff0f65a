/*
 * Wraps the eSIM installation screen as composable content that can be passed around, forwarding
 * the view model, navigation controller, token and ctn it was built with.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class EsimActivationScreenContent(
    private val viewModel: ActivationViewModel,
    private val navController: NavHostController,
    private val token: String,
    private val ctn: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EsimInstallationScreen(viewModel, navController, token, ctn)
    }
}
