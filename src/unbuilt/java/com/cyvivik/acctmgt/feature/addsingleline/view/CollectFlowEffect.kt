/*
 * Suspends while collecting the order view model's state flow, passing each state to a mode-0
 * ResultCollector that drives the loading flag, the text-field callback and the error reporter.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel

suspend fun CollectFlowEffect(
    vm: CustomerOrderViewModel,
    isLoading: MutableState<Boolean>,
    onDisableTextFields: (Boolean) -> Unit,
    onErrorResponse: (String, String, String, String) -> Unit
) {
    vm.orderState.collect(
        ResultCollector(
            isLoading = isLoading,
            viewModel = vm,
            callback = onDisableTextFields,
            errorCode = onErrorResponse,
        )
    )
}
