/*
 * Holds one SIM price entry; every field, including the promos list, may be null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPriceSim(
  val id: String?,
  val sku: String?,
  val name: String?,
  val price: Double?,
  val promos: List<Any?>?
)
