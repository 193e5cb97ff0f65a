package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CommunicationPreferenceRequest
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CommunicationPreferenceResponse
import kotlinx.coroutines.launch
import retrofit2.Callback

/** Opening the flow on the result route: the address is already verified. */
object VerificationResultRequested : EmailVerificationBase()

/** Leaving the result to enter another address: the old result no longer applies. */
object VerificationReset : EmailVerificationBase()

/**
 * Sends the verification email for the trimmed address; SendEmailCallback clears isLoading and
 * runs onSent after a successful reply.
 */
internal fun sendVerificationEmail(viewModel: EmailVerificationViewModel, email: String, onSent: () -> Unit) {
    viewModel.isLoading.value = true
    viewModel.errorMessage.value = ""
    viewModel.emailState.value = email.trim()
    @Suppress("UNCHECKED_CAST")
    viewModel.accountCommunicationPreferencesService.api
        .appAccountCommunicationEmailAndMarketingPreference(
            "dalvizo-android",
            viewModel.sharedPreferencesRepository.haloToken,
            CommunicationPreferenceRequest(email.trim(), "EMAIL_VERIFICATION")
        )
        .enqueue(SendEmailCallback(viewModel, onSent) as Callback<CommunicationPreferenceResponse>)
}

/**
 * Route "enterEmail": the address field (prefilled with the current address) and the send button,
 * which stays off until the trimmed text is an email address.
 */
@Composable
fun EnterEmailScreen(navController: NavHostController, activity: EmailVerificationComposeActivity) {
    val viewModel = activity.viewModel
    val email by viewModel.emailInputFlow.collectAsState()
    val isLoading by viewModel.isLoadingFlow.collectAsState()
    val errorMessage by viewModel.errorMessageFlow.collectAsState()
    LaunchedEffect(Unit) { EnterEmailScreenTracker()() }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            "Verify your email",
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.semantics(properties = VerificationNavLambda.HEADING as (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit)
        )
        Text("We will send a verification link to this address.")
        OutlinedTextField(
            value = email,
            onValueChange = EmailInputUpdater(viewModel),
            label = { Text("Email address") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        if (errorMessage.isNotEmpty()) {
            Text(errorMessage, color = MaterialTheme.colorScheme.error, modifier = Modifier.semantics(properties = LiveRegionSemantics.INSTANCE))
        }
        Button(
            onClick = { sendVerificationEmail(viewModel, email, NavigateToSendingEmailLambda(navController)) },
            enabled = !isLoading && EmailValidator(viewModel)(email),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(if (isLoading) "Sending..." else "Send Verification Email")
        }
        TextButton(onClick = FinishWithResultOkLambda(activity), modifier = Modifier.fillMaxWidth()) {
            Text("Cancel")
        }
    }
}

/**
 * Route "sendingEmail": tells where the link went. Resend is offered once canResend allows it;
 * after a resend it is held off for 20 seconds and a sent note shows for 4.
 */
@Composable
fun SendingEmailScreen(navController: NavHostController, activity: EmailVerificationComposeActivity) {
    val viewModel = activity.viewModel
    val email by viewModel.emailFlow.collectAsState()
    val canResend = viewModel.canResendFlow.collectAsState()
    val isSent by viewModel.isSentFlow.collectAsState()
    val errorMessage by viewModel.errorMessageFlow.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { CheckEmailScreenTracker()() }
    val onResend: () -> Unit = {
        viewModel.canResend.value = false
        sendVerificationEmail(viewModel, email) {
            viewModel.isSent.value = true
            viewModel.canResend.value = false
            viewModel.resendJob?.cancel()
            viewModel.resendJob = scope.launch { EnableResendAfterDelay(viewModel)() }
            viewModel.timerJob?.cancel()
            viewModel.timerJob = scope.launch { ResetAfterDelay(viewModel) }
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            "Check your email",
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.semantics(properties = VerificationNavLambda.HEADING_NINETEEN as (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit)
        )
        Text("We sent a verification link to $email. Open it to verify your address.")
        Text(buildAnnotatedString {
            append("Didn't get it? ")
            withLink(LinkAnnotation.Clickable("resend", linkInteractionListener = ResendEmailLinkListener(onResend, canResend))) {
                append("Resend email")
            }
        })
        if (isSent) {
            val note = "Verification email sent"
            Text(note, modifier = Modifier.semantics { SuccessLiveRegionSemantics(note)(this) })
        }
        if (errorMessage.isNotEmpty()) {
            Text(errorMessage, color = MaterialTheme.colorScheme.error, modifier = Modifier.semantics(properties = LiveRegionSemantics.INSTANCE))
        }
        Button(
            onClick = {
                viewModel.eventState.value = VerificationResultRequested
                navController.navigate("verificationResult")
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("I Verified My Email")
        }
        TextButton(onClick = CheckEmailCloseClickHandler(PopBackStackLambda(navController)), modifier = Modifier.fillMaxWidth()) {
            Text("Close")
        }
    }
}
