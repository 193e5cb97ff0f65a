/*
 * Callback object that writes each new expiry date string into shared state.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

internal class ExpDateSetter(private val expDate: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        expDate.value = it
    }
}
