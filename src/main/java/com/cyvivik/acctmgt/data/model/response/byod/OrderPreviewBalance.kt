/*
 * Holds an order preview's balance total, which is null when the JSON omits it.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPreviewBalance(
    val total: Double?
)
