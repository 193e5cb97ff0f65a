/*
 * Groups a submitted order's id, status, customer details, per-line entries, totals, sales tax and
 * number transfer token.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderSubmitData(
  val orderId: String,
  val status: String,
  val customerInfo: OrderSubmitCustomerInfo,
  val lines: List<OrderSubmitLine>,
  val totalAmount: Double,
  val serviceTotal: Double,
  val equipmentTotal: Double,
  val submittedDate: String,
  val salesTax: Double,
  val numberTransferToken: String
)
