/*
 * Holds a Google Pay pre-authorization body: both amounts as Doubles, the ban account reference,
 * payment options, a CustomerAddress, and the payment token with its card type. Gson writes each
 * property under its annotated key.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

/**
 * All eight values are required because none has a default.
 */
data class GooglePayPreAuthRequest(@SerializedName("serviceAmount") val serviceAmount: Double,
                                   @SerializedName("equipmentAmount") val equipmentAmount: Double,
                                   @SerializedName("ban") val ban: String,
                                   @SerializedName("paymentSource") val paymentSource: String,
                                   @SerializedName("optAutoPay") val optAutoPay: Boolean,
                                   @SerializedName("address") val address: CustomerAddress,
                                   @SerializedName("paymentToken") val paymentToken: String,
                                   @SerializedName("cardType") val cardType: String)
