/*
 * Click handler that turns paymentMethod into a slug, logs a change-method button tap with it as
 * payment_type, and calls onChangeMethodClicked only when not loading.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.runtime.MutableState
import app.payment.analytics.PaymentAnalytics

class ChangeMethodClick(
    private val paymentMethod: String,
    private val paymentEventTracker: PaymentAnalytics,
    private val isLoading: MutableState<Boolean>,
    private val onChangeMethodClicked: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val paymentType = getPaymentMethodSlug(paymentMethod)
        paymentEventTracker.trackButtonClick("change", "payment_review_change_payment_method_tapped", mapOf("payment_type" to paymentType))
        // The tap is tracked even while loading; only the callback is suppressed.
        if (!isLoading.value) onChangeMethodClicked()
    }
}
