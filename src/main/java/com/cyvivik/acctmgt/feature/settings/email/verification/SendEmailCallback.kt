/*
 * Handles the result of the first verification email request. Loading is cleared on every outcome.
 * Success resets all resend state and then runs onSuccess, while each failure stores a message and
 * an ErrorEvent and logs through trackError.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendEmailCallback(
    private val viewModel: EmailVerificationViewModel,
    private val onSuccess: () -> Unit
) : Callback<Any> {
    
    override fun onFailure(call: Call<Any>, t: Throwable) {
        viewModel.isLoading.value = false
        val errorMsg = t.message ?: "Network error occurred"
        viewModel.errorMessage.value = errorMsg
        viewModel.eventState.value = ErrorEvent("Network error occurred")
        viewModel.trackError(errorMsg, "NO_CONVERSATION_ID")
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        viewModel.isLoading.value = false

        if (response.raw().isSuccessful) {
            // Cancels and clears any resend jobs left from an earlier send, so none of them flips
            // canResend later.
            viewModel.timerJob?.cancel()
            viewModel.timerJob = null
            viewModel.resendJob?.cancel()
            viewModel.resendJob = null
            // Resend starts enabled and isSent starts false for the new address, before onSuccess
            // runs.
            viewModel.canResend.value = true
            viewModel.isSent.value = false
            viewModel.eventState.value = SuccessEvent
            onSuccess()
        } else {
            val errorInfo = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            val conversationId = errorInfo.conversationId?.takeIf { it.isNotEmpty() } ?: "NO_CONVERSATION_ID"
            val errorCode = errorInfo.code ?: "0000"

            // The user-facing message is fixed; the server's code and conversation id go only to
            // analytics.
            val message = "Failed to send verification email. Please try again."
            viewModel.errorMessage.value = message
            viewModel.eventState.value = ErrorEvent("Failed to send verification email")
            viewModel.trackError(errorCode, conversationId)
        }
    }
}
