/*
 * Entry point for the card-details sheet. It passes its arguments through unchanged to
 * paymentCardDetailsBottomSheet and holds no state of its own.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.Composable
import card.CardType
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * showSheet decides whether the sheet is rendered. A null paymentViewModel is allowed and is
 * passed through as is.
 */
@Composable
internal fun PaymentCardDetailsSheetHost(
    showSheet: Boolean,
    onDismiss: () -> Unit,
    onReviewPaymentClicked: (
        cardType: CardType,
        cardNumber: String,
    ) -> Unit,
    paymentViewModel: PaymentViewModel?,
    buttonText: String,
) {
    // handle modal rendering
    paymentCardDetailsBottomSheet(
        showSheet = showSheet,
        onDismiss = onDismiss,
        onReviewPaymentClicked = onReviewPaymentClicked,
        paymentViewModel = paymentViewModel,
        buttonText = buttonText,
    )
}
