package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.android.gms.internal.mlkit_vision_barcode.G6_2

class EmailVerificationScreenComposable(
    private val navController: NavHostController,
    private val activity: EmailVerificationComposeActivity
) {
    /**
     * The callbacks are passed by position, so reordering them would swap which action each one
     * triggers.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        G6_2.a(
            activity.viewModel,
            PopBackStackLambda(navController),
            SetResultOkAndFinishLambda(activity),
            OpenEmailAppLambda(activity),
            RunViewModelActionLambda(activity)
        )
    }
}
