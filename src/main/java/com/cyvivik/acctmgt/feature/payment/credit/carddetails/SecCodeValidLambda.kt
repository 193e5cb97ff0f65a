package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Security code must have 4 digits for American Express cards, 3 otherwise.
internal class SecCodeValidLambda(
    private val secCode: MutableState<String>,
    private val isAmexParent: State<Boolean>
) : () -> Boolean {
    /**
     * Only the length is checked, so "12a" passes for a non-Amex card and "123" fails for Amex.
     */
    override operator fun invoke(): Boolean { return secCode.value.length == (if (isAmexParent.value) 4 else 3) }
}
