/*
 * Runs isValidExpiryDate on the current expiry date text at each call, so the result tracks the
 * latest input.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

// Validates the entered expiry date.
internal class ExpDateValidLambda(
    private val expDate: MutableState<String>
) : () -> Boolean {
    override operator fun invoke(): Boolean { return isValidExpiryDate(expDate.value) }
}
