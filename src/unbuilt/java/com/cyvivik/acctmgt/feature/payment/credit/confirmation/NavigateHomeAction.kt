/*
 * Adapts navigateHome into a no-argument callback by fixing its context and view model at
 * construction.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import android.content.Context
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

internal class NavigateHomeAction(
    private val context: Context,
    private val paymentViewModel: PaymentViewModel
) : () -> Unit {
    override fun invoke() {
        navigateHome(context, paymentViewModel)
    }
}
