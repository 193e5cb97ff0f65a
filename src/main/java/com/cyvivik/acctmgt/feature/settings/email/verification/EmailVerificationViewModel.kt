/*
 * Holds the email verification screen's state as mutable state flows, each exposed through a
 * read-only view, plus the service, token store and logger that the helper classes use. The
 * helpers in this package write these flows directly: the senders set loading, error and event
 * values, and the resend callback starts the timer jobs stored here. Failures from both send paths
 * are reported through trackError.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.lifecycle.ViewModel
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.AccountCommunicationPreferencesService
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import app.analytics.EventLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class EmailVerificationViewModel(
    val accountCommunicationPreferencesService: AccountCommunicationPreferencesService,
    val sharedPreferencesRepository: SharedPreferencesRepository,
    val analyticsManager: EventLogger
) : ViewModel() {

    // Flows
    val emailState = MutableStateFlow("")
    val emailFlow = emailState.asStateFlow()

    /**
     * Holds the text the user typed; the send helpers trim it and send it.
     */
    val emailInputState = MutableStateFlow("")
    val emailInputFlow = emailInputState.asStateFlow()

    val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading.asStateFlow()

    /**
     * Starts true. It is set false when a resend is submitted, and back to true on failure or 20
     * seconds after a successful resend.
     */
    val canResend = MutableStateFlow<Boolean>(true)
    val canResendFlow = canResend.asStateFlow()

    val isSent = MutableStateFlow<Boolean>(false)
    val isSentFlow = isSent.asStateFlow()

    /**
     * Holds SuccessEvent or an ErrorEvent; the senders reset it to SuccessEvent before each
     * request.
     */
    val eventState = MutableStateFlow<Any>(SuccessEvent)
    val eventStateFlow = eventState.asStateFlow()

    val errorMessage = MutableStateFlow<String>("")
    val errorMessageFlow = errorMessage.asStateFlow()

    // Internal jobs
    var timerJob: Job? = null
    /**
     * Both jobs are cancelled before being replaced, so at most one of each is live.
     */
    var resendJob: Job? = null

    /**
     * Logs an error_cw failure event tagged with the preferences endpoint.
     */
    fun trackError(errorCode: String, conversationId: String) {
        val properties = mapOf(
            "event_status" to "FAILURE",
            "error_type" to "email_verification",
            "error_code" to errorCode,
            "api_call" to "/restservices/jwt-myaccount/accountCommunicationPreferences/v1/accounts",
            "conversationId" to conversationId
        )
        analyticsManager.logEvent("error_cw", properties)
    }
}
