/*
 * Handles the result of a resend request started by SubmitEmailPreference, which has already
 * disabled resend. On success it marks the email sent and starts two jobs in the view model's
 * scope. On either kind of failure it stores an error message and an ErrorEvent, re-enables resend
 * at once and logs the error.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.lifecycle.viewModelScope
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResendEmailCallback(
    private val viewModel: EmailVerificationViewModel
) : Callback<Any> {
    
    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Falls back to fixed text when the throwable has no message; the same text is also sent
        // to analytics as the error code.
        val errorMsg = t.message ?: "Network error occurred"
        viewModel.errorMessage.value = errorMsg
        viewModel.eventState.value = ErrorEvent("Network error occurred")
        viewModel.canResend.value = true
        viewModel.trackError(errorMsg, "NO_CONVERSATION_ID")
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Checks the raw HTTP response, so any 2xx status counts as success whatever the body
        // holds.
        if (response.raw().isSuccessful) {
            viewModel.isSent.value = true
            viewModel.eventState.value = SuccessEvent
            viewModel.resendJob?.cancel()
            viewModel.resendJob = viewModel.viewModelScope.launch {
                ResetAfterDelay(viewModel)
            }
            // Cancelling the previous timer first stops an earlier 20-second countdown from
            // re-enabling resend before the new one ends.
            viewModel.timerJob?.cancel()
            viewModel.timerJob = viewModel.viewModelScope.launch {
                EnableResendAfterDelay(viewModel).invoke()
            }
        } else {
            val errorInfo = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            // A missing or empty conversation id becomes NO_CONVERSATION_ID, and a missing code
            // becomes 0000.
            val conversationId = errorInfo.conversationId?.takeIf { it.isNotEmpty() } ?: "NO_CONVERSATION_ID"
            val errorCode = errorInfo.code ?: "0000"

            viewModel.errorMessage.value = "Failed to resend verification email. Please try again."
            viewModel.eventState.value = ErrorEvent("Failed to resend verification email")
            viewModel.canResend.value = true
            viewModel.trackError(errorCode, conversationId)
        }
    }
}
