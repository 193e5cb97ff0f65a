package com.cyvivik.acctmgt.data.model.response.byod

import P3.b_2

/**
 * Only success is non-nullable; check data and notifications for null first.
 */
data class CreditCardPreAuthResponse(

    @b_2("data")
    val `data`: PreAuthData?,
    @b_2("notifications")
    val notifications: Notifications?,

    @b_2("success")
    val success: Boolean
)
