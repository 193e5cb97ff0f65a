/*
 * Callback object that writes each new card number string into the shared mutable state.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

internal class CcNumberSetter(private val ccNumber: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        ccNumber.value = it
    }
}
