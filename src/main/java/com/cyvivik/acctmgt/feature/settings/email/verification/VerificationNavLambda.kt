/*
 * Each entry is one function of type (Any?) -> Any? that casts its argument to the type it needs
 * and throws ClassCastException for any other type. Offset entries turn a slide's full width into
 * a start or end offset. Transition entries combine those offsets with fades, and navigation
 * entries pop the back stack to the verificationResult route. Entries can be passed where a typed
 * lambda is expected, because function types share one runtime interface after erasure.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Shared lambdas for slide offsets, NavHost transitions, back stack pops and heading semantics.
 */
internal enum class VerificationNavLambda : (Any?) -> Any? {
    /**
     * Returns the negated integer part: 1080 gives -1080, and 2.7 gives -2. NEGATE_ONE to
     * NEGATE_THREE, NEGATE_SEVENTEEN and NEGATE_EIGHTEEN do the same.
     */
    NEGATE_ZERO {
        override fun invoke(input: Any?): Any {
            return -(input as Number).toInt()
        }
    },
    NEGATE_ONE {
        override fun invoke(input: Any?): Any {
            return -(input as Number).toInt()
        }
    },
    NEGATE_TWO {
        override fun invoke(input: Any?): Any {
            return -(input as Number).toInt()
        }
    },
    NEGATE_THREE {
        override fun invoke(input: Any?): Any {
            return -(input as Number).toInt()
        }
    },
    NEGATE_FOUR {
        // Marks the receiver as a heading and returns Unit, the same as HEADING_NINETEEN and
        // HEADING.
        override fun invoke(input: Any?): Any {
            (input as SemanticsPropertyReceiver).heading()
            return Unit
        }
    },
    /**
     * Returns the width unchanged, so with a full width of 1080 the incoming screen starts 1080 px
     * to the right.
     */
    SLIDE_IN_FROM_RIGHT {
        override fun invoke(input: Any?): Any {
            return (input as Number).toInt()
        }
    },
    /**
     * The cast only checks that the argument is a transition scope. The result slides in from the
     * right, through SLIDE_IN_FROM_RIGHT, while fading in.
     */
    NEGATE_SIX {
        override fun invoke(input: Any?): Any {
            input as AnimatedContentTransitionScope<*>
            return slideInHorizontally(initialOffsetX = SLIDE_IN_FROM_RIGHT as (Int) -> Int) + fadeIn()
        }
    },
    /**
     * A negative width moves the outgoing screen past the left edge: 1080 gives -1080.
     */
    SLIDE_OUT_TO_LEFT {
        override fun invoke(input: Any?): Any {
            return -(input as Number).toInt()
        }
    },
    /**
     * Slides out to the left, through SLIDE_OUT_TO_LEFT, while fading out.
     */
    NEGATE_EIGHT {
        override fun invoke(input: Any?): Any {
            input as AnimatedContentTransitionScope<*>
            return slideOutHorizontally(targetOffsetX = SLIDE_OUT_TO_LEFT as (Int) -> Int) + fadeOut()
        }
    },
    /**
     * The incoming screen starts one full width to the left.
     */
    SLIDE_IN_FROM_LEFT {
        override fun invoke(input: Any?): Any {
            return -(input as Number).toInt()
        }
    },
    /**
     * Slides in from the left while fading in.
     */
    NEGATE_TEN {
        override fun invoke(input: Any?): Any {
            input as AnimatedContentTransitionScope<*>
            return slideInHorizontally(initialOffsetX = SLIDE_IN_FROM_LEFT as (Int) -> Int) + fadeIn()
        }
    },
    /**
     * The outgoing screen leaves one full width past the right edge.
     */
    SLIDE_OUT_TO_RIGHT {
        override fun invoke(input: Any?): Any {
            return (input as Number).toInt()
        }
    },
    /**
     * Slides out to the right while fading out.
     */
    NEGATE_TWELVE {
        override fun invoke(input: Any?): Any {
            input as AnimatedContentTransitionScope<*>
            return slideOutHorizontally(targetOffsetX = SLIDE_OUT_TO_RIGHT as (Int) -> Int) + fadeOut()
        }
    },
    /**
     * inclusive = true makes popUpTo remove the verificationResult entry itself, not only the
     * entries above it.
     */
    POP_UP_TO_INCLUSIVE {
        override fun invoke(input: Any?): Any {
            (input as PopUpToBuilder).inclusive = true
            return Unit
        }
    },
    /**
     * Pops the back stack down to and including verificationResult as part of the navigation call.
     */
    NEGATE_FOURTEEN {
        override fun invoke(input: Any?): Any {
            (input as NavOptionsBuilder).popUpTo("verificationResult", POP_UP_TO_INCLUSIVE as PopUpToBuilder.() -> Unit)
            return Unit
        }
    },
    /**
     * Has the same effect as POP_UP_TO_INCLUSIVE; NEGATE_SIXTEEN uses this entry.
     */
    POP_UP_TO_RESULT {
        override fun invoke(input: Any?): Any {
            (input as PopUpToBuilder).inclusive = true
            return Unit
        }
    },
    NEGATE_SIXTEEN {
        override fun invoke(input: Any?): Any {
            (input as NavOptionsBuilder).popUpTo("verificationResult", POP_UP_TO_RESULT as PopUpToBuilder.() -> Unit)
            return Unit
        }
    },
    NEGATE_SEVENTEEN {
        override fun invoke(input: Any?): Any {
            return -(input as Number).toInt()
        }
    },
    NEGATE_EIGHTEEN {
        override fun invoke(input: Any?): Any {
            return -(input as Number).toInt()
        }
    },
    HEADING_NINETEEN {
        override fun invoke(input: Any?): Any {
            (input as SemanticsPropertyReceiver).heading()
            return Unit
        }
    },
    HEADING {
        override fun invoke(input: Any?): Any {
            (input as SemanticsPropertyReceiver).heading()
            return Unit
        }
    };
}
