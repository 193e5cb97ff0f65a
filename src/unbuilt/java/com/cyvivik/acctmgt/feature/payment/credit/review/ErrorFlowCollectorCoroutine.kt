/*
 * Collects the view model's submit state flow with a collector that is given the loading flag,
 * view model, payment method, context and error state.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import unnamed.ViewModelEventCollector

class ErrorFlowCollectorCoroutine(private val paymentViewModel: PaymentViewModel?, private val isLoading: MutableState<Boolean>, private val paymentMethod: String, private val context: Context, private val errorCode: MutableState<Pair<String, String>>) {
    suspend fun run() {
        // A null view model or a null flow makes run return at once without collecting anything.
        if (paymentViewModel != null) {
            // Collecting never completes; it runs until the scope is cancelled.
            paymentViewModel.submitStateFlow?.collect(ViewModelEventCollector(isLoading, paymentViewModel, paymentMethod, context, errorCode))
        }
    }
}
