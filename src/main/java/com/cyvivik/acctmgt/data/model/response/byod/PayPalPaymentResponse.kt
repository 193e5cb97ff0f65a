/*
 * PayPal reply wrapper; unlike the order-submit reply, its data and notifications may be null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class PayPalPaymentResponse(
    val data: PayPalPayment?,
    val notifications: Notifications?,
    val success: Boolean
)
