/*
 * Slides the leaving screen out to the right over 400 ms: intIdentityAlt sets the target offset to
 * the full width, so a 1080-pixel-wide screen ends at x = 1080.
 */
package com.cyvivik.acctmgt.feature.esimactivation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally

internal object ExitSlideTransitionReversed : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    override fun invoke(p1: AnimatedContentTransitionScope<*>): ExitTransition {
        return slideOutHorizontally(
            targetOffsetX = intIdentityAlt,
            animationSpec = tween(400)
        )
    }
}
