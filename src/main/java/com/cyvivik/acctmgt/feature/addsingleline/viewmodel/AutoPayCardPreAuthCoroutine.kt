/*
 * Pre-authorizes an order's autopay card profile, passing the returned token to submitOrder on
 * success and recording any failure in submitState as an ErrorState; the request runs in
 * viewModelScope, so the caller returns at once.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvivik.acctmgt.data.model.request.byod.AutoPayCardPreAuthRequest
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.singleton.AlternateSingleton
import app.singleton.ErrorState

fun AddSingleLineViewModel.autoPayCardPreAuthCoroutine(
    orderId: String,
    request: AutoPayCardPreAuthRequest,
) {
    viewModelScope.launch {
        // Set first so observers see the submit in progress until a later step or an ErrorState
        // replaces it.
        submitState.value = AlternateSingleton
        try {
            val response = byodService.autoPayCardPreAuth(orderId, request)
            if (response.isSuccessful) {
                // A successful response whose body lacks data or token calls nothing and leaves
                // submitState at AlternateSingleton.
                response.body()?.data?.token?.let { submitOrder(orderId, it) }
            } else {
                val networkError = NetworkUtils.processNetworkError(
                    response,
                    NetworkUtils.NETWORK_TYPE.MICROSERVICE
                )
                submitState.update {
                    ErrorState(
                        errorCode = networkError.code,
                        message = networkError.message ?: "Unknown error",
                        conversationId = networkError.conversationId ?: "",
                        endpoint = "restservices/purchasepayment/v1/credit-cards/orders/{orderId}/profile/pre-auth"
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions get the fixed code E000 and an empty conversation id and endpoint.
            submitState.update {
                ErrorState(
                    errorCode = "E000",
                    message = e.message ?: "Unknown error",
                    conversationId = "",
                    endpoint = ""
                )
            }
        }
    }
}
