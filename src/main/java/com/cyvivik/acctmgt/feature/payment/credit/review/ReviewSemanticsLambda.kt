/*
 * One callback class whose behaviour is chosen by mode: mode 1 marks a semantics receiver as a
 * heading, mode 2 only casts it, and modes 0, 3 and any other value cast the argument to Number
 * and discard the result.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class ReviewSemanticsLambda(
    val mode: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (mode) {
            // An argument that is not a Number throws ClassCastException here.
            0, 3 -> (value as Number).toDouble()
            1 -> (value as SemanticsPropertyReceiver).heading()
            2 -> value as SemanticsPropertyReceiver
            else -> (value as Number).toDouble()
        }
    }

    companion object {
        val NoOpDoubleAction = ReviewSemanticsLambda(0)
        val HeadingSemantics = ReviewSemanticsLambda(1)
        val ClearAndSetSemantics = ReviewSemanticsLambda(2)
        val NoOpDoubleFallback = ReviewSemanticsLambda(3)
    }
}
