/*
 * Renders the scrollable body of the service-card sheet: a header, the card fields, optional terms
 * and a review button. Each field edit writes straight into the MutableState holders that the
 * caller passes in, so this state is shared with the caller. The button reads the same holders
 * back when clicked. On click, it stores a digits-only copy of the card in the view model's
 * temporary repository, logs analytics, dismisses the sheet, and then passes the card type and
 * number to the caller.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import app.payment.analytics.PaymentAnalytics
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.request.util.ServicePaymentCard
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import app.payments.CardType

/**
 * allInputsValid is a plain Boolean captured at construction. The button only sees a new validity
 * value if the caller builds a new instance.
 */
internal class ServiceCardDetailsSheetContent(
    private val onDismiss: () -> Unit,
    private val paymentViewModel: PaymentViewModel?,
    private val allInputsValid: Boolean,
    private val ccNumber: MutableState<String>,
    private val expDate: MutableState<String>,
    private val secCode: MutableState<String>,
    private val cardType: MutableState<CardType>,
    private val firstChecked: MutableState<Boolean>,
    private val paymentEventTracker: PaymentAnalytics,
    private val onReviewPaymentClicked: (CardType, String) -> Unit,
) {
    /**
     * This is a member extension, so a call needs both an instance and a ColumnScope receiver in
     * scope.
     */
    @Composable
    fun ColumnScope.invoke() {
        val columnModifier = Modifier
            .verticalScroll(rememberScrollState())
            .wrapContentWidth()
            .wrapContentHeight()

        Column(
            modifier = columnModifier.padding(start = 24.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ServicePaymentHeaderDetails(onDismiss)
            // The expiry value is cut to its digits and to at most four of them. For example,
            // "12/34" becomes "1234" and "123456" becomes "1234". The card number and security
            // code are stored exactly as typed.
            ServiceCardContentDetails(ccNumber.value, { ccNumber.value = it }, expDate.value, { expDate.value = it.filter { c -> c.isDigit() }.take(4) }, secCode.value, { secCode.value = it }, onCardTypeChanged = { cardType.value = it })
            // Without a view model, the terms section is not shown. firstChecked then cannot
            // change here, so the button stays disabled unless firstChecked was already true.
            if (paymentViewModel != null) {
                // The same firstChecked flag is passed as showTerms and is updated by the checkbox
                // callback.
                ServiceTermsAndConditionsDetails(
                    showTerms = firstChecked.value,
                    onFirstCheckedChange = { firstChecked.value = it },
                    paymentViewModel = paymentViewModel,
                )
            }
            // On click, the number and expiry are stored with every non-digit removed, so "4111
            // 1111" is stored as "41111111". If the view model is null, nothing is stored, but
            // tracking and both callbacks still run. onDismiss runs before onReviewPaymentClicked.
            // The callback receives the unstripped number, spaces included.
            PrimaryButton(
                text = stringResource(R.string.pay_review_payment),
                modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp),
                textSize = 14,
                fontWeight = FontWeight.SemiBold,
                isEnabled = allInputsValid && firstChecked.value,
                isLoading = false,
                onClick = {
                    paymentViewModel?.tempDataRepository?.setServicePaymentCard(
                        ServicePaymentCard(
                            ccNumber.value.replace(Regex("[^\\d]"), ""),
                            expDate.value.replace(Regex("[^\\d]"), ""),
                            secCode.value
                        )
                    )
                    paymentEventTracker.trackButtonClick(
                        linkName = "review-payment",
                        fsEventName = "service_card_details_review_payment_tapped",
                        additionalParams = mapOf(
                            "payment_type" to "service-payment"
                        )
                    )
                    onDismiss()
                    onReviewPaymentClicked(cardType.value, ccNumber.value)
                }
            )
        }
    }
}
