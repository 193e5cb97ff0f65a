/*
 * Builds a spoken description for a payment card from three Compose states. A wallet name found in
 * the detected card name takes priority. Otherwise the card brand is mapped to a display name. The
 * chosen name is then joined with the card-number description. The class is itself the semantics
 * lambda, so the states are read each time semantics are computed.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.payments.CardType

/**
 * Sets the content description to the readable payment name followed by the card's ending.
 */
internal class CardContentDescriptionSemantics(
    private val cardType: MutableState<CardType>,
    private val detectedCardName: MutableState<String?>,
    private val ccNumberContentDescription: MutableState<String>,
) : (SemanticsPropertyReceiver) -> kotlin.Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val sb = StringBuilder()
        val brand = cardType.value
        // A null detected name becomes empty, which matches none of the wallet checks and falls
        // through to the brand mapping.
        val name = detectedCardName.value ?: ""
        val readableName = when {
            name.contains("samsung", ignoreCase = true) ||
                name.contains("spay", ignoreCase = true) ||
                name.equals("Samsung Pay", ignoreCase = true) -> "Samsung Pay"
            name.contains("google", ignoreCase = true) ||
                name.equals("Google Pay", ignoreCase = true) -> "Google Pay"
            name.contains("paypal", ignoreCase = true) ||
                name.equals("PayPal", ignoreCase = true) -> "PayPal"
            else -> when (brand) {
                CardType.VISA -> "Visa"
                CardType.MASTERCARD -> "Mastercard"
                CardType.AMEX -> "American Express"
                CardType.DINERS_CLUB -> "Diners Club"
                CardType.DISCOVER -> "Discover"
                CardType.JCB -> "JCB"
                else -> "Credit card"
            }
        }
        // For example, the VISA brand with no detected name and a number description of 1234 gives
        // "Visa ending 1234".
        val description = sb.append(readableName).append(" ending ").append(ccNumberContentDescription.value).toString()
        receiver.contentDescription = description
    }
}
