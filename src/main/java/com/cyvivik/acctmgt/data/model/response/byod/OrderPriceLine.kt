/*
 * One priced order line, grouping its plan, SIM, device and balance; every field is nullable.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderPriceLine(
    val id: String?,
    val byod: Boolean?,
    val plan: OrderPricePlan?,
    val sim: OrderPriceSim?,
    val device: OrderPriceDevice?,
    val balance: OrderPriceBalance?,
    val newCtnZip: String?
)
