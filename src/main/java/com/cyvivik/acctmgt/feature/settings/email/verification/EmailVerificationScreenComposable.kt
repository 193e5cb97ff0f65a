/*
 * Supplies a navigation destination body that renders CheckYourEmailScreen with the activity's
 * view model and four callbacks. These pop the back stack, set RESULT_OK and finish, open an email
 * app chooser, and launch the view model's submit action.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class EmailVerificationScreenComposable(
    private val navController: NavHostController,
    private val activity: EmailVerificationComposeActivity
) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CheckYourEmailScreen(
            activity.viewModel,
            PopBackStackLambda(navController),
            SetResultOkAndFinishLambda(activity),
            OpenEmailAppLambda(activity),
            RunViewModelActionLambda(activity)
        )
    }
}
