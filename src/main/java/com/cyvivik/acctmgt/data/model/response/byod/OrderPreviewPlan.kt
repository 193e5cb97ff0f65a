/*
 * Plan part of a preview line: price sits beside prePromoPrice and the promos list.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class OrderPreviewPlan(
    val sku: String?,
    val price: Double?,
    val promos: List<OrderPreviewPromo>?,
    @field:SerializedName("prePromoPrice")
    val prePromoPrice: Double?
)
