/*
 * Device data for an order line; Gson fills isImeiProvided from the JSON key imeiProvided.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class OrderPriceDevice(
    val id: String?,
    val sku: String?,
    @SerializedName("imeiProvided")
    val isImeiProvided: Boolean?,
    val imei: String?,
    val esim: Boolean?,
    val byod: Boolean?
)
