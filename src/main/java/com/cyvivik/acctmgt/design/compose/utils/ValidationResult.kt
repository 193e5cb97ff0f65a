/*
 * Pairs formatted input text with whether it passed validation.
 */
package com.cyvivik.acctmgt.design.compose.utils

data class ValidationResult(
    val formattedText: String,
    val isValid: Boolean
)
