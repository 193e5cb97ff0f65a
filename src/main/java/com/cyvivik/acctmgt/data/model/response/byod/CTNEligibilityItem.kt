/*
 * Pairs one CTN string with a flag saying whether it is eligible.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class CTNEligibilityItem(
    val ctn: String,
    val eligible: Boolean
)
