/*
 * Realtime order reply that carries order data, Notifications from the network base model, and a
 * success flag.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.cyvivik.acctmgt.data.network.util.base.model.Notifications

data class RealtimeOrderResponse(
    val data: RealtimeOrderData,
    val notifications: Notifications,
    val success: Boolean
)
