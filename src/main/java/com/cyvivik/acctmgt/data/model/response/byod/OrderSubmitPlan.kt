/*
 * Holds one plan from an order-submit reply: its SKU, price and promotions.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderSubmitPlan(
    val sku: String,
    val price: Double,
    val promos: List<OrderSubmitPromo>
)
