/*
 * Runs isValidExpDate on expDate's current text on every call, without formatting it.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

class ExpiryDateFormatLambda(private val expDate: MutableState<String>) : () -> Boolean {
    override fun invoke(): Boolean {
        return isValidExpDate(expDate.value)
    }
}
