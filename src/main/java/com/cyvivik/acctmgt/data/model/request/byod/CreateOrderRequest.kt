/*
 * Order creation payload: a list of lines plus a source string, serialized by Gson.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(
    @field:SerializedName("lines")
    val lines: List<Line>,
    @field:SerializedName("source")
    val source: String
)
