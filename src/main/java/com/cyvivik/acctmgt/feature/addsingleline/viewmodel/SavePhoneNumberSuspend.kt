/*
 * Puts one phone number for a line into an order and reports through the view model's flows.
 * _savePhoneResult goes to loading, then to a success with body.data as the token. An HTTP failure
 * goes to _errorState instead. A thrown exception goes to _savePhoneResult as an ErrorState.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import app.order.state.SavePhoneNumberState
import app.singleton.ErrorState
import app.singleton.AlternateSingleton as LoadingState
import app.singleton.SuccessState
import com.cyvivik.acctmgt.data.model.request.byod.NumberTransferRequest
import com.cyvivik.acctmgt.data.network.util.NetworkUtils

suspend fun savePhoneNumberSuspend(
    viewModel: AddSingleLineViewModel2,
    orderId: String,
    phoneNumber: String,
    lineId: String
) {
    // Set before the request. On an HTTP failure it stays in loading, because that error is
    // written to _errorState, not here.
    viewModel._savePhoneResult.value = LoadingState
    try {
        // The service takes a list; this always sends one entry.
        val request = listOf(
            NumberTransferRequest(phoneNumber, lineId)
        )
        val response = viewModel.byodService.putPhoneNumberIntoOrder(orderId, request)

        val body = response.body()
        if (response.isSuccessful && body != null) {
            val token = body.data
            viewModel._savePhoneResult.value = SuccessState(
                SavePhoneNumberState(0, token)
            )
        } else {
            val error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            viewModel._errorState.value = ErrorState(
                errorCode = error.code,
                message = error.message ?: "Error generating CSRF token",
                conversationId = error.conversationId ?: "",
                endpoint = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/number-transfers"
            )
        }
    } catch (e: Exception) {
        // e.message.toString() turns a null message into the text "null"; conversationId and
        // endpoint are empty here.
        viewModel._savePhoneResult.value = ErrorState(
            errorCode = "Exception while saving phone number",
            message = e.message.toString(),
            conversationId = "",
            endpoint = ""
        )
    }
}
