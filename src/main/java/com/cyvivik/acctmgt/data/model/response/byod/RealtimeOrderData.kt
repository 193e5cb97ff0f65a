package com.cyvivik.acctmgt.data.model.response.byod

import com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep.Line

/**
 * Lines uses the order Line model (request.shopUtil.order.finalize.rep) rather than a type from this package.
 */
data class RealtimeOrderData(
    val orderId : String,
    val status: String,
    val customerInfo: CustomerInfo,
    val lines: List<Line>,
)
