/*
 * Turns the current Braintree client state into updates of the shared loading flag and error
 * holders. The first branch shows loading and clears errors, the next two stop loading, and the
 * error branch stores the code and message, resets the view model's flows and sends the error to
 * two analytics calls.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton
import app.singleton.ErrorState
import app.singleton.SingletonBase
import app.singleton.SuccessState
import com.att.jallefen.common.utils.AnalyticsTracker

internal suspend fun BraintreeClientErrorEffect(
    isLoading: MutableState<Boolean>,
    viewModel: AddSingleLineViewModel,
    orderId: String,
    braintreeClientState: State<SingletonBase>,
    apiErrorCode: MutableState<String>,
    apiErrorMessage: MutableState<String>,
) {
    // The state is read once, at call time, and the function returns nothing, so later state
    // changes only take effect when it is called again.
    when (braintreeClientState.value) {
        is AlternateSingleton -> {
            isLoading.value = true
            apiErrorCode.value = ""
            apiErrorMessage.value = ""
        }

        is DefaultSingleton -> {
            // Only loading is turned off here, so an error code and message left from an earlier
            // failure stay in place.
            isLoading.value = false
        }

        is SuccessState -> {
            isLoading.value = false
            apiErrorCode.value = ""
            apiErrorMessage.value = ""
        }

        is ErrorState -> {
            isLoading.value = false
            val errorState = braintreeClientState.value as ErrorState
            // A null error code is stored as an empty string, and ErrorBannerContent shows no
            // banner for an empty code, so a failure without a code shows nothing to the user.
            apiErrorCode.value = errorState.errorCode ?: ""
            apiErrorMessage.value = errorState.message
            viewModel.resetFlows()
            // Analytics get errorCode.toString(), so a null code is sent as the text "null" rather
            // than the empty string stored above.
            AnalyticsTracker.trackError(
                viewModel.experienceEventHelper,
                errorState.errorCode.toString(),
                errorState.message,
            )
            viewModel.experienceEventHelper.trackErrorAction(
                "ORDER_ERROR",
                errorState.errorCode.toString(),
                errorState.message,
                errorState.conversationId,
                errorState.endpoint,
                orderId,
            )
        }
    }
}
