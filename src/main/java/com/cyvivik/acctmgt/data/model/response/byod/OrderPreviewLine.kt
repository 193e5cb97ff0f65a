/*
 * Groups one preview line's plan, SIM, device and balance, each left null when the JSON omits it.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPreviewLine(
    val id: String?,
    val byod: Boolean?,
    val plan: OrderPreviewPlan?,
    val sim: OrderPreviewSim?,
    val device: OrderPreviewDevice?,
    val balance: OrderPreviewBalance?,
    val newCtnZip: String?
)
