package com.cyvivik.acctmgt.feature.payment.credit.base

import app.dispatch3.DispatchRunnable

// Hands the received PayPal token over to the UI thread.
internal class PayPalTokenCallback(
    private val fragment: PaymentComposeFragment,
    private val onReady: PayPalStartAction
) : (String) -> Unit {
    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached when the
     * token arrives.
     */
    override operator fun invoke(token: String) { fragment.requireActivity().runOnUiThread(DispatchRunnable(18, token, fragment, onReady)) }
}
