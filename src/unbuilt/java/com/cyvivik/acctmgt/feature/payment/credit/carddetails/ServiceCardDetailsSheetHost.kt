/*
 * Holds the sheet visibility flag, the callbacks and the view model. Its invoke passes them
 * unchanged to ServiceCardDetailsBottomSheet.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import payments.CardType

internal class ServiceCardDetailsSheetHost(
    private val showSheet: Boolean,
    private val onDismiss: () -> Unit,
    private val onReviewPaymentClicked: (CardType, String) -> Unit,
    private val paymentViewModel: PaymentViewModel?,
) {
    @Composable
    fun invoke() {
        // showSheet is captured when the object is built, so showing or hiding the sheet takes a
        // new instance.
        ServiceCardDetailsBottomSheet(showSheet, onDismiss, onReviewPaymentClicked, paymentViewModel)
    }
}
