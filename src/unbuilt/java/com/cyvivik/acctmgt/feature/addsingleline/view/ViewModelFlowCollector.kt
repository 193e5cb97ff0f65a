/*
 * Suspending block that collects the view model's orderStateAlias flow into a
 * ViewModelEventCollector, handing it the loading state, text-field toggle, view model, error
 * callback and success callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel
import kotlinx.coroutines.CoroutineScope

internal class ViewModelFlowCollector(
    val viewModel: CustomerOrderViewModel,
    val isLoading: MutableState<Boolean>,
    val onDisableTextFields: (Boolean) -> Unit,
    val errorCode: ActionCallback,
    val onSuccess: (BillingAddressValidationResponse) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val orderStateFlow = viewModel.orderStateAlias
        val collector = ViewModelEventCollector(isLoading, onDisableTextFields, viewModel, errorCode, onSuccess, 2)
        // collect suspends while the flow is active, so this coroutine stays busy until it is
        // cancelled or the flow ends.
        orderStateFlow.collect(collector)
    }
}
