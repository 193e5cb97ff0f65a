/*
 * Handles the response of the cart-lines request as the first step of an order chain. On success
 * it reads the cart id and enqueues an order-creation request through onlineOrderService. That
 * request is handled by OnlineOrderCallback, which receives the same onSuccess, so onSuccess is
 * only reached once the order exists. Transport failures and non-2xx responses end in
 * viewModel.handleError with the cart-lines endpoint.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse
import com.cyvivik.acctmgt.data.network.util.NetworkUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartLinesCallback(
    private val viewModel: AlternativePaymentViewModel,
    private val onSuccess: (String) -> Unit
) : Callback<CreateCartResponse> {

    /**
     * A transport failure has no HTTP response, so it is reported with the fixed code "0000" and
     * an empty conversation id.
     */
    override fun onFailure(call: Call<CreateCartResponse>, t: Throwable) {
        viewModel.handleError(
            errorCode = "0000",
            endpoint = "/restservices/jwt-myaccount/onlinecart/v2/carts/lines",
            conversationId = ""
        )
    }

    override fun onResponse(call: Call<CreateCartResponse>, response: Response<CreateCartResponse>) {
        if (response.isSuccessful) {
            val cartId = response.body()!!.data.id
            // The order is created for the fixed channel "ONL_DalviZo" using the stored haloToken.
            // onSuccess is passed on untouched, so it receives the order id rather than the cart
            // id.
            viewModel.onlineOrderService.api.createOrderPayment(
                viewModel.sharedPreferencesRepository.haloToken,
                "ONL_DalviZo",
                cartId
            ).enqueue(OnlineOrderCallback(viewModel, onSuccess))
        } else {
            val networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            // A null or empty conversation id becomes "NO_CONVERSATION_ID". For example, "" maps
            // to "NO_CONVERSATION_ID", while "abc" stays "abc".
            val conversationId = networkError.conversationId?.takeIf { it.isNotEmpty() } ?: "NO_CONVERSATION_ID"
            viewModel.handleError(
                errorCode = networkError.code,
                endpoint = "/restservices/jwt-myaccount/onlinecart/v2/carts/lines",
                conversationId = conversationId
            )
        }
    }
}
