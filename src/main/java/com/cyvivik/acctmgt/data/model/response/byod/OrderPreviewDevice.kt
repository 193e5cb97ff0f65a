/*
 * Holds one device of an order preview as Gson parses it; isImeiProvided reads the JSON key
 * imeiProvided.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class OrderPreviewDevice(
    val id: String?,
    val sku: String?,
    @field:SerializedName("imeiProvided")
    val isImeiProvided: Boolean?,
    val imei: String?,
    val esim: Boolean?,
    val byod: Boolean?
)
