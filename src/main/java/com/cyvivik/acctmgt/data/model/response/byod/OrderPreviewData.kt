/*
 * Models an order preview's identifiers, status, customer, lines and money totals.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPreviewData(
    val orderId: String?,
    val status: String?,
    val customerInfo: CustomerInfo?,
    val lines: List<OrderPreviewLine>?,
    val totalAmount: Double?,
    val totalDiscount: Double?,
    val serviceTotal: Double?,
    val equipmentTotal: Double?,
    val salesTax: Double?,
    val taxes: Taxes?,
    val ban: String?,
    val serviceTotalwTax: Double?,
    val equipmentTotalwTax: Double?
)
