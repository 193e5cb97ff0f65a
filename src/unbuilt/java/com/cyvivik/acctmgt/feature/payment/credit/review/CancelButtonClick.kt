/*
 * Handles a cancel tap by logging an analytics button click tagged with the payment type, then
 * calling the back callback unless the loading flag is set.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.runtime.MutableState
import app.payment.analytics.PaymentAnalytics

class CancelButtonClick(private val paymentMethod: String, private val paymentEventTracker: PaymentAnalytics, private val isLoading: MutableState<Boolean>, private val onBackClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        mapOf("payment_type" to paymentMethodSlug(paymentMethod)).also { properties: Map<String, String> ->
            paymentEventTracker.trackButtonClick("cancel", "payment_review_cancel_button_tapped", properties)
        }
        // The click is tracked even while loading; only the back call is skipped.
        if (!isLoading.value) {
            onBackClicked()
        }
    }
}
