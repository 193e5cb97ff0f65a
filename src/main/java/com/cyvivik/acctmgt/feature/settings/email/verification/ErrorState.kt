/*
 * Error state carrying a message, printed as Error(message=...).
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

internal data class ErrorState(val message: String) : EmailVerificationBase() {
    override fun toString(): String = "Error(message=$message)"
}
