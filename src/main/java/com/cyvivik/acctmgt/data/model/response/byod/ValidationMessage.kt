/*
 * Immutable value pairing a validation code and message with a severity string.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ValidationMessage(
	val code: String,
	val message: String,
	val severity: String
)
