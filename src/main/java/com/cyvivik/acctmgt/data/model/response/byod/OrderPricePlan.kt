/*
 * A line's plan SKU and price, with the promos attached to it.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPricePlan(
    val sku: String?,
    val price: Double?,
    val promos: List<OrderPricePromo>?,
    val prePromoPrice: Double?
)
