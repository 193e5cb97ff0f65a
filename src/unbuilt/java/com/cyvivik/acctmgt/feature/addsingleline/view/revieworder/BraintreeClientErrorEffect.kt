package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import com.cyvivik.acctmgt.feature.esimactivation.states.ResultState

/**
 * Uses the same state handling as order submit, except that success only clears loading and
 * errors, without navigating or tracking.
 */
internal suspend fun BraintreeClientErrorEffect(
    isLoading: MutableState<Boolean>,
    viewModel: AddSingleLineViewModel,
    orderId: String,
    braintreeClientState: State<ResultState<*>>,
    apiErrorCode: MutableState<String>,
    apiErrorMessage: MutableState<String>,
) {
    when (braintreeClientState.value) {
        is ResultState.AlternateSingleton -> {
            isLoading.value = true
            apiErrorCode.value = ""
            apiErrorMessage.value = ""
        }

        is ResultState.DefaultSingleton -> {
            isLoading.value = false
        }

        is ResultState.Success<*> -> {
            isLoading.value = false
            apiErrorCode.value = ""
            apiErrorMessage.value = ""
        }

        is ResultState.Error -> {
            isLoading.value = false
            val errorState = braintreeClientState.value as ResultState.Error
            // A null code becomes "", so the banner stays hidden. The tracking below still records
            // "null" through toString().
            apiErrorCode.value = errorState.errorCode ?: ""
            apiErrorMessage.value = errorState.message
            viewModel.resetFlows()
            viewModel.experienceEventHelper.trackError(
                errorCode = errorState.errorCode.toString(),
                message = errorState.message,
            )
            // Uses the same "ORDER_ERROR" event name as order-submit failures.
            viewModel.experienceEventHelper.trackOrderError(
                eventName = "ORDER_ERROR",
                errorCode = errorState.errorCode.toString(),
                errorMessage = errorState.message,
                correlationId = errorState.conversationId,
                endpoint = errorState.endpoint,
                orderId = orderId,
            )
        }
    }
}
