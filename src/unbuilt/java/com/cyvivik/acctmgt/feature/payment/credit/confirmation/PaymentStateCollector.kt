/*
 * Suspends while the payment view model's submit state flow is collected. Each value goes to a
 * collector built from the loading flag, view model, context and error-code states. The call
 * returns immediately, without collecting, when the view model or its flow is null.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * Collects submitStateFlow from PaymentViewModel, if both are present.
 */
internal class PaymentStateCollector(
    private val paymentViewModel: PaymentViewModel?,
    private val isLoading: MutableState<Boolean>,
    private val context: Context,
    private val errorCode: MutableState<Pair<String, String?>>,
) {
    suspend operator fun invoke() {
        val viewModel = paymentViewModel ?: return
        val stateFlow = viewModel.submitStateFlow ?: return
        stateFlow.collect(
            com.bumptech.glide.integration.compose.z_2(
                isLoading,
                viewModel,
                context,
                errorCode,
            ),
        )
    }
}
