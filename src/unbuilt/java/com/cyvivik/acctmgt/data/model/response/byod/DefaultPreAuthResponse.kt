package com.cyvivik.acctmgt.data.model.response.byod

import json.JsonName

/**
 * data and notifications may be null, while success is a non-null Boolean.
 */
data class DefaultPreAuthResponse(

    @JsonName("data")
    val data: PreAuthData?,

    @JsonName("notifications")
    val notifications: Notifications?,

    @JsonName("success")
    val success: Boolean

)
