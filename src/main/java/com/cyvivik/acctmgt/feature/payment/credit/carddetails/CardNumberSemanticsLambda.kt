/*
 * Builds an accessibility description from the card number so that a screen reader spells it out
 * one character at a time.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Content description reads the card number character by character.
internal class CardNumberSemanticsLambda(
    private val ccNumber: String
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each character, spaces included, becomes its own item, so "4111" reads as "4, 1, 1, 1".
     */
    override operator fun invoke(receiver: SemanticsPropertyReceiver) { receiver.contentDescription = ccNumber.map { it.toString() }.joinToString(", ") }
}
