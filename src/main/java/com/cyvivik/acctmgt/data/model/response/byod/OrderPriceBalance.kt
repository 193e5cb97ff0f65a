/*
 * Wraps a single nullable total, left null when the JSON omits it.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPriceBalance(
    val total: Double?
)
