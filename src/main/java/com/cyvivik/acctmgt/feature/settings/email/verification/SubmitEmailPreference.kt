/*
 * Resends the verification email for the typed address and passes the result to
 * ResendEmailCallback. Resend is disabled and isSent is cleared before the request, so the button
 * stays off until the callback re-enables it.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CommunicationPreferenceRequest
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CommunicationPreferenceResponse
import retrofit2.Callback

class SubmitEmailPreference(private val viewModel: EmailVerificationViewModel) {
    
    operator fun invoke() {
        viewModel.canResend.value = false
        viewModel.isSent.value = false
        viewModel.errorMessage.value = ""
        viewModel.eventState.value = SuccessEvent

        // Trims the input so stray spaces are not sent with the address.
        val email = viewModel.emailInputState.value.trim()
        val communicationRequest = CommunicationPreferenceRequest(email, "edit email")
        val bearerToken = viewModel.sharedPreferencesRepository.haloToken ?: ""

        viewModel.accountCommunicationPreferencesService.api.appAccountCommunicationEmailAndMarketingPreference(
            "dalvizo-android",
            bearerToken,
            communicationRequest
        ).enqueue(ResendEmailCallback(viewModel) as Callback<CommunicationPreferenceResponse>)
    }
}
