/*
 * Callback object that writes each new name on card string into shared state.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

internal class NameOnCardSetter(private val nameOnCard: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        nameOnCard.value = it
    }
}
