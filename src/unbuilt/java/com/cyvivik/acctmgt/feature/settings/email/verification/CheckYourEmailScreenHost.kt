package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R

/**
 * Wraps the content in a bottom-sheet scaffold. With no peek height and a Hidden start, the sheet
 * shows only when expanded from code.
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
    // skipHiddenState must be false here: Material3 does not allow a Hidden initial value while
    // hiding is skipped.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )

    // The sheet's requirements action calls the view model's resend directly, whereas the body's
    // link goes through onResendEmail. Until the LiveData emits, resend counts as enabled and the
    // email and error text are empty.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        topBar = {
            EmailVerificationTopBar(
                title = stringResource(id = R.string.email_verification_title),
                onBackPress = {
                    if (scaffoldState.bottomSheetState.isVisible) {
                        // Back is ignored while the sheet is shown
                    } else {
                        // Back navigation runs only while the sheet is hidden.
                        onBackClicked()
                    }
                },
                onClosePress = onCloseClicked
            )
        },
        sheetPeekHeight = 0.dp,
        sheetContent = {
            CometChatSheetContent(
                onCheckRequirements = {
                    viewModel.resendVerificationEmail()
                },
                onGotItPress = {
                    scaffoldState.bottomSheetState.hide()
                }
            )
        },
        containerColor = Color.White
    ) { innerPadding ->
        CheckYourEmailContent(
            paddingValues = innerPadding,
            showErrorAlert = viewModel.showErrorAlert.observeAsStateValue() ?: false,
            errorMessage = viewModel.errorMessage.observeAsState(""),
            resendSuccess = viewModel.resendSuccess.observeAsState(false),
            newEmail = viewModel.newEmail.observeAsState(""),
            isResendEnabled = viewModel.isResendEnabled.observeAsState(true),
            onResendEmail = onResendEmail,
            onOpenEmailApp = onOpenEmailApp,
        )
    }
}
