/*
 * Carries a postal address as five strings, which Gson writes under the annotated keys.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

/**
 * Nested as the address of a Google Pay pre-authorization request.
 */
data class CustomerAddress(@SerializedName("line1") val line1: String,
                           @SerializedName("city") val city: String,
                           @SerializedName("state") val state: String,
                           @SerializedName("zipCode") val zipCode: String,
                           @SerializedName("countryCode") val countryCode: String)
