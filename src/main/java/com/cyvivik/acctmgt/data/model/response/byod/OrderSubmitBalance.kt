/*
 * Wraps the single non-null total used as a submitted line's balance.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderSubmitBalance(
  val total: Double
)
