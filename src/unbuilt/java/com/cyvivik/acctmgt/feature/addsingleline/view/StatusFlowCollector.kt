/*
 * Suspends for as long as its scope lives. It feeds every value of viewModel.state into a
 * ViewModelEventCollector that holds the loading state, the text-field toggle, the error callback
 * and onSuccess.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState
import callback.ActionCallback
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import kotlinx.coroutines.CoroutineScope
import app.order.state.CompatibilityStatusDetails
import unnamed.ViewModelEventCollector

class StatusFlowCollector(
    private val viewModel: ByodViewModel,
    private val isLoading: MutableState<Boolean>,
    private val onDisableTextFields: (Boolean) -> Unit,
    private val errorCode: ActionCallback,
    private val onSuccess: (CompatibilityStatusDetails) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * p1 is unused, and this returns only when the coroutine running it is cancelled.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // Collecting a state flow never completes.
        viewModel.state.collect(ViewModelEventCollector(isLoading, onDisableTextFields, viewModel, errorCode, onSuccess, 1))
    }
}
