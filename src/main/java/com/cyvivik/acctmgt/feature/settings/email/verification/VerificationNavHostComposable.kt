/*
 * Supplies a navigation destination body that renders EnterEmailScreen with the activity's view
 * model and two callbacks: one goes back or finishes, the other navigates to "sendingEmail". When
 * a previous entry exists, the BackHandler is disabled and system back goes to the other
 * registered handlers. Otherwise back reports RESULT_OK and calls finishWithTransition(3).
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class VerificationNavHostComposable(
    private val navController: NavHostController,
    private val activity: EmailVerificationComposeActivity
) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        // Only intercept back when this is the first destination
        BackHandler(
            enabled = navController.previousBackStackEntry == null,
            onBack = SetResultAndNavigateLambda(activity)
        )

        EnterEmailScreen(
            activity.viewModel,
            PopBackOrFinishLambda(navController, activity),
            NavigateToSendingEmailLambda(navController)
        )
    }
}
