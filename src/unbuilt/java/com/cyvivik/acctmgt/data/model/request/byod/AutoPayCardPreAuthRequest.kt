package com.cyvivik.acctmgt.data.model.request.byod

import e4.b_2

/**
 * Every field is required and non-null.
 */
data class AutoPayCardPreAuthRequest(
    @field:b_2("products")
    val products: List<Product>,
    @field:b_2("emailAddress")
    val emailAddress: String,
    @field:b_2("phoneNumber")
    val phoneNumber: String,
    @field:b_2("billingZIPCode")
    val billingZIPCode: String,
    @field:b_2("serviceAmount")
    val serviceAmount: Int,
    @field:b_2("equipmentAmount")
    val equipmentAmount: Double,
    @field:b_2("ban")
    val ban: String,
    @field:b_2("paymentSource")
    val paymentSource: String,
    @field:b_2("profileIdentifier")
    val profileIdentifier: String,
    @field:b_2("profileType")
    val profileType: ProfileType
)
