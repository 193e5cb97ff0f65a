/*
 * Pre-authorizes an order's Google Pay payment and, when the response carries a token, submits the
 * order through submitOrder with that token. Errors go to submitState, which is reset first. A
 * success without a token leaves submitState at its initial value.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import app.singleton.ErrorState
import app.singleton.DefaultSingleton as SingletonInitial
import com.cyvivik.acctmgt.data.model.request.byod.GooglePayPreAuthRequest
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update

internal suspend fun AddSingleLineViewModel.googlePayPreAuth(
    orderId: String,
    request: GooglePayPreAuthRequest
) {
    submitState.value = SingletonInitial
    try {
        val response = byodService.googlePayPreAuth(orderId, request)
        if (response.isSuccessful) {
            // Each safe call gives null for a missing body, data or token, and in that case
            // submitOrder is skipped.
            val tokenGoogle = response.body()?.data?.token
            tokenGoogle?.let { submitOrder(orderId, it) }
        } else {
            val errorState = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            submitState.update {
                ErrorState(
                    errorCode = errorState.code,
                    message = errorState.message ?: "Unknown error",
                    conversationId = errorState.conversationId ?: "",
                    endpoint = "restservices/purchasepayment/v1/google-pays/orders/{orderId}/pre-auth"
                )
            }
        }
    } catch (e: Exception) {
        // submitOrder runs inside this try, so any exception it throws is also reported here as
        // E000.
        submitState.update { ErrorState("E000", e.message ?: "Unknown error", "", "") }
    }
}
