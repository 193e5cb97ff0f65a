/*
 * Suspends while each shared event of the payment view model goes to an EmailVerificationPreview
 * built from the view model and context. It returns at once when either the view model or its
 * event flow is null.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import android.content.Context
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest shared events from PaymentViewModel, if both are present.
 */
internal class ConfirmationStateCollector(
    private val paymentViewModel: PaymentViewModel?,
    private val context: Context,
) {
    suspend operator fun invoke() {
        val vm = paymentViewModel ?: return
        val events = vm.sharedEvents ?: return
        // collectLatest cancels the handling of an event when a newer one arrives.
        events.collectLatest(EmailVerificationPreview(vm, context))
    }
}
