package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * The "verificationResult" route's screen, which R8 parked in a class the first commit lacks: the
 * result top bar (onDone) over the account's address with its edit link (onEditEmail) and, after a
 * failed send, the error banner. No control of the result content calls onTryAgain.
 */
@Composable
fun EmailVerificationResultScreen(
    viewModel: EmailVerificationViewModel,
    onDone: () -> Unit,
    onTryAgain: () -> Unit,
    onEditEmail: () -> Unit
) {
    val verificationResult = viewModel.eventStateFlow.collectAsState()
    val currentEmail = viewModel.emailFlow.collectAsState()
    val showAlert = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) { ScreenViewTrackingCoroutine().run() }
    Scaffold(topBar = { EmailVerificationResultTopBar(onDone) }, containerColor = Color.White) { padding ->
        ResultScreenContent(verificationResult.value is ErrorEvent, showAlert, verificationResult, onEditEmail, currentEmail)(padding)
    }
}
