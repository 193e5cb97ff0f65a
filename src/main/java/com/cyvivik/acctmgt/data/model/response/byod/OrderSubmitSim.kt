/*
 * Holds a SIM item from an order-submit reply; its promos list is untyped.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderSubmitSim(
    val id: String,
    val sku: String,
    val name: String,
    val price: Double,
    val promos: List<Any>
)
