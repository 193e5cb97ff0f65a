/*
 * Callback object that writes each new value of the second checkbox into shared state.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

internal class SecondCheckedSetter(private val secondChecked: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        secondChecked.value = it
    }
}
