/*
 * Reads the same two Gson keys as PayPalPayment, but declares both fields nullable, so either may
 * be missing.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class PreAuthData(
    @SerializedName("token") val token: String?,
    @SerializedName("refillTotalAmount") val refillTotalAmount: Double?
)
