package com.cyvivik.acctmgt.data.model.request.byod

import serialization.JsonFieldName

/**
 * Amounts are Doubles split into service and equipment parts. senderData defaults to null, and
 * optAutoPay defaults to false unless set explicitly.
 */
data class PayPalPaymentRequest(
    @JsonFieldName("ban") val ban: String,
    @JsonFieldName("serviceAmount") val serviceAmount: Double,
    @JsonFieldName("equipmentAmount") val equipmentAmount: Double,
    @JsonFieldName("paymentSource") val paymentSource: String,
    @JsonFieldName("nonce") val nonce: String,
    @JsonFieldName("deviceData") val deviceData: String,
    @JsonFieldName("firstName") val firstName: String,
    @JsonFieldName("lastName") val lastName: String,
    @JsonFieldName("billingAddress") val billingAddress: PaymentAddress,
    @JsonFieldName("senderData") val senderData: SenderDataInfo? = null,
    @JsonFieldName("optAutoPay") val optAutoPay: Boolean = false
)
