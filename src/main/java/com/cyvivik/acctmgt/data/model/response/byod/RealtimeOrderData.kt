package com.cyvivik.acctmgt.data.model.response.byod

import com.cyvivik.acctmgt.data.model.swagger.Line

/**
 * Lines uses the swagger Line model rather than a type from this package.
 */
data class RealtimeOrderData(
    val orderId : String,
    val status: String,
    val customerInfo: CustomerInfo,
    val lines: List<Line>,
)
