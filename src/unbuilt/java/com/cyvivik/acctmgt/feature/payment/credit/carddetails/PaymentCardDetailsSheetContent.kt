/*
 * Renders a card-payment form inside an existing ColumnScope: a scrollable block of header, card
 * fields and optional terms, followed by a review button. Each field's current value is read from
 * the caller's MutableState holders, and edits are written back through setter objects that wrap
 * the same holders. The button stays disabled until the caller reports valid inputs and the first
 * checkbox is ticked.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cardtype.CardType
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import analytics.PaymentEventTracker

@Composable
internal fun ColumnScope.PaymentCardDetailsSheetContent(
    nameOnCard: MutableState<String>,
    ccNumber: MutableState<String>,
    expDate: MutableState<String>,
    secCode: MutableState<String>,
    zipCode: MutableState<String>,
    cardType: MutableState<CardType>,
    firstChecked: MutableState<Boolean>,
    secondChecked: MutableState<Boolean>,
    allInputsValid: Boolean,
    paymentEventTracker: PaymentEventTracker,
    paymentViewModel: PaymentViewModel?,
    buttonText: String,
    onDismiss: () -> Unit,
    onReviewPaymentClicked: (CardType, String) -> Unit,
) {
    // The button comes after this Column, as its sibling in the outer ColumnScope, so only the
    // form fields scroll and the button stays outside the scroll area.
    Column(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 24.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Dismissing from the header uses the same onDismiss callback that is handed to
        // ReviewPaymentAction.
        headerDetails(closeClicked = onDismiss)

        // Each setter is remembered without a key, so it is built once and then kept across
        // recompositions, bound to the MutableState it was first given.
        cardContentDetails(
            string1 = nameOnCard.value,
            string1Updater = remember { NameOnCardSetter(nameOnCard) },
            string2 = ccNumber.value,
            string2Updater = remember { CcNumberSetter(ccNumber) },
            string3 = expDate.value,
            string3Updater = remember { ExpDateSetter(expDate) },
            string4 = secCode.value,
            string4Updater = remember { SecCodeSetter(secCode) },
            string5 = zipCode.value,
            string5Updater = remember { ZipCodeSetter(zipCode) },
            enumUpdater = remember { CardTypeSetter(cardType) },
        )

        // With no view model the terms section is absent, so firstChecked cannot be changed here
        // and the button is enabled only if the caller already set it to true.
        if (paymentViewModel != null) {
            termsAndConditionsDetails(
                checked1 = firstChecked.value,
                checked1Updater = remember { FirstCheckedSetter(firstChecked) },
                checked2 = secondChecked.value,
                checked2Updater = remember { SecondCheckedSetter(secondChecked) },
                paymentViewModel = paymentViewModel,
            )
        }
    }
    val context = LocalContext.current
    // ReviewPaymentAction gets the MutableState holders rather than plain strings. It is not
    // remembered, so it is built again on each recomposition. secondChecked does not take part in
    // enabling the button.
    PrimaryButton(
        text = buttonText,
        modifier =
            Modifier.padding(
                start = 24.dp,
                top = 24.dp,
                end = 24.dp,
                bottom = 32.dp,
            ),
        onClick =
            ReviewPaymentAction(
                paymentViewModel = paymentViewModel,
                paymentEventTracker = paymentEventTracker,
                onDismiss = onDismiss,
                onReviewPaymentClicked = onReviewPaymentClicked,
                ccNumber = ccNumber,
                nameOnCard = nameOnCard,
                expDate = expDate,
                secCode = secCode,
                zipCode = zipCode,
                cardType = cardType,
            ),
        fontWeightEnum = FontWeight.SemiBold,
        textSize = 14,
        enabled = (allInputsValid && firstChecked.value),
    )
}
