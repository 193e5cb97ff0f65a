/*
 * Wraps the list of per-CTN eligibility entries in the response payload.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class CTNEligibilityData(
    val ctnEligibilities: List<CTNEligibilityItem>
)
