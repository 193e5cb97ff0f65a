/*
 * Decides after a payment whether to start the review flow. It reads the account-level suspension
 * flag from shared preferences. It goes on only when the view model reports neither
 * billRunIndicator nor inBridgePay and the account is not suspended. In that case it gets a
 * manager through M6_2.a, asks it for a flow, and attaches a MultiTaskHandler as the completion
 * listener.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_barcode.M6_2
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import app.dispatch2.MultiTaskHandler

internal class ReviewFlowCoroutine(private val paymentViewModel: PaymentViewModel, private val context: Context) {
    fun run() {
        val paymentViewModel = paymentViewModel
        val context = context

        val sharedPreferencesRepository = paymentViewModel.sharedPreferencesRepository
        val accountLevelSuspended = sharedPreferencesRepository.getAccountLevelSuspended()
        // A null suspension flag counts as not suspended.
        val isSuspended = accountLevelSuspended != null && accountLevelSuspended

        // Asks for an in-app review only for accounts that are not restricted.
        if (!paymentViewModel.billRunIndicator && !paymentViewModel.inBridgePay && !isSuspended) {
            val reviewManager = M6_2.a(context)
            val reviewFlow = reviewManager.m()
            val multiTaskHandler = MultiTaskHandler(25, reviewManager, context)
            // The handler's work runs when the flow reports completion, not during run.
            reviewFlow.addOnCompleteListener(multiTaskHandler)
        }
    }
}
