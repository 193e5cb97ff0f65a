/*
 * Pre-authorizes a credit card for an order in viewModelScope, then either hands the returned
 * token to submitOrder or stores an ErrorState in submitState, so callers watch submitState rather
 * than a return value.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvivik.acctmgt.data.model.request.byod.CreditCardPreAuthRequest
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.singleton.AlternateSingleton
import app.singleton.ErrorState

fun AddSingleLineViewModel.creditCardPreAuthCoroutine(orderId: String, request: CreditCardPreAuthRequest) {
    viewModelScope.launch {
        // Marks the submit as in progress before the request; only an ErrorState or later work
        // replaces it.
        submitState.value = AlternateSingleton
        try {
            val response = byodService.creditCardPreAuth(orderId, request)
            if (response.isSuccessful) {
                // With no token in a successful body nothing follows and submitState stays at
                // AlternateSingleton.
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
                        endpoint = "restservices/purchasepayment/v1/credit-cards/orders/{orderId}/pre-auth"
                    )
                }
            }
        } catch (e: Exception) {
            // Thrown exceptions, whether from the request or from reading the response, map to
            // code E000 with no endpoint.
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
