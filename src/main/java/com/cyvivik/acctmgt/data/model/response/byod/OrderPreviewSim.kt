/*
 * SIM part of a preview line; promos is untyped, so Gson fills it with raw parsed values.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPreviewSim(
    val id: String?,
    val sku: String?,
    val name: String?,
    val price: Double?,
    val prePromoPrice: Double?,
    val promos: List<Any?>?
)
