/*
 * Handles card number edits: forwards the raw text, detects the card type from its digits, stores
 * and reports that type, then sets isAmex.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState
import payments.CardType

internal class CardNumberChangeLambda(
    private val onCCNumberChanged: (String) -> Unit,
    private val onCardTypeChanged: (CardType) -> Unit,
    private val detectedCardType: MutableState<CardType>,
    private val isAmex: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        onCCNumberChanged(newValue)

        val digitsOnly = newValue.filter { it.isDigit() }
        // The state is written before onCardTypeChanged, so the callback and isAmex see the same
        // type.
        detectedCardType.value = CardType.detect(digitsOnly)
        onCardTypeChanged(detectedCardType.value)
        isAmex.value = detectedCardType.value == CardType.AMERICAN_EXPRESS
    }
}
