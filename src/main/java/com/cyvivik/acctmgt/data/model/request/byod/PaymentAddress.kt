/*
 * Models the billing address nested inside PayPalPaymentRequest, using Gson keys identical to the
 * property names.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

/**
 * line2, zip4 and countryCode are optional and default to null.
 */
data class PaymentAddress(
    @SerializedName("line1") val line1: String,
    @SerializedName("line2") val line2: String? = null,
    @SerializedName("city") val city: String,
    @SerializedName("state") val state: String,
    @SerializedName("zipCode") val zipCode: String,
    @SerializedName("zip4") val zip4: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null
)
