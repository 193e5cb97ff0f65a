package com.cyvivik.acctmgt.data.model.response.byod

import e4.b_2

/**
 * Unlike PreAuthData, neither the token nor the amount may be null here.
 */
data class PayPalPayment(
    @b_2("token") val token: String,
    @b_2("refillTotalAmount") val refillTotalAmount: Double
)
