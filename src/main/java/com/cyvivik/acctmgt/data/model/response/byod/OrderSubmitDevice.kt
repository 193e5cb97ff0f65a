/*
 * Describes one line's device by id, SKU and IMEI, with flags for IMEI provided, eSIM and BYOD.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderSubmitDevice(
  val id: String,
  val sku: String,
  val imeiProvided: Boolean,
  val imei: String,
  val esim: Boolean,
  val byod: Boolean
)
