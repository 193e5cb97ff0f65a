package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import payments.CardType
import androidx.compose.runtime.MutableState

// Whether the digits of the entered card number belong to an American Express card.
internal class AmexCardNumberCheck(
    private val ccNumber: MutableState<String>
) : () -> Boolean {
    /**
     * Formatting characters are dropped first, so spaced input like "3782 822" is judged by its
     * digits alone.
     */
    override operator fun invoke(): Boolean { return (CardType.fromNumber(ccNumber.value.filter { it.isDigit() }) == CardType.AMERICAN_EXPRESS) }
}
