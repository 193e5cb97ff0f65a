/*
 * Logs the verify-email click, then launches a coroutine in the view model's scope that starts the
 * first send. onContinue is passed through, so it runs only after a successful response.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import kotlinx.coroutines.launch

class VerifyEmailClickHandler(
    private val viewModel: EmailVerificationViewModel,
    private val onContinue: () -> Unit
) : () -> Unit {
    
    override fun invoke() {
        val properties = HashMap<String, Any>()
        EventLogger.defaultMetricsSink.eventLogger().logEvent("email_verification_verify_email_clicked", properties)
        viewModel.viewModelScope.launch {
            SendEmailPreferenceCoroutine(viewModel, onContinue).invoke()
        }
    }
}
