/*
 * Holds the context, both view models, the payment method and the optional tracker, and passes
 * them unchanged to contentDetails. The class keeps no state and does no work of its own.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import app.payment.analytics.PaymentAnalytics
import android.content.Context
import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * Recomposes the payment details content with the captured arguments.
 */
internal class AlternativePaymentContent(
    private val context: Context,
    private val paymentViewModel: PaymentViewModel,
    private val alternativePaymentViewModel: AlternativePaymentViewModel,
    private val paymentMethod: String,
    private val paymentEventTracker: PaymentAnalytics?
) {
    /**
     * Because the operator is composable, the instance can only be invoked from another composable
     * function.
     */
    @Composable
    operator fun invoke() {
        // The arguments are fixed at construction, so showing different values needs a new
        // instance.
        contentDetails(
            context,
            paymentViewModel,
            alternativePaymentViewModel,
            paymentMethod,
            paymentEventTracker
        )
    }
}
