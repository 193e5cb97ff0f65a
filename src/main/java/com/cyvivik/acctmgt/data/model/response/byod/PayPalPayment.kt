/*
 * PayPal payment data that Gson maps from the "token" and "refillTotalAmount" keys.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class PayPalPayment(
    @SerializedName("token") val token: String,
    @SerializedName("refillTotalAmount") val refillTotalAmount: Double
)
