package com.cyvivik.acctmgt.data.model.response.byod

import json.JsonName

/**
 * status is a plain string rather than an enum; lines holds the order's Line entries.
 */
data class Data(

    @JsonName("orderId")
    val orderId: String,

    @JsonName("status")
    val status: String,

    @JsonName("lines")
    val lines: List<Line>
)
