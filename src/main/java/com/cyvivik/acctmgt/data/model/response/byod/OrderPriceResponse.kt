/*
 * Wraps the pricing data and notifications; only success is non-nullable.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPriceResponse(
    val data: OrderPriceData?,
    val notifications: Notifications?,
    val success: Boolean
)
