/*
 * Suspends for four seconds, then sets the view model's sent flag back to false.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import kotlinx.coroutines.delay

internal suspend fun ResetAfterDelay(viewModel: EmailVerificationViewModel) {
    delay(4000)
    viewModel.isSent.value = false
}
