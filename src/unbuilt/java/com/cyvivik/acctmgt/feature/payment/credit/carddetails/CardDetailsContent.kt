/*
 * Composable wrapper that passes each field value with its change callback, plus the card type
 * callback, unchanged and in the same order to cardContentDetails.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.Composable
import cardtype.CardType

@Composable
fun CardDetailsContent(
    nameOnCard: String, onNameOnCardChanged: (String) -> Unit,
    ccNumber: String, onCCNumberChanged: (String) -> Unit,
    expDate: String, onExpDateChanged: (String) -> Unit,
    secCode: String, onSecCodeChanged: (String) -> Unit,
    zipCode: String, onZipCodeChanged: (String) -> Unit,
    onCardTypeChanged: (CardType) -> Unit,
) {
    // Arguments are positional and several share the String and callback types, so the order must
    // match cardContentDetails's parameters.
    cardContentDetails(
        nameOnCard,
        onNameOnCardChanged,
        ccNumber,
        onCCNumberChanged,
        expDate,
        onExpDateChanged,
        secCode,
        onSecCodeChanged,
        zipCode,
        onZipCodeChanged,
        onCardTypeChanged
    )
}
