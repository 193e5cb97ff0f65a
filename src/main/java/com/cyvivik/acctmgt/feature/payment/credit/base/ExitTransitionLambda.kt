/*
 * Supplies a navigation exit-transition factory that ignores its transition scope and always
 * returns ExitTransition.None, so destinations leave without animation.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

class ExitTransitionLambda() : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = ExitTransition.None
}
