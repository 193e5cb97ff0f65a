/*
 * Top-level order-submit reply that wraps the order data, notifications and a success flag.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderSubmitResponse(
    val data: OrderSubmitData,
    val notifications: Notifications,
    val success: Boolean
)
