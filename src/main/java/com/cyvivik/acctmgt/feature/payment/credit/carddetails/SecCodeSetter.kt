/*
 * Callback object that writes each new security code string into shared state.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

internal class SecCodeSetter(private val secCode: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        secCode.value = it
    }
}
