/*
 * Postal address for Gson; @field puts each SerializedName on the backing field, which is where
 * Gson reads the JSON key.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

data class Address(
    @field:SerializedName("line1")
    val line1: String,
    @field:SerializedName("line2")
    val line2: String,
    @field:SerializedName("city")
    val city: String,
    @field:SerializedName("state")
    val state: String,
    @field:SerializedName("zipCode")
    val zipCode: String,
    @field:SerializedName("zip4")
    val zip4: String,
    @field:SerializedName("countryCode")
    val countryCode: String
)
