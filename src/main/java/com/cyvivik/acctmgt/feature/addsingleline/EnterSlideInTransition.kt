/*
 * Produces a 400 ms horizontal slide-in that starts one full width to the right, since its offset
 * lambda returns the width unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

class EnterSlideInTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    companion object {
        val instance = EnterSlideInTransition()
    }

    override fun invoke(p1: AnimatedContentTransitionScope<*>): EnterTransition {
        return slideInHorizontally(
            animationSpec = tween(400),
            initialOffsetX = NavArgumentConfig.identityInt
        )
    }
}
