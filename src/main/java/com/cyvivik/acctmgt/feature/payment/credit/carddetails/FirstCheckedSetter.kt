/*
 * Callback object that writes each new value of the first checkbox into shared state.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

internal class FirstCheckedSetter(private val firstChecked: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        firstChecked.value = it
    }
}
