/*
 * Runs isValidCardNumber on the current text in ccNumber each time it is invoked.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

class CcNumberCardTypeLambda(private val ccNumber: MutableState<String>) : () -> Boolean {
    override fun invoke(): Boolean {
        return isValidCardNumber(ccNumber.value)
    }
}
