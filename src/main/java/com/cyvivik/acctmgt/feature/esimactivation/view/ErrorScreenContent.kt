package com.cyvivik.acctmgt.feature.esimactivation.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

/**
 * Renders the error screen's button and wires it to an InstallTryAgainAction built from the same
 * view model, context, description and navigation controller.
 */
class ErrorScreenContent(
    private val viewModel: ActivationViewModel,
    private val context: Context,
    private val analyticsDescription: String?,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(): Unit = ErrorScreenButton {
        InstallTryAgainAction(
            viewModel = viewModel,
            context = context,
            analyticsDescription = analyticsDescription,
            navController = navController,
        ).invoke()
    }
}
