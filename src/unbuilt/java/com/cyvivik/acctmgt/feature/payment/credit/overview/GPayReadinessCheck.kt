package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.app.Activity
import androidx.compose.runtime.MutableState
import payments.getBasePaymentRequest

// Asks the payments client whether it is ready to pay and stores the answer in showGPay
fun gPayReadinessCheck(
    activity: Activity?,
    paymentsClient: A1.m_2,
    showGPay: MutableState<Boolean>
) {
    // If there is no activity or no base request, nothing is asked and showGPay keeps its current
    // value.
    if (activity != null) {
        val client = paymentsClient
        val showGPaySetter = ShowGPaySetter(showGPay)
        val paymentDataOptional = getBasePaymentRequest()
        if (paymentDataOptional.isPresent) {
            val paymentData = paymentDataOptional.get()
            // The request is sent as the string form of paymentData. showGPay changes only when
            // the callback wrapping showGPaySetter runs.
            client.c(A1.e_2.c(paymentData.toString())).j(
                activity,
                androidx.core.view.inputmethod.a_2(showGPaySetter, 19)
            )
        }
    }
}
