/*
 * Holds an order's pricing result: the priced lines plus order totals, with every field nullable.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPriceData(
    val orderId: String?,
    val status: String?,
    val lines: List<OrderPriceLine>?,
    val totalAmount: Double?,
    val serviceTotal: Double?,
    val equipmentTotal: Double?,
    val totalDiscount: Double?
)
