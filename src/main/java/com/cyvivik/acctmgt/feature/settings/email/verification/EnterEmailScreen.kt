package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color

/**
 * The "enterEmail" route's screen, which R8 parked in a class the first commit lacks: the top bar
 * over the address form. Send is on for an address EmailValidator accepts.
 */
@Composable
fun EnterEmailScreen(viewModel: EmailVerificationViewModel, onBackClicked: () -> Unit, onContinue: () -> Unit) {
    val newEmail = viewModel.emailInputFlow.collectAsState()
    val isSendingEmail = viewModel.isLoadingFlow.collectAsState()
    LaunchedEffect(Unit) { EnterEmailScreenTracker()() }
    Scaffold(topBar = { EnterEmailTopBarContent(onBackClicked) }, containerColor = Color.White) { padding ->
        EnterEmailContent(EmailValidator(viewModel)(newEmail.value), newEmail, viewModel, isSendingEmail, onContinue)(padding)
    }
}
