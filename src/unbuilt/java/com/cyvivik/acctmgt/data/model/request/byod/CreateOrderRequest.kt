package com.cyvivik.acctmgt.data.model.request.byod

import e4.b_2

/**
 * This type allows an empty lines list, but source is required and non-null.
 */
data class CreateOrderRequest(
    @field:b_2("lines")
    val lines: List<Line>,
    @field:b_2("source")
    val source: String
)
