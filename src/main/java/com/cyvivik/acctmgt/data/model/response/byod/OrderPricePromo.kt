/*
 * One promo on a plan: a whole-number discount plus short and long text.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPricePromo(
    val discount: Int?,
    val shortDescription: String?,
    val longDescription: String?
)
