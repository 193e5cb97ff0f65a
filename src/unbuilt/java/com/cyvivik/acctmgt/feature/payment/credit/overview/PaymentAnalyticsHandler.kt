/*
 * Reacts to the edit-amount tap by logging a button click with no metadata, then sets the flag
 * that shows the amount bottom sheet.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import app.payment.analytics.PaymentAnalytics
import androidx.compose.runtime.MutableState

class PaymentAnalyticsHandler(
    private val paymentAnalytics: PaymentAnalytics,
    private val showAmountBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        paymentAnalytics.trackButtonClick(
            tag = "edit",
            label = "payment_landing_edit_amount_tapped",
            metaData = null
        )
        showAmountBottomSheet.value = true
    }
}
