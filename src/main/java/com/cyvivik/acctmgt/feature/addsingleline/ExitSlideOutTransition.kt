/*
 * Produces a 400 ms horizontal slide-out whose target is the negated full width, so content leaves
 * toward the left. For example, a width of 1080 ends at -1080.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally

class ExitSlideOutTransition : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {

    companion object {
        val instance = ExitSlideOutTransition()
    }

    override fun invoke(p1: AnimatedContentTransitionScope<*>): ExitTransition {
        return slideOutHorizontally(
            animationSpec = tween(400),
            targetOffsetX = NavArgumentConfig.negatedInt
        )
    }
}
