package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import android.content.Context
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * Callback that calls [navigateHome] with the given context and view model.
 */
internal class ConfirmationDismissAction(
    private val context: Context,
    private val paymentViewModel: PaymentViewModel?,
) : () -> Unit {
    override fun invoke() {
        // The view model may be null; it is passed through unchanged to navigateHome.
        navigateHome(context, paymentViewModel)
    }
}
