/*
 * Requests a Braintree client token and, on success, passes it with the order total to
 * startBraintreeCheckout, then calls submitPaymentForPreview with the same preview. Problems are
 * reported only through paymentState, which is reset at the start of each call.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.order.state.OrderPreview
import app.singleton.ErrorState
import app.singleton.DefaultSingleton as SingletonInitial
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update

internal suspend fun AddSingleLineViewModel.fetchBraintreeToken(
    context: Context,
    activity: FragmentActivity,
    orderPreview: OrderPreview
) {
    // Reset before the request so an ErrorState from an earlier attempt does not stay visible
    // while this one runs.
    paymentState.value = SingletonInitial
    try {
        val response = paymentBraintreeClientService.getBraintreeClientToken()
        if (response.isSuccessful) {
            val responseBody = response.body()
            // A successful response with no body leaves paymentState at its initial value and
            // starts neither checkout nor submission.
            if (responseBody != null) {
                val tokenBraintree = responseBody.data.token
                startBraintreeCheckout(context, activity, orderPreview.orderTotal, tokenBraintree)
                submitPaymentForPreview(activity, orderPreview)
            }
        } else {
            // HTTP failures keep the error's code, with "Unknown error" and an empty conversation
            // id used when those are null.
            val errorState = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            paymentState.update {
                ErrorState(
                    errorCode = errorState.code,
                    message = errorState.message ?: "Unknown error",
                    conversationId = errorState.conversationId ?: "",
                    endpoint = "/restservices/paymentclient/v1/clients/braintree/token"
                )
            }
        }
    } catch (e: Exception) {
        // Exceptions from the token call, from checkout or from submitPaymentForPreview all end
        // here as a generic E000 error with empty conversation id and endpoint.
        paymentState.update { ErrorState("E000", e.message ?: "Unknown error", "", "") }
    }
}
