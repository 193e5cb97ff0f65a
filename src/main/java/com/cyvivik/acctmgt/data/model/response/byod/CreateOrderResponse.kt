/*
 * Maps the create-order reply. SerializedName ties each property to its JSON key, and all three
 * properties are declared non-nullable.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(

    @SerializedName("data")
    val data: Data,

    @SerializedName("notifications")
    val notifications: Notifications,

    @SerializedName("success")
    val success: Boolean
)
