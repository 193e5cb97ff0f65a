/*
 * Produces a 400 ms horizontal slide-in that starts at the negated full width, so content enters
 * from the left. The shared instance is used as an enter-transition function.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

class EnterSlideInFromLeftTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition> {

    companion object {
        /**
         * The object holds no state, so one shared instance serves every use.
         */
        val instance = EnterSlideInFromLeftTransition()
    }

    /**
     * The scope argument is unused; every call returns an equivalent transition.
     */
    override fun invoke(p1: AnimatedContentTransitionScope<*>): EnterTransition {
        return slideInHorizontally(
            animationSpec = tween(400),
            initialOffsetX = NavArgumentConfig.negatedIntAlt
        )
    }
}
