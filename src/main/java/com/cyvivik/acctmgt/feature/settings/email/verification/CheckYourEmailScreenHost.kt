/*
 * Hosts the check-your-email body inside a BottomSheetScaffold and connects it to the view model.
 * Each view-model flow is collected with collectAsState and passed down as State, so the body
 * recomposes as the flows emit. The error banner shows while the current event is an ErrorEvent.
 * The sheet starts hidden with zero peek height and no content. The top bar's back action is
 * swallowed while the sheet is visible.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The opt-in is needed because BottomSheetScaffold and the sheet-state APIs are experimental in
 * Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckYourEmailScreen(
    viewModel: EmailVerificationViewModel,
    onBackClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onOpenEmailApp: () -> Unit,
    onResendEmail: () -> Unit
) {
    // skipHiddenState must be false for Hidden to be a valid initial value. Material3 rejects
    // Hidden as the initial value when the hidden state is skipped.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )

    // The requirements sheet's content stays out (CheckYourEmailScreenHost.2.kt): nothing expands
    // the sheet. The body's resend link goes through onResendEmail.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CheckYourEmailTopBarContent(
                onBackClicked = {
                    if (scaffoldState.bottomSheetState.isVisible) {
                        // Back is ignored while the sheet is shown
                    } else {
                        // Back reaches the caller only when the sheet is not visible. Close is
                        // passed through with no such check.
                        onBackClicked()
                    }
                },
                onCloseClicked = onCloseClicked
            )()
        },
        sheetPeekHeight = 0.dp,
        sheetContent = {},
        containerColor = Color.White
    ) { innerPadding ->
        CheckYourEmailContent(
            paddingValues = innerPadding,
            showErrorAlert = viewModel.eventStateFlow.collectAsState().value is ErrorEvent,
            errorMessage = viewModel.errorMessageFlow.collectAsState(),
            resendSuccess = viewModel.isSentFlow.collectAsState(),
            newEmail = viewModel.emailInputFlow.collectAsState(),
            isResendEnabled = viewModel.canResendFlow.collectAsState(),
            onResendEmail = onResendEmail,
            onOpenEmailApp = onOpenEmailApp,
        )
    }
}
