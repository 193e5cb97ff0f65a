/*
 * Wraps one tokenId string, which Gson serializes under the key tokenId.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

data class OrderSubmitRequest(
    @SerializedName("tokenId")
    val tokenId: String
)
