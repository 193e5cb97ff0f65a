package com.cyvivik.acctmgt.data.model.request.byod

import e4.b_2

/**
 * Every field is a non-null String, so zipCode keeps leading zeros.
 */
data class CustomerAddress(@b_2("line1") val line1: String,
                           @b_2("city") val city: String,
                           @b_2("state") val state: String,
                           @b_2("zipCode") val zipCode: String,
                           @b_2("countryCode") val countryCode: String)
