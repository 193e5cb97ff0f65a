/*
 * Collects every value of the alternative payment view model's result flow into a ResultCollector.
 * That collector receives the view model along with the loading flag, navigation controller,
 * payment method and error-code states. The call suspends for as long as collection runs. Unlike
 * the confirmation collectors, it has no null checks, because its view model parameter is
 * non-null.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.addsingleline.view.ResultCollector
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel

/**
 * Collects the alternative payment result flow into a [ResultCollector].
 */
internal class GarmeDexStateCollector(
    private val garmeDexViewModel: AlternativePaymentViewModel,
    private val isLoading: MutableState<Boolean>,
    private val navController: androidx.navigation.NavHostController,
    private val paymentMethod: MutableState<String>,
    private val errorCode: MutableState<Pair<String, String?>>,
) {
    suspend operator fun invoke() {
        garmeDexViewModel.resultStateFlow.collect(
            ResultCollector(
                viewModel = garmeDexViewModel,
                isLoading = isLoading,
                navHostController = navController,
                paymentMethod = paymentMethod,
                errorCode = errorCode,
            ),
        )
    }
}
