package com.cyvivik.acctmgt.data.model.response.byod

import json.JsonName

data class CreateOrderResponse(

    @JsonName("data")
    val data: Data,

    @JsonName("notifications")
    val notifications: Notifications,

    @JsonName("success")
    val success: Boolean
)
