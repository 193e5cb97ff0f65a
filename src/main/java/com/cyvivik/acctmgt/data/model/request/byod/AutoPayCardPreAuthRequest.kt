/*
 * Auto-pay card pre-authorization payload that gathers products, contact details, amounts, account
 * and profile reference into one Gson-serialized object.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

/**
 * serviceAmount is an Int, so it serializes with no fractional part, while equipmentAmount is a
 * Double.
 */
data class AutoPayCardPreAuthRequest(
    @field:SerializedName("products")
    val products: List<Product>,
    @field:SerializedName("emailAddress")
    val emailAddress: String,
    @field:SerializedName("phoneNumber")
    val phoneNumber: String,
    @field:SerializedName("billingZIPCode")
    val billingZIPCode: String,
    @field:SerializedName("serviceAmount")
    val serviceAmount: Int,
    @field:SerializedName("equipmentAmount")
    val equipmentAmount: Double,
    @field:SerializedName("ban")
    val ban: String,
    @field:SerializedName("paymentSource")
    val paymentSource: String,
    @field:SerializedName("profileIdentifier")
    val profileIdentifier: String,
    @field:SerializedName("profileType")
    val profileType: ProfileType
)
