package com.cyvivik.acctmgt.data.model.request.byod

import e4.b_2

/**
 * All seven fields are required and non-null, so an unused part such as line2 must still be
 * supplied.
 */
data class Address(
    @field:b_2("line1")
    val line1: String,
    @field:b_2("line2")
    val line2: String,
    @field:b_2("city")
    val city: String,
    @field:b_2("state")
    val state: String,
    @field:b_2("zipCode")
    val zipCode: String,
    @field:b_2("zip4")
    val zip4: String,
    @field:b_2("countryCode")
    val countryCode: String
)
