package com.cyvivik.acctmgt.data.model.response.byod

import e4.b_2

/**
 * Same annotation keys as PayPalPayment, but either value may be null.
 */
data class PreAuthData(
    @b_2("token") val token: String?,
    @b_2("refillTotalAmount") val refillTotalAmount: Double?
)
