package uitasks

import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.UserCanceledException
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment
import java.util.Locale

/**
 * Work posted to the UI thread. Kind 17: the answer of the PayPal browser switch on the payment
 * screen (from app/dispatch2/MultiTaskHandler): a cancel by the user is dropped, another error is
 * shown, and an account goes on to the PayPal payment of the amount due.
 */
class UiRunnable(
    private val kind: Int,
    private val account: PayPalAccountNonce?,
    private val fragment: PaymentComposeFragment,
    private val error: Exception?
) : Runnable {
    override fun run() {
        if (kind == 17) {
            val viewModel = fragment.alternativePaymentViewModel ?: return
            if (error != null) {
                if (error !is UserCanceledException) {
                    viewModel.showError(error.message ?: "")
                }
                return
            }
            if (account != null) {
                val amount = fragment.paymentViewModel?.dueAmount?.value ?: 0.0
                viewModel.submitPayPal(account, null, String.format(Locale.US, "%.2f", amount))
            }
        }
    }
}
