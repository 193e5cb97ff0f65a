package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState
import payments.CardType

// Forwards the new card number and updates the card type detected from its digits.
internal class CardNumberChangeHandler(
    private val onCCNumberChanged: (String) -> Unit,
    private val onCardTypeChanged: (CardType) -> Unit,
    private val detectedCardType: MutableState<CardType>
) : (String) -> Unit {
    override operator fun invoke(newValue: String) {
        newValue.filter { it.isDigit() }.let { digits ->
            onCCNumberChanged(newValue)
            detectedCardType.value = CardType.fromNumber(digits)
            // Reports the value just stored, so the callback and the state always agree.
            onCardTypeChanged(detectedCardType.value)
        }
    }
}
