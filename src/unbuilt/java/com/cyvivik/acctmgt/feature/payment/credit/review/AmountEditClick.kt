/*
 * Click handler that always sends the edit-amount analytics event, then calls onEditClick only
 * when isLoading is false, so taps during loading are tracked but ignored.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.runtime.MutableState
import app.payment.analytics.PaymentAnalytics

class AmountEditClick(
    private val paymentEventTracker: PaymentAnalytics,
    private val isLoading: MutableState<Boolean>,
    private val onEditClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        paymentEventTracker.sendFsEvent("payment_review_edit_amount_tapped", emptyMap())
        if (!isLoading.value) onEditClick()
    }
}
