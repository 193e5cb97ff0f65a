/*
 * Adds to CustomerOrderViewModel a chain of two network calls. First it validates the billing
 * address; only if that succeeds does it copy the validated address into the order request and put
 * the customer order. The first result goes to billingAddressState and the second to orderState,
 * which holds AlternateSingleton while the put is running. If validation fails, orderState is left
 * untouched and the order is never sent.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import androidx.lifecycle.viewModelScope
import app.order.state.ByodBillingAddressState
import app.order.state.ByodCustomerOrderState
import app.singleton.AlternateSingleton
import app.singleton.ErrorState
import app.singleton.SuccessState
import com.cyvivik.acctmgt.data.model.request.byod.BillingAddressValidationRequest
import com.cyvivik.acctmgt.data.model.request.byod.RealtimeOrderRequest
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.BillingAddress
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Validates the billing address and, when it is valid, stores it on the order request and
 * puts the customer order.
 */
fun CustomerOrderViewModel.checkBillingAddress(billingAddressRequest : BillingAddressValidationRequest, byodCustomerOrderRequest : RealtimeOrderRequest, orderId: String){
    viewModelScope.launch {
        val billingResponse = byodService.checkBillingAddress(billingAddressRequest)
        val validBillingAddress = billingResponse.body()
        // Both checks are needed: a 2xx response with an empty body takes the error branch.
        if (billingResponse.isSuccessful && validBillingAddress != null) {
            billingAddressState.update {
                SuccessState(
                    ByodBillingAddressState(
                        billingAddressValidationResponse = validBillingAddress,
                        errorCode = 0
                    )
                )
            }
            byodCustomerOrderRequest.billingAddress = BillingAddress(
                addressLine1 = validBillingAddress.addressLine1,
                city = validBillingAddress.city,
                state = validBillingAddress.state,
                zip = validBillingAddress.zip,
                zip4 = validBillingAddress.zip4
            )
            // AlternateSingleton marks the span between a successful validation and the order
            // result.
            orderState.update { AlternateSingleton }
            // This starts a second coroutine in the same scope; the outer coroutine ends as soon
            // as it has launched it.
            viewModelScope.launch {
                val orderResponse = byodService.putByodCustomerOrder(orderId, byodCustomerOrderRequest)
                val customerOrder = orderResponse.body()
                if (orderResponse.isSuccessful && customerOrder != null) {
                    orderState.update {
                        SuccessState(
                            ByodCustomerOrderState(
                                validBillingAddress = validBillingAddress,
                                realtimeOrderResponse = customerOrder
                            )
                        )
                    }
                } else {
                    val error = NetworkUtils.processNetworkError(
                        orderResponse,
                        NetworkUtils.NETWORK_TYPE.MICROSERVICE
                    )
                    // conversationId is passed through as it is and may be null, whereas only the
                    // message gets a fallback.
                    orderState.update {
                        ErrorState(error.code,
                            message = error.message ?: "Unknown error",
                            conversationId = error.conversationId,
                            endpoint = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/customers")
                    }
                }
            }
        } else {
            // A validation failure, including a 2xx response with a null body, goes through
            // processNetworkError and reports the billing-address endpoint.
            val error = NetworkUtils.processNetworkError(
                billingResponse,
                NetworkUtils.NETWORK_TYPE.MICROSERVICE
            )
            billingAddressState.update {
                ErrorState(error.code,
                    message = error.message ?: "Unknown error",
                    conversationId = error.conversationId,
                    endpoint = "/restservices/cricket/apis/v1/accounts/billingaddress")
            }
        }
    }
}
