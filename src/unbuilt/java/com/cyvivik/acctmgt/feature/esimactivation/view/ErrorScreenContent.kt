package com.cyvivik.acctmgt.feature.esimactivation.view

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel
import kotlin.jvm.functions.Function2

/**
 * Renders the error screen's button and wires it to an InstallTryAgainAction built from the same
 * view model, context, description and navigation controller. The composer and change flags are
 * ignored.
 */
class ErrorScreenContent(
    private val viewModel: ActivationViewModel,
    private val context: Context,
    private val analyticsDescription: String?,
    private val navController: NavHostController,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = errorScreenButton(
        InstallTryAgainAction(
            viewModel = viewModel,
            context = context,
            analyticsDescription = analyticsDescription,
            navController = navController,
        ),
    )
}
