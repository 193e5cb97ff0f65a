/*
 * Captures the arguments for PaymentAmountBottomSheet and passes them on unchanged whenever
 * Content is composed. Every field is a val, so a different showSheet or amountDue needs a new
 * instance.
 */
package com.cyvivik.acctmgt.feature.payment.credit.amount

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * Re-invokes [PaymentAmountBottomSheet] with the captured arguments.
 */
internal class PaymentAmountSheetLambda(
    private val amountDue: Double,
    private val paymentViewModel: PaymentViewModel,
    private val paymentMethod: String,
    private val showSheet: Boolean,
    private val onDismiss: () -> Unit,
    private val onSaveClick: (String) -> Unit,
) {
    @Composable
    fun Content() {
        PaymentAmountBottomSheet(
            amountDue = amountDue,
            paymentViewModel = paymentViewModel,
            paymentMethod = paymentMethod,
            showSheet = showSheet,
            onDismiss = onDismiss,
            onSaveClick = onSaveClick,
        )
    }
}
