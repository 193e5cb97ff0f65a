/*
 * Extends ApiResponse with an ActivationCode payload, notifications and a success flag, each bound
 * by Gson to its same-named JSON key.
 */
package com.cyvivik.acctmgt.data.model.response.esimactivation

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications
import com.cyvivik.acctmgt.data.model.response.ApiResponse

/**
 * All fields are vars defaulting to null, so an absent key leaves null.
 */
@StabilityInferred(parameters = 0)
data class ActivationTokenResponse(
    @SerializedName("data")
    var data: ActivationCode? = null,
    @SerializedName("notifications")
    var notifications: Notifications? = null,
    @SerializedName("success")
    var success: Boolean? = null
) : ApiResponse()
