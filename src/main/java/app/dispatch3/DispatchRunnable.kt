/*
 * A Runnable that stores a type code and three untyped arguments when built, and when run casts
 * those arguments to the types the code expects. Type 18 sets up a Braintree client on a payment
 * fragment from a client token, then calls a ready callback. Any other code does nothing in this
 * dispatch.
 */
package app.dispatch3

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.auth3.PayPalBrowserSwitcher
import com.braintreepayments.api.BraintreeClient
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment

/**
 * Runnable that performs one of several deferred calls, selected by [type],
 * on the three stored arguments.
 */
class DispatchRunnable : Runnable {
    val type: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(context: Context, req: String, extra: String) {
        // The three-argument form fixes type 15 and stores req in the first slot and context in
        // the second, so slot order does not follow parameter order.
        type = 15
        first = req
        second = context
        third = extra
    }

    constructor(type: Int, first: Any?, second: Any?, third: Any?) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            18 -> {
                val clientToken = first as String
                val fragment = second as PaymentComposeFragment
                val onReady = third as () -> Unit
                try {
                    // An empty token skips client setup. If setup fails, including requireActivity
                    // on a detached fragment, the error is printed. In both cases onReady below
                    // still runs, because it has its own try.
                    if (clientToken.isNotEmpty()) {
                        val activity: FragmentActivity = fragment.requireActivity()
                        val client = BraintreeClient(activity, clientToken)
                        fragment.paymentProvider = client
                        fragment.paymentHandler = PayPalBrowserSwitcher(client)
                        fragment.startPaymentCheck()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    onReady.invoke()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }
}
