package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import app.payment.analytics.PaymentAnalytics
import android.content.Context
import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * Recomposes the bottom layout of the payment confirmation screen with the captured arguments.
 */
internal class ConfirmationScreenContent(
    private val context: Context,
    private val paymentViewModel: PaymentViewModel,
    private val paymentEventTracker: PaymentAnalytics?
) {
    /**
     * The operator invoke lets an instance be called like a composable function that takes no
     * parameters.
     */
    @Composable
    operator fun invoke() {
        bottomLayout(context, paymentViewModel, paymentEventTracker)
    }
}
