package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

// Name on card must be non-empty and at most 35 characters.
internal class NameOnCardValidLambda(
    private val nameOnCard: MutableState<String>
) : () -> Boolean {
    /**
     * Whitespace counts toward the length, so a single space passes and 36 characters fail.
     */
    override operator fun invoke(): Boolean { return nameOnCard.value.isNotEmpty() && nameOnCard.value.length <= 35 }
}
