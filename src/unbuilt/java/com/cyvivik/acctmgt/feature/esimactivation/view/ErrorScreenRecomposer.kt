package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel
import kotlin.jvm.functions.Function2

/**
 * Composable-lambda wrapper that renders ErrorScreen with its captured arguments. The composer and
 * change flags from invoke are ignored.
 */
class ErrorScreenRecomposer(
    private val viewModel: ActivationViewModel,
    private val navController: NavHostController,
    private val errorTitle: String?,
    private val errorContent: String?,
    private val analyticsDescription: String?,
    private val imageRes: Int,
): Function2<Composer,Int,Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit = ErrorScreen(
        viewModel = viewModel,
        navController = navController,
        errorTitle = errorTitle,
        errorContent = errorContent,
        analyticsDescription = analyticsDescription,
        imageRes = imageRes
    )
}
