/*
 * Creates an order in two calls on the view model's byodService, made in sequence. It first
 * fetches a shop CSRF token and stores it in tempDataRepository, and only when that succeeds does
 * it submit the order request. Each outcome is written to the view model's _errorState, which is
 * overwritten at the start, after each step succeeds or fails, and by the catch block. For a
 * bring-your-own-number selection, a successful order also starts a separate coroutine that saves
 * the phone number against the new order's first line.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import androidx.lifecycle.viewModelScope
import app.order.state.CompatibilityStatusDetails
import app.singleton.AlternateSingleton
import app.singleton.CreateOrderState
import app.singleton.ErrorState
import app.singleton.SuccessState
import com.cyvivik.acctmgt.data.model.request.byod.CreateOrderRequest
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import com.cyvivik.acctmgt.feature.addsingleline.view.AddSingleLineSelectionType
import kotlinx.coroutines.launch

internal suspend fun CreateOrderSuspendLambda(
    viewModel: AddSingleLineViewModel2,
    request: CreateOrderRequest,
    statusDetails: CompatibilityStatusDetails?
) {
    // Replaces whatever state the previous attempt left before any network call is made.
    viewModel._errorState.value = AlternateSingleton
    try {
        val generateTokenResponse = viewModel.byodService.generateShopCsrfToken()

        val shopTokenByodResponse = generateTokenResponse.body()

        // Needs both a successful HTTP status and a non-null token, so a successful response
        // without a token takes the token-error branch.
        if (generateTokenResponse.isSuccessful && shopTokenByodResponse?.shopCsrfToken != null) {
            // Store the token
            viewModel.tempDataRepository.setJwtShopToken(shopTokenByodResponse.shopCsrfToken)

            // Use the token to create the order
            val response = viewModel.byodService.createOrder(request)
            val orderResponse = response.body()

            if (response.isSuccessful && orderResponse != null) {
                viewModel._errorState.value = SuccessState(CreateOrderState(orderResponse))

                if (statusDetails != null && statusDetails.selectionType == AddSingleLineSelectionType.BRING_YOUR_OWN_NUMBER) {
                    val orderId = orderResponse.data.orderId
                    // Only the first order line is used, so the response must contain at least one
                    // line; otherwise the index throws and the catch below replaces the success
                    // state just set.
                    val lineId = orderResponse.data.lines[0].id
                    // The save runs in its own coroutine in viewModelScope, so this function
                    // returns without waiting for it and this try block does not catch its
                    // failures; a null current phone number is sent as an empty string.
                    viewModel.viewModelScope.launch {
                        savePhoneNumberSuspend(
                            viewModel,
                            orderId = orderId,
                            phoneNumber = statusDetails.currentPhoneNumber ?: "",
                            lineId = lineId
                        )
                    }
                }
            } else {
                val errorResponse =
                    NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
                viewModel._errorState.value = ErrorState(
                    errorCode = errorResponse.code,
                    message = errorResponse.message ?: "Error creating order",
                    conversationId = errorResponse.conversationId ?: "",
                    endpoint = "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/addaline"
                )
            }
        } else {
            val errorResponse =
                NetworkUtils.processNetworkError(
                    generateTokenResponse,
                    NetworkUtils.NETWORK_TYPE.MICROSERVICE
                )
            viewModel._errorState.value = ErrorState(
                errorCode = errorResponse.code,
                message = errorResponse.message ?: "Error generating CSRF token",
                conversationId = errorResponse.conversationId ?: "",
                endpoint = "/restservices/jwt-myaccount/shoptoken/v1/tokens"
            )
            return
        }
    } catch (e: Exception) {
        // Catches exceptions from either call; a null exception message becomes the text null
        // through toString.
        viewModel._errorState.value = ErrorState(
            errorCode = "Exception while generating token or creating order",
            message = e.message.toString(),
            conversationId = "",
            endpoint = ""
        )
    }
}
