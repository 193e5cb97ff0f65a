package com.cyvivik.acctmgt.feature.payment.credit.base

import com.braintreepayments.api.PayPalCheckoutRequest
import app.singleton.DefaultSingleton

// Starts a PayPal payment for the amount; on failure resets the payment state, logs the event and reports an error.
internal class PayPalStartAction(
    private val amount: Double,
    private val fragment: PaymentComposeFragment
) : () -> Unit {
    override operator fun invoke() {
        try {
            // Dollar signs are stripped before the amount becomes the request string, e.g. 25.5
            // becomes "25.5".
            amount.toString().replace("$", "").let { amt ->
                val payPalRequest = PayPalCheckoutRequest(amt).apply { currencyCode = "USD" }
                // Without a paymentHandler (PayPal's client could not be built) no request is
                // sent, and the catch below reports the failure.
                checkNotNull(fragment.paymentHandler).sendSinglePaymentRequest(fragment.requireActivity(), payPalRequest, PaymentResultCallback(fragment, 3))
            }
        } catch (e: Exception) {
            // Any exception lands here, including requireActivity throwing when the fragment is
            // detached.
            e.printStackTrace()
            // The payment state is reset before the error is shown.
            fragment.alternativePaymentViewModel?._paymentState?.value = DefaultSingleton
            fragment.tracker.logEvent("paypal", mapOf("event_status" to "FAILURE"))
            fragment.alternativePaymentViewModel?.showError("Failed to start PayPal")
        }
    }
}
