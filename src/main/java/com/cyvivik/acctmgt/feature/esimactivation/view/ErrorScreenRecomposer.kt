/*
 * Holds ErrorScreen's arguments from construction and replays them each time its composable invoke
 * runs, so the error screen can be handed around as one object.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

/**
 * Composable-lambda wrapper that renders ErrorScreen with its captured arguments.
 */
class ErrorScreenRecomposer(
    private val viewModel: ActivationViewModel,
    private val navController: NavHostController,
    private val errorTitle: String?,
    private val errorContent: String?,
    private val analyticsDescription: String?,
    private val imageRes: Int,
) {

    @Composable
    operator fun invoke(): Unit = ErrorScreen(
        viewModel = viewModel,
        navController = navController,
        errorTitle = errorTitle,
        errorContent = errorContent,
        analyticsDescription = analyticsDescription,
        imageRes = imageRes
    )
}
