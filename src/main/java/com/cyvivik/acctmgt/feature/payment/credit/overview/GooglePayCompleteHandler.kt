package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.payment.analytics.PaymentAnalytics
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

/**
 * Result of the Google Pay loadPaymentData call of the overview's pay button. When Google Pay
 * needs the user (its payment sheet), the resolution is launched through googlePayLauncher, whose
 * result (PaymentResultCallback) submits the payment. Any other failure is tracked as a failed
 * Google Pay attempt.
 */
class GooglePayCompleteHandler(
    private val googlePayLauncher: ActivityResultLauncher<IntentSenderRequest>,
    private val paymentAnalytics: PaymentAnalytics
) : OnCompleteListener<PaymentData> {
    override fun onComplete(task: Task<PaymentData>) {
        if (task.isSuccessful) {
            return
        }
        val exception = task.exception
        if (exception is ResolvableApiException) {
            googlePayLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
        } else {
            paymentAnalytics.trackButtonClick("googlepay", "", mapOf("event_status" to "FAILURE"))
        }
    }
}
