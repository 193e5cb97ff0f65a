package com.cyvivik.acctmgt.data.model.response.byod

import e4.b_2

/**
 * Both prices are nullable, and promos may be null rather than an empty list.
 */
data class OrderPreviewPlan(
    val sku: String?,
    val price: Double?,
    val promos: List<OrderPreviewPromo>?,
    @field:b_2("prePromoPrice")
    val prePromoPrice: Double?
)
