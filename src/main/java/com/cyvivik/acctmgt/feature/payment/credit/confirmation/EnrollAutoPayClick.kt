/*
 * Handles the enroll-in-AutoPay tap on the payment confirmation screen. It logs a tap event,
 * resets the temporary payment data except the selected CTN, then opens the autopay activity
 * marked as coming from confirmation.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import app.payment.analytics.PaymentAnalytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

internal class EnrollAutoPayClick(
    private val context: Context,
    private val paymentViewModel: PaymentViewModel,
    private val paymentEventTracker: PaymentAnalytics?
) : () -> Unit {
    override fun invoke() {
        // The tracker only decides whether the event is sent. The call itself goes through
        // PaymentAnalytics, not the instance.
        paymentEventTracker?.let { PaymentAnalytics.sendFsEvent("payment_confirmation_enroll_autopay_tapped", emptyMap()) }
        val tempDataRepository = paymentViewModel.tempDataRepository
        val selectedCtn = tempDataRepository.selectedCtn
        // The CTN is read before clearAll and written back after it, so it is kept when the rest
        // is cleared.
        tempDataRepository.clearAll()
        tempDataRepository.selectedCtn = selectedCtn
        val intent = Intent(context, AutoBillPayActivity::class.java).apply {
            putExtra("extra_is_from_payment_confirmation", true)
        }
        context.startActivity(intent)
        // With a non-Activity context, the autopay screen still opens but nothing is finished.
        if (context is Activity) context.finish()
    }
}
