/*
 * Bundles the amounts, nonce, payer name and PaymentAddress for a PayPal payment, with each field
 * under a matching JSON key.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

/**
 * senderData defaults to null and optAutoPay to false; default Gson omits the null senderData key.
 */
data class PayPalPaymentRequest(
    @SerializedName("ban") val ban: String,
    @SerializedName("serviceAmount") val serviceAmount: Double,
    @SerializedName("equipmentAmount") val equipmentAmount: Double,
    @SerializedName("paymentSource") val paymentSource: String,
    @SerializedName("nonce") val nonce: String,
    @SerializedName("deviceData") val deviceData: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("billingAddress") val billingAddress: PaymentAddress,
    @SerializedName("senderData") val senderData: SenderDataInfo? = null,
    @SerializedName("optAutoPay") val optAutoPay: Boolean = false
)
