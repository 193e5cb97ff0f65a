/*
 * Maps a pre-authorization reply by JSON key. Data and notifications may be null, while success is
 * declared non-null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class DefaultPreAuthResponse(

    @SerializedName("data")
    val data: PreAuthData?,

    @SerializedName("notifications")
    val notifications: Notifications?,

    @SerializedName("success")
    val success: Boolean

)
