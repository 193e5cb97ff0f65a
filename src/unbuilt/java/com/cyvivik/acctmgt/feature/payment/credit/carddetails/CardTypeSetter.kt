/*
 * Callback object that writes each newly detected card type into shared state.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState
import cardtype.CardType

internal class CardTypeSetter(private val cardType: MutableState<CardType>) :
    (CardType) -> Unit {
    override fun invoke(it: CardType) {
        cardType.value = it
    }
}
