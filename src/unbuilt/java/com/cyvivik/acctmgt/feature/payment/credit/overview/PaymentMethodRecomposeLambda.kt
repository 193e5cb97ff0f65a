/*
 * Collects the selected method, selection and card-sheet callbacks, view model, wallet flags and
 * analytics tracker, and hands them to PaymentOptionDetails when its composable invoke runs.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.Composable

import app.payment.analytics.PaymentAnalytics
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

class PaymentMethodRecomposeLambda(
    private val paymentMethod: String,
    private val onPaymentMethodSelected: (String) -> Unit,
    private val showCardDetailsBottomSheet: () -> Unit,
    private val paymentViewModel: PaymentViewModel,
    private val showGPay: Boolean,
    private val showSamsungPay: Boolean,
    private val paymentAnalyticTracker: PaymentAnalytics
) {

    @Composable
    operator fun invoke() {
        // Every field goes by name to the matching parameter. The values are read-only, so a
        // changed method or wallet flag reaches the composable only through a new instance.
        PaymentOptionDetails(
            paymentMethod = paymentMethod,
            onPaymentMethodSelected = onPaymentMethodSelected,
            showCardDetailsBottomSheet = showCardDetailsBottomSheet,
            paymentViewModel = paymentViewModel,
            showGPay = showGPay,
            showSamsungPay = showSamsungPay,
            paymentAnalyticTracker = paymentAnalyticTracker
        )
    }
}
