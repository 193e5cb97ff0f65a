/*
 * Holds the view model, navigation controller, token, ctn and back callback and renders
 * EsimDownloadScreen with them, so the screen can be passed wherever a composable lambda is
 * expected.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

internal class DownloadScreenLambda(
    private val viewModel: ActivationViewModel,
    private val navController: NavHostController,
    private val token: String,
    private val ctn: String,
    private val onBackClicked: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = EsimDownloadScreen(viewModel, navController, token, ctn, onBackClicked)
}
