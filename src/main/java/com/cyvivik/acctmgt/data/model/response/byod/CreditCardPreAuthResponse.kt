/*
 * Holds the Gson-parsed reply to a card pre-authorization request, with nullable data and
 * notifications and a success flag.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class CreditCardPreAuthResponse(

    @SerializedName("data")
    val `data`: PreAuthData?,
    @SerializedName("notifications")
    val notifications: Notifications?,

    @SerializedName("success")
    val success: Boolean
)
