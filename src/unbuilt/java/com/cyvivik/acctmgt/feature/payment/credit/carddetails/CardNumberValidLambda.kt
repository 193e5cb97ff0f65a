/*
 * Runs isValidCardNumber on the current card number state each time it is called, so the result
 * follows later edits.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

// Validates the entered card number.
internal class CardNumberValidLambda(
    private val ccNumber: MutableState<String>
) : () -> Boolean {
    override operator fun invoke(): Boolean { return isValidCardNumber(ccNumber.value) }
}
