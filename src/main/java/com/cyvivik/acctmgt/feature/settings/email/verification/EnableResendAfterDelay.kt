/*
 * Suspends for 20 seconds, then re-enables resend; if the job is cancelled during the delay,
 * canResend is left unchanged.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import kotlinx.coroutines.delay

class EnableResendAfterDelay(private val viewModel: EmailVerificationViewModel) {
    
    suspend operator fun invoke() {
        delay(20_000)
        viewModel.canResend.value = true
    }
}
