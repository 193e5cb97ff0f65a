package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.cyvivik.acctmgt.feature.addsingleline.states.OrderSubmitState
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import com.cyvivik.acctmgt.feature.esimactivation.states.ResultState

/**
 * Maps each order-submit result onto loading, error and navigation state. A success also records
 * the order-success event.
 */
internal suspend fun OrderSubmitEffect(
    isLoading: MutableState<Boolean>,
    viewModel: AddSingleLineViewModel,
    orderId: String,
    orderSubmitState: State<ResultState<*>>,
    apiErrorCode: MutableState<String>,
    apiErrorMessage: MutableState<String>,
    navController: NavHostController,
    selectedPaymentMethod: MutableState<String?>,
    selectedCardTypeLabel: MutableState<String?>,
    autoPayCardTypeLabel: MutableState<String?>,
    autoPayCardNumber: MutableState<String?>,
    selectedCardNumber: MutableState<String?>,
) {
    when (orderSubmitState.value) {
        is ResultState.AlternateSingleton -> {
            // Clears the previous error so the banner hides while this state is shown.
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
            val confirmationState =
                orderSubmitState.value as ResultState.Success<OrderSubmitState>
            // A null response skips navigation and success tracking, but loading is already off.
            confirmationState.data.orderSubmitResponse?.let { response ->
                val paymentMethod = when (selectedPaymentMethod.value) {
                    "CREDIT_CARD" -> selectedCardTypeLabel.value ?: ""
                    "AUTO_PAY_CARD" -> autoPayCardTypeLabel.value ?: ""
                    else -> selectedPaymentMethod.value ?: ""
                }
                // The autopay card is used only for "AUTO_PAY_CARD". Every other method reads the
                // selected card, giving "" when it is null. For example, "4111111111111111" gives
                // "1111".
                val lastFour = if (selectedPaymentMethod.value == "AUTO_PAY_CARD") {
                    (autoPayCardNumber.value)?.takeLast(4) ?: ""
                } else {
                    (selectedCardNumber.value)?.takeLast(4) ?: ""
                }
                val jsonArg = Gson().toJson(response)
                // The JSON forms part of the route, and the label and digits follow it as path
                // segments. An empty value leaves an empty segment.
                navController.navigate("orderConfirmationScreen?$jsonArg/$paymentMethod/$lastFour")
                // Tracking sends the raw method key, not the display label used in the route.
                viewModel.experienceEventHelper.trackOrderSuccess(
                    paymentMethod = selectedPaymentMethod.value ?: "",
                    orderId = orderId,
                    paymentAmount = response.data.totalAmount.toString(),
                )
            }
        }

        is ResultState.Error -> {
            isLoading.value = false
            val errorState = orderSubmitState.value as ResultState.Error
            // A null code becomes "", and the banner then stays hidden. The tracking calls below
            // send the text "null" through toString().
            apiErrorCode.value = errorState.errorCode ?: ""
            apiErrorMessage.value = errorState.message
            viewModel.resetFlows()
            viewModel.experienceEventHelper.trackError(
                errorCode = errorState.errorCode.toString(),
                message = errorState.message,
            )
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
