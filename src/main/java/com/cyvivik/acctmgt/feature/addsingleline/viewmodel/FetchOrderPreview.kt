/*
 * Loads the order preview and publishes it on previewState as a SuccessState or an ErrorState. The
 * mapper is told whether auto-reload applies, which requires existing auto-pay on an account with
 * exactly one line. This function does not reset previewState itself, so the value set by its
 * caller remains until the result arrives.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import app.singleton.ErrorState
import app.singleton.SuccessState
import com.google.android.gms.internal.mlkit_vision_barcode.OrderPreviewMapper
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update

internal suspend fun AddSingleLineViewModel.fetchOrderPreview(orderId: String) {
    try {
        val response = byodService.getOrderPreview(orderId)
        if (response.isSuccessful) {
            // && short-circuits, so the account details are read only when autoPayExists is true;
            // for example, autoPayExists true with numberOfLines 2 gives false.
            val autoReload = tempDataRepository.autoPayExists &&
                    tempDataRepository.getAppAccountDetails().accountDetails.numberOfLines == 1
            val preview = OrderPreviewMapper.toOrderPreview(response.body(), autoReload)
            // A null mapper result becomes an explicit "Empty preview response" error rather than
            // leaving the state unchanged.
            if (preview != null) {
                previewState.update { SuccessState(preview) }
            } else {
                previewState.update {
                    ErrorState(
                        errorCode = "E000",
                        message = "Empty preview response",
                        conversationId = "",
                        endpoint = ""
                    )
                }
            }
        } else {
            val errorState = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            previewState.update {
                ErrorState(
                    errorCode = errorState.code,
                    message = errorState.message ?: "Unknown error",
                    conversationId = errorState.conversationId ?: "",
                    endpoint = "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/preview"
                )
            }
        }
    } catch (e: Exception) {
        // Exceptions from the request, the repository lookups or the mapper all land here as E000.
        previewState.update { ErrorState("E000", e.message ?: "Unknown error", "", "") }
    }
}
