/*
 * Order payload of CreateOrderResponse, holding the id, status and lines, each bound to its JSON
 * key.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("orderId")
    val orderId: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("lines")
    val lines: List<Line>
)
