/*
 * Hosts the email verification flow in Compose: onCreate gets the activity-scoped view model from
 * the application's factory, seeds it from intent extras, and then sets content that holds a
 * three-route NavHost. The start route comes from an intent extra, so callers can open on either
 * entry or result. The view model must be assigned before setContent, because the result route
 * reads it. Both result-screen callbacks write VerificationReset into eventState before they
 * navigate back to "enterEmail".
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cyvivik.acctmgt.base.composeui.BaseComposeActivity
import com.cyvivik.acctmgt.di.CricketApplication

class EmailVerificationComposeActivity : BaseComposeActivity() {

    /**
     * Set in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EmailVerificationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application must be a CricketApplication; the cast fails otherwise.
        applicationContext as CricketApplication
        // Scoped to this activity, so a configuration change returns the same instance and keeps
        // its state.
        viewModel = ViewModelProvider(
            this,
            CricketApplication.component.createViewModelFactory()
        )[EmailVerificationViewModel::class.java]
        // A missing extra gives an empty email, so both email states below start empty.
        val currentEmail = intent.getStringExtra("extra_current_email") ?: ""
        // Example: no extra starts at "enterEmail"; "verificationResult" opens the result screen
        // straight away.
        val startDestination = intent.getStringExtra("extra_start_destination") ?: "enterEmail"
        // A view model kept over a recreation already holds the user's input; a new one is seeded.
        if (lastNonConfigurationInstance == null) {
            // The saved email and the editable field start equal, so the input shows the current
            // address.
            viewModel.emailState.value = currentEmail
            viewModel.emailInputState.value = currentEmail
            // Opening directly on the result screen needs the matching verification state.
            if (startDestination == "verificationResult") {
                viewModel.eventState.value = VerificationResultRequested
            }
        }
        supportActionBar?.hide()
        // Matches the status bar to the primarySurface colour that the result top bar also uses as
        // its background.
        window.statusBarColor = ContextCompat.getColor(this, com.cyvivik.acctmgt.design.R.color.cricket_primarySurface)
        setContent {
            MaterialTheme {
                // Safe-drawing insets plus IME padding keep content clear of the system bars and
                // the on-screen keyboard.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing)
                        .imePadding(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // rememberNavController keeps one controller across recompositions, so the
                    // back stack survives them.
                    EmailVerificationNavHost(rememberNavController(), startDestination)
                }
            }
        }
    }

    @Composable
    fun EmailVerificationNavHost(
        navController: NavHostController,
        startDestination: String,
    ) {
        // Separate transitions are supplied for forward navigation and for popping the back stack.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            enterTransition = VerificationNavLambda.NEGATE_SIX as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            exitTransition = VerificationNavLambda.NEGATE_EIGHT as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            popEnterTransition = VerificationNavLambda.NEGATE_TEN as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            popExitTransition = VerificationNavLambda.NEGATE_TWELVE as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
        ) {
            // The entry and sending routes get their content from wrapper objects that hold the
            // nav controller and the activity.
            composable("enterEmail", content = VerificationNavHostComposable(navController, this@EmailVerificationComposeActivity).content)
            composable("sendingEmail", content = EmailVerificationScreenComposable(navController, this@EmailVerificationComposeActivity).content)
            composable("verificationResult") {
                // On this route, system back goes to FinishWithResultOkLambda instead of popping
                // the back stack.
                BackHandler(onBack = FinishWithResultOkLambda(this@EmailVerificationComposeActivity))
                ResultScreenWrapper(
                    viewModel,
                    FinishWithResultOkAltLambda(this@EmailVerificationComposeActivity),
                    {
                        // The event is reset before navigating, so the entry screen does not start
                        // from the result state.
                        viewModel.eventState.value = VerificationReset
                        navController.navigate("enterEmail", VerificationNavLambda.NEGATE_FOURTEEN as NavOptionsBuilder.() -> Unit)
                    },
                    {
                        viewModel.eventState.value = VerificationReset
                        // Same reset as the callback above; only the navigation options passed
                        // differ.
                        navController.navigate("enterEmail", VerificationNavLambda.NEGATE_SIXTEEN as NavOptionsBuilder.() -> Unit)
                    }
                )
            }
        }
    }
}
