/*
 * Follows the Google Pay flow but uses the PayPal pre-auth call with a PayPalPaymentRequest. A
 * returned token is passed to submitOrder, and HTTP failures or exceptions become ErrorState
 * values on submitState.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import app.singleton.ErrorState
import app.singleton.DefaultSingleton as SingletonInitial
import com.cyvivik.acctmgt.data.model.request.byod.PayPalPaymentRequest
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update

internal suspend fun AddSingleLineViewModel.payPalPreAuth(
    orderId: String,
    request: PayPalPaymentRequest
) {
    // Both pre-auth paths share submitState, so starting either one clears an error left by the
    // other.
    submitState.value = SingletonInitial
    try {
        val response = byodService.payPalPreAuth(orderId, request)
        if (response.isSuccessful) {
            val tokenPayPal = response.body()?.data?.token
            // With no token there is neither a submission nor an error state, and submitState
            // stays at its initial value.
            tokenPayPal?.let { submitOrder(orderId, it) }
        } else {
            val errorState = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            submitState.update {
                ErrorState(
                    errorCode = errorState.code,
                    message = errorState.message ?: "Unknown error",
                    conversationId = errorState.conversationId ?: "",
                    endpoint = "restservices/purchasepayment/v1/paypal-pays/orders/{orderId}/pre-auth"
                )
            }
        }
    } catch (e: Exception) {
        // This also covers exceptions thrown by submitOrder, since the call is made inside this
        // try.
        submitState.update { ErrorState("E000", e.message ?: "Unknown error", "", "") }
    }
}
