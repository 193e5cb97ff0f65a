/*
 * Holds one device record read from JSON, with each property bound to its key through Gson's
 * SerializedName annotations.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class Device (
    @SerializedName("id")
    val id: String,

    @SerializedName("sku")
    val sku: String,

    @SerializedName("imeiProvided")
    val imeiProvided: Boolean,

    @SerializedName("imei")
    val imei: String,

    @SerializedName("esim")
    val esim: Boolean,

    @SerializedName("byod")
    val byod: Boolean
)
