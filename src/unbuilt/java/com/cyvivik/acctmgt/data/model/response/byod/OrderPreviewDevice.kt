package com.cyvivik.acctmgt.data.model.response.byod

import e4.b_2

/**
 * Every field is nullable, so callers must handle any value missing from a device entry.
 */
data class OrderPreviewDevice(
    val id: String?,
    val sku: String?,
    @field:b_2("imeiProvided")
    val isImeiProvided: Boolean?,
    val imei: String?,
    val esim: Boolean?,
    val byod: Boolean?
)
