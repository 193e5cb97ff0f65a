package com.cyvivik.acctmgt.data.model.request.byod

import serialization.JsonFieldName

/**
 * Serialized as one JSON field named "tokenId", which must be non-null.
 */
data class OrderSubmitRequest(
    @JsonFieldName("tokenId")
    val tokenId: String
)
