/*
 * Handles the response of the order-creation request. On success it passes the order id to
 * onSuccess, which continues the payment flow. Transport failures and non-2xx responses go to
 * viewModel.handleError with the endpoint template as the reported endpoint.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlinePaymentOrderResponse
import com.cyvivik.acctmgt.data.network.util.NetworkUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnlineOrderCallback(
    private val viewModel: AlternativePaymentViewModel,
    private val onSuccess: (String) -> Unit
) : Callback<OnlinePaymentOrderResponse> {

    override fun onFailure(call: Call<OnlinePaymentOrderResponse>, t: Throwable) {
        // With no response to parse, a transport failure is reported with code "0000" and an empty
        // conversation id.
        viewModel.handleError(
            errorCode = "0000",
            endpoint = "/restservices/onlineorder/v2/orders/{channel}/{cartId}",
            conversationId = ""
        )
    }

    override fun onResponse(call: Call<OnlinePaymentOrderResponse>, response: Response<OnlinePaymentOrderResponse>) {
        if (response.isSuccessful) {
            // A null body or data yields "", and onSuccess is still called with that empty id.
            val orderId = response.body()?.data?.id ?: ""
            onSuccess(orderId)
        } else {
            // The path is reported with its {channel} and {cartId} placeholders, not with the
            // actual values of this call.
            val url = "/restservices/onlineorder/v2/orders/{channel}/{cartId}"
            val networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            // A null or empty conversation id becomes "NO_CONVERSATION_ID".
            val conversationId = networkError.conversationId?.takeIf { it.isNotEmpty() } ?: "NO_CONVERSATION_ID"
            
            viewModel.handleError(
                errorCode = networkError.code,
                endpoint = url,
                conversationId = conversationId
            )
        }
    }
}
