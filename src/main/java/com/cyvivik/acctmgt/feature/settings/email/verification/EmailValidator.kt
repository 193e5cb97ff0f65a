/*
 * Returns true only when the trimmed text fully matches Android's email address pattern, so
 * surrounding spaces are ignored.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import android.util.Patterns

class EmailValidator(private val viewModel: EmailVerificationViewModel) : (String) -> Boolean {
    
    override fun invoke(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }
}
