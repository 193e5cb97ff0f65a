package com.cyvivik.acctmgt.feature.payment.credit.base

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

/**
 * Animation transition definitions for the payment review navigation graph.
 *
 * Usage — pass directly to [NavHost]:
 * ```kotlin
 * NavHost(
 *     enterTransition = NavGraphTransitions.enterTransition,
 *     exitTransition  = NavGraphTransitions.exitTransition
 * )
 * ```
 */
object NavGraphTransitions {

    /** Enter transition: slide in from the right + fade in. */
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideInHorizontally(
            initialOffsetX = toIntValue,
        ) + fadeIn()
    }

    /** Exit transition: slide out to the left + fade out. */
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutHorizontally(
            targetOffsetX = negateInt,
        ) + fadeOut()
    }

    // ── Helper converters ────────────────────────────────────────────────────────
    private val toIntValue: (Number) -> Int = { it.toInt() }
    /**
     * Both helpers receive the full content width. An entering screen starts one width to the
     * right and a leaving one ends one width to the left: 1080 px gives 1080 and -1080. Typed on
     * Number, they are accepted where an (Int) -> Int lambda is expected. They are declared below
     * their users, but they are read only when a transition runs, after initialization.
     */
    private val negateInt: (Number) -> Int = { -it.toInt() }

    // ── Reusable NavArgument builder lambdas ─────────────────────────────────────

    /** NavArgument definition for the `paymentMethod` string argument. */
    val paymentMethodArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.StringType
        nullable = true
    }

    /** NavArgument definition for the `amountDue` string argument. */
    val amountDueArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.StringType
        nullable = true
    }

    /** NavArgument definition for the `paymentMethod` string argument on the success route. */
    val successPaymentMethodArgument: NavArgumentBuilder.() -> Unit = {
        type = NavType.StringType
        nullable = true
    }
}
