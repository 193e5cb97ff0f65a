/*
 * Starts the first send of the typed email to the communication preferences API and hands the
 * result to SendEmailCallback. It sets loading and clears earlier errors before the request.
 * enqueue returns at once, so the callback runs later, outside this call.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CommunicationPreferenceRequest
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CommunicationPreferenceResponse
import retrofit2.Callback

class SendEmailPreferenceCoroutine(
    private val viewModel: EmailVerificationViewModel,
    private val onSuccess: () -> Unit
) {
    
    operator fun invoke() {
        viewModel.isLoading.value = true
        viewModel.errorMessage.value = ""
        viewModel.eventState.value = SuccessEvent

        val email = viewModel.emailInputState.value.trim()
        val communicationRequest = CommunicationPreferenceRequest(email, "edit email")
        // A missing token is sent as an empty string rather than stopping the request.
        val bearerToken = viewModel.sharedPreferencesRepository.haloToken ?: ""

        viewModel.accountCommunicationPreferencesService.api.appAccountCommunicationEmailAndMarketingPreference(
            "dalvizo-android",
            bearerToken,
            communicationRequest
        ).enqueue(SendEmailCallback(viewModel, onSuccess) as Callback<CommunicationPreferenceResponse>)
    }
}
