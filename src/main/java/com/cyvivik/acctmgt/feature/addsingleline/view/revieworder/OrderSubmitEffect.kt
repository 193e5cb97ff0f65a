/*
 * Handles the order submit state with the same loading and error handling as the Braintree effect,
 * and on success moves to the confirmation screen. The success path reads the selected payment
 * holders to build a display label and the last four card digits. It turns the response into JSON
 * for the route, navigates, and then records an order-success analytics event.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.google.gson.Gson
import app.order.state.OrderSubmitState
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton
import app.singleton.ErrorState
import app.singleton.SingletonBase
import app.singleton.SuccessState
import com.att.jallefen.common.utils.AnalyticsTracker

internal suspend fun OrderSubmitEffect(
    isLoading: MutableState<Boolean>,
    viewModel: AddSingleLineViewModel,
    orderId: String,
    orderSubmitState: State<SingletonBase>,
    apiErrorCode: MutableState<String>,
    apiErrorMessage: MutableState<String>,
    navController: NavHostController,
    selectedPaymentMethod: MutableState<String?>,
    selectedCardTypeLabel: MutableState<String?>,
    autoPayCardTypeLabel: MutableState<String?>,
    autoPayCardNumber: MutableState<String?>,
    selectedCardNumber: MutableState<String?>,
) {
    // Each call handles only the state value present right now.
    when (orderSubmitState.value) {
        is AlternateSingleton -> {
            isLoading.value = true
            apiErrorCode.value = ""
            apiErrorMessage.value = ""
        }

        is DefaultSingleton -> {
            isLoading.value = false
        }

        is SuccessState -> {
            isLoading.value = false
            apiErrorCode.value = ""
            apiErrorMessage.value = ""
            // A null orderSubmitResponse skips navigation and tracking, while loading and errors
            // are already cleared. The label is the card type for "CREDIT_CARD" or "AUTO_PAY_CARD"
            // and the raw method value otherwise; null becomes "".
            val confirmationState =
                orderSubmitState.value as SuccessState
            (confirmationState.data as OrderSubmitState).orderSubmitResponse?.let { response ->
                val paymentMethod = when (selectedPaymentMethod.value) {
                    "CREDIT_CARD" -> selectedCardTypeLabel.value ?: ""
                    "AUTO_PAY_CARD" -> autoPayCardTypeLabel.value ?: ""
                    else -> selectedPaymentMethod.value ?: ""
                }
                // With "AUTO_PAY_CARD" the digits come from autoPayCardNumber, and for every other
                // method from selectedCardNumber. For example, "4111222233334444" gives "4444", a
                // three-character value stays whole, and null gives "".
                val lastFour = if (selectedPaymentMethod.value == "AUTO_PAY_CARD") {
                    (autoPayCardNumber.value)?.takeLast(4) ?: ""
                } else {
                    (selectedCardNumber.value)?.takeLast(4) ?: ""
                }
                // The JSON is URI-encoded so that its quotes and slashes fit in one part of the
                // route. paymentMethod and lastFour are added as they are, as further path
                // segments.
                val jsonArg = Gson().toJson(response)
                navController.navigate("orderConfirmationScreen?${Uri.encode(jsonArg)}/$paymentMethod/$lastFour")
                // Tracking gets the raw payment method key rather than the label used in the
                // route, and it runs after navigate has been called.
                viewModel.experienceEventHelper.trackOrderSuccess(
                    paymentMethod = selectedPaymentMethod.value ?: "",
                    orderId = orderId,
                    paymentAmount = response.data.totalAmount.toString(),
                )
            }
        }

        is ErrorState -> {
            isLoading.value = false
            val errorState = orderSubmitState.value as ErrorState
            // As in the Braintree effect, a null code is stored as empty, so ErrorBannerContent
            // shows no banner for it.
            apiErrorCode.value = errorState.errorCode ?: ""
            apiErrorMessage.value = errorState.message
            viewModel.resetFlows()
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
