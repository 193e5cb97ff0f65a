/*
 * Holds the amount, chosen method, selection, edit and card-sheet callbacks, view model, wallet
 * flags and tracker, and forwards all nine to ContentDetails when its composable invoke runs.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.Composable

import app.payment.analytics.PaymentAnalytics
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * A Kotlin class representing a recompose lambda for the payment overview.
 */
class PaymentOverviewRecomposeLambda(
    private val amountValue: Double,
    private val paymentMethod: String,
    private val onPaymentMethodSelected: (String) -> Unit,
    private val onEditClick: () -> Unit,
    private val showCardDetailsBottomSheet: () -> Unit,
    private val paymentViewModel: PaymentViewModel,
    private val showGPay: Boolean,
    private val showSamsungPay: Boolean,
    private val paymentAnalyticTracker: PaymentAnalytics
) {

    /**
     * Invokes the recompose lambda.
     */
    @Composable
    operator fun invoke() {
        // Each field maps by name to the parameter of the same name. Amount and method are copied
        // in at construction, so an edited amount of 25.0 appears here only after a new instance
        // is made with it.
        ContentDetails(
            amountValue = amountValue,
            paymentMethod = paymentMethod,
            onPaymentMethodSelected = onPaymentMethodSelected,
            onEditClick = onEditClick,
            showCardDetailsBottomSheet = showCardDetailsBottomSheet,
            paymentViewModel = paymentViewModel,
            showGPay = showGPay,
            showSamsungPay = showSamsungPay,
            paymentAnalyticTracker = paymentAnalyticTracker
        )
    }
}
