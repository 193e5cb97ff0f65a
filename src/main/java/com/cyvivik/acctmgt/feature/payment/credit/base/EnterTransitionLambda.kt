/*
 * Supplies a navigation enter-transition factory that ignores its transition scope and always
 * returns EnterTransition.None, so destinations appear without animation.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

class EnterTransitionLambda() : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = EnterTransition.None
}
