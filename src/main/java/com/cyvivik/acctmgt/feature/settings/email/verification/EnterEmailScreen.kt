package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.cyvivik.acctmgt.design.compose.customalert.AlertType
import com.cyvivik.acctmgt.design.compose.customalert.TopAlertBanner

/**
 * The "enterEmail" route's screen, which R8 parked in a class the first commit lacks: the top bar
 * over the address form. Send is on for an address EmailValidator accepts. A send the service
 * refuses shows its error in a banner over the form, as the check-your-email screen shows its own.
 */
@Composable
fun EnterEmailScreen(viewModel: EmailVerificationViewModel, onBackClicked: () -> Unit, onContinue: () -> Unit) {
    val newEmail = viewModel.emailInputFlow.collectAsState()
    val isSendingEmail = viewModel.isLoadingFlow.collectAsState()
    val showErrorAlert = viewModel.eventStateFlow.collectAsState().value is ErrorEvent
    val errorMessage = viewModel.errorMessageFlow.collectAsState()
    LaunchedEffect(Unit) { EnterEmailScreenTracker()() }
    Scaffold(topBar = { EnterEmailTopBarContent(onBackClicked) }, containerColor = Color.White) { padding ->
        Column(modifier = Modifier.padding(top = padding.calculateTopPadding())) {
            AnimatedVisibility(
                visible = showErrorAlert,
                enter = slideInVertically(initialOffsetY = { -it }),
                exit = slideOutVertically(targetOffsetY = { -it })
            ) {
                Box(modifier = Modifier.semantics { liveRegion = LiveRegionMode.Assertive }) {
                    TopAlertBanner(alertText = errorMessage.value, alertType = AlertType.error, modifier = Modifier.fillMaxWidth())
                }
            }
            EnterEmailContent(EmailValidator(viewModel)(newEmail.value), newEmail, viewModel, isSendingEmail, onContinue)(
                PaddingValues(bottom = padding.calculateBottomPadding()))
        }
    }
}
