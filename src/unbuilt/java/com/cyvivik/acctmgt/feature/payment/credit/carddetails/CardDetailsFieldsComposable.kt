/*
 * Bundles the card field values and their change callbacks into one object. Its invoke renders
 * ServiceCardContentDetails with them in the same order.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.Composable
import payments.CardType

internal class CardDetailsFieldsComposable(
    private val ccNumber: String,
    private val onCCNumberChanged: (String) -> Unit,
    private val expDate: String,
    private val onExpDateChanged: (String) -> Unit,
    private val secCode: String,
    private val onSecCodeChanged: (String) -> Unit,
    private val onCardTypeChanged: (CardType) -> Unit,
) {
    @Composable
    fun invoke() {
        // All the values are fixed at construction, so showing updated field text needs a new
        // instance built from the current values.
        ServiceCardContentDetails(ccNumber, onCCNumberChanged, expDate, onExpDateChanged, secCode, onSecCodeChanged, onCardTypeChanged)
    }
}
