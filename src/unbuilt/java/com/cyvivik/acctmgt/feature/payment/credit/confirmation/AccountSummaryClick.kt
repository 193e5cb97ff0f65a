/*
 * Handles the account summary tap on the payment confirmation screen. It logs a tap event when a
 * tracker is present, then goes home through navigateHome with the given view model.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import app.payment.analytics.PaymentAnalytics
import android.content.Context
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

internal class AccountSummaryClick(
    private val context: Context,
    private val paymentViewModel: PaymentViewModel,
    private val paymentEventTracker: PaymentAnalytics?
) : () -> Unit {
    override fun invoke() {
        // Here the event goes through the tracker instance, so a null tracker skips only the
        // event. Navigation always follows.
        paymentEventTracker?.sendFsEvent("payment_confirmation_account_summary_tapped", emptyMap())
        navigateHome(context, paymentViewModel)
    }
}
