/*
 * Slides the screen in from the left over 400 ms: intNegationAlt returns minus the full width, so
 * a 1080-pixel-wide screen starts at x = -1080 and moves to 0.
 */
package com.cyvivik.acctmgt.feature.esimactivation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

internal object EnterSlideTransitionReversed :
    Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    override fun invoke(p1: AnimatedContentTransitionScope<*>): EnterTransition {
        return slideInHorizontally(
            initialOffsetX = intNegationAlt,
            animationSpec = tween(400)
        )
    }
}
