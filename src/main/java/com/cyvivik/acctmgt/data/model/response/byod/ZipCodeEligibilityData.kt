/*
 * Holds one flag telling whether a zip code was judged valid.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ZipCodeEligibilityData(
    val valid: Boolean
)
