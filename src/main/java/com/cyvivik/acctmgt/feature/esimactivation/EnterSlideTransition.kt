/*
 * Slides the entering screen in from the right over 400 ms: intIdentity returns the full width as
 * the start offset, so a 1080-pixel-wide screen starts at x = 1080.
 */
package com.cyvivik.acctmgt.feature.esimactivation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

internal object EnterSlideTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    override fun invoke(p1: AnimatedContentTransitionScope<*>): EnterTransition {
        return slideInHorizontally(
            initialOffsetX = intIdentity,
            animationSpec = tween(400)
        )
    }
}
