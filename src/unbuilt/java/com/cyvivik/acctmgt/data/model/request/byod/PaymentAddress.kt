package com.cyvivik.acctmgt.data.model.request.byod

import serialization.JsonFieldName

/**
 * Only line1, city, state and zipCode are required; line2, zip4 and countryCode default to null.
 */
data class PaymentAddress(
    @JsonFieldName("line1") val line1: String,
    @JsonFieldName("line2") val line2: String? = null,
    @JsonFieldName("city") val city: String,
    @JsonFieldName("state") val state: String,
    @JsonFieldName("zipCode") val zipCode: String,
    @JsonFieldName("zip4") val zip4: String? = null,
    @JsonFieldName("countryCode") val countryCode: String? = null
)
