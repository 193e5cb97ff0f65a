/*
 * Prices an order and, once the price call succeeds with a body, goes on to fetchOrderPreview.
 * Both functions report on previewState, so one observer sees the whole price-then-preview
 * sequence. Only the presence of the price body is checked; its contents are not read.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import androidx.lifecycle.viewModelScope
import app.singleton.ErrorState
import app.singleton.DefaultSingleton as SingletonInitial
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.launch

internal suspend fun AddSingleLineViewModel.fetchOrderPrice(orderId: String) {
    // The reset happens here rather than in fetchOrderPreview, so the state stays at the initial
    // value through both calls.
    previewState.value = SingletonInitial
    try {
        val response = byodService.getOrderPrice(orderId)
        if (response.isSuccessful) {
            val responseBody = response.body()
            responseBody?.let {
                // Launched as a separate coroutine in viewModelScope, so this function returns
                // before the preview arrives, and preview failures are caught inside
                // fetchOrderPreview instead of by the catch below.
                viewModelScope.launch { fetchOrderPreview(orderId) }
            }
        } else {
            val errorState = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            previewState.value = ErrorState(
                errorCode = errorState.code,
                message = errorState.message ?: "Unknown error",
                conversationId = errorState.conversationId ?: "",
                endpoint = "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/price"
            )
        }
    } catch (e: Exception) {
        previewState.value = ErrorState("E000", e.message ?: "Unknown error", "", "")
    }
}
