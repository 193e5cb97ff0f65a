package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.payments.GooglePayHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient

// Asks the payments client whether it is ready to pay and stores the answer in showGPay
fun gPayReadinessCheck(
    activity: Activity?,
    paymentsClient: PaymentsClient,
    showGPay: MutableState<Boolean>
) {
    // If there is no activity or no base request, nothing is asked and showGPay keeps its current
    // value.
    if (activity != null) {
        val client = paymentsClient
        val showGPaySetter = ShowGPaySetter(showGPay)
        val paymentDataOptional = GooglePayHelper.basePaymentRequest()
        if (paymentDataOptional.isPresent) {
            val paymentData = paymentDataOptional.get()
            // The request is sent as the string form of paymentData. showGPay changes only when
            // the answer arrives; a failed check counts as not ready.
            client.isReadyToPay(IsReadyToPayRequest.fromJson(paymentData.toString())).addOnCompleteListener(
                activity
            ) { task -> showGPaySetter(task.isSuccessful && task.result == true) }
        }
    }
}
