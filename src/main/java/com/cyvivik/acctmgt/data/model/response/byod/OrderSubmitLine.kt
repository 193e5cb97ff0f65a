/*
 * Describes one submitted line, nesting its plan, SIM, device and balance records.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderSubmitLine(
  val id: String,
  val ctn: String,
  val byod: Boolean,
  val plan: OrderSubmitPlan,
  val sim: OrderSubmitSim,
  val device: OrderSubmitDevice,
  val balance: OrderSubmitBalance,
  val newCtnZip: String,
  val esimActivationCode: String?
)
