/*
 * Builds the account-details customer information screen as a Scaffold: a top bar with back and
 * cancel, a bottom bar from BottomBarLayout, and a body from CustomerInfoScreenContent.
 * BillingAddressValidationButton shows a loading button and collects the view model's validation
 * error and success flows. Either emission clears loading, re-enables the text fields and passes
 * the outcome to the caller's callbacks. The screen reads its form flags from localFormState and
 * shows the bottom bar only when seven of those flags are all true. The help sheet and section
 * title are shared helpers for the same screen.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController


import com.fullstory.FS
import com.fullstory.compose.fsId
import com.google.android.gms.internal.mlkit_vision_barcode.ErrorAlertBox
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.CricketLoadingButtonCompose
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar
import app.order.state.localFormState
import app.singleton.ErrorState
import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel
import com.cyvivik.acctmgt.feature.esimactivation.view.CwModalBottomSheet

import kotlinx.coroutines.launch

/**
 * A click only sets loading, disables the text fields and hands the button label to
 * onButtonClicked. The button leaves that state only when the view model emits on
 * validationErrorFlow or validationSuccessFlow.
 */
@Composable
fun BillingAddressValidationButton(
    viewModel: CustomerOrderViewModel,
    isEnabled: Boolean,
    onDisableTextFields: (Boolean) -> Unit,
    onButtonClicked: (String) -> Unit,
    errorCode: (String, String, String, String) -> Unit,
    onSuccess: (BillingAddressValidationResponse) -> Unit
) {
    // Remembered so the loading state survives recomposition. Only a click sets it to true, and
    // only the two flow collectors below set it back to false.
    val isLoading = remember { mutableStateOf(false) }
    // The effect is keyed on the flow instance, so collection restarts only if the view model
    // exposes a different flow object. It is cancelled when the button leaves composition.
    LaunchedEffect(viewModel.validationErrorFlow) {
        viewModel.validationErrorFlow.collect { error ->
            isLoading.value = false
            // Fields are unlocked before the error is reported, so the user can edit after a
            // failure. A null error code is passed on as an empty string.
            onDisableTextFields(false)
            // Errors go to the screen's error handler with their code, message, conversation id and endpoint.
            errorCode(error.errorCode ?: "", error.message, error.conversationId, error.endpoint)
        }
    }
    // The success path mirrors the error path: it resets loading and unlocks the fields before
    // handing the response to onSuccess.
    LaunchedEffect(viewModel.validationSuccessFlow) {
        viewModel.validationSuccessFlow.collect { result ->
            isLoading.value = false
            onDisableTextFields(false)
            onSuccess(result)
        }
    }
    // The same localized label is shown on the button and passed to onButtonClicked on each click.
    val buttonText = stringResource(R.string.customer_info_review_order)
    // The button stays disabled while a validation request is running
    val enabled = isEnabled && !isLoading.value
    // In the click handler, the caller is notified first and then the loading and field lock are
    // set.
    CricketLoadingButtonCompose(
        text = buttonText,
        isLoading = isLoading.value,
        enabled = enabled,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 10.dp)
            .fsId("byod_customer_information_review_order"),
        onClick = {
            onButtonClicked(buttonText)
            isLoading.value = true
            onDisableTextFields(true)
        }
    )
}

/**
 * Owns the screen-level remembered state and passes it down. The bottom bar and body get the view
 * model, form state and name-change flag, and a null orderFor is turned into an empty string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerInfoScreen(
    navController: NavHostController,
    onBackClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    viewmodel: CustomerOrderViewModel,
    orderFor: String?
) {
    // Tags the hosting view with the "fs-unmask" class through the FS API on every composition.
    FS.addClass(LocalView.current, "fs-unmask")
    // Reads the form state from a composition local, so an ancestor must provide it.
    val formState = localFormState.current
    val showHelpText = remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the geo-fencing sheet open only fully expanded, with no
    // half-height state.
    val geoFencingSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isNameBeenChanged = remember { mutableStateOf(false) }
    val accountNumberTextState = remember { mutableStateOf("") }
    val ssnTextState = remember { mutableStateOf("") }
    // A logical AND of seven flags. If any one is false, for example navigateToSuccess while every
    // other flag is true, the bottom bar is hidden.
    val shouldShowBottomBar = formState.isZipCodeValidFlag.value &&
            formState.isPortingNotEligibleFlag.value &&
            formState.isLockedDeviceFlag.value &&
            formState.isBlockedDeviceFlag.value &&
            formState.isEsimSupportedFlag.value &&
            formState.isButtonEnabled.value &&
            formState.navigateToSuccess.value
    // imePadding pushes the Scaffold up by the keyboard height so the bottom bar stays visible
    // while typing.
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            CustomerInfoContent(
                onBackClicked,
                onCancelClicked,
                accountNumberText = accountNumberTextState,
                ssnText = ssnTextState
            )
        }, bottomBar = {
            BottomBarLayout(
                viewmodel,
                shouldShowBottomBar,
                isNameBeenChanged,
                orderFor ?: "",
                formState,
                apiErrorCode = accountNumberTextState,
                apiErrorMessage = ssnTextState,
                navController = navController
            ).Content()
        }, containerColor = Color.White, content = { paddingValues ->
            CustomerInfoScreenContent(
                geoFencingSheetState,
                showHelpText, formState,
                isNameBeenChanged
            )(paddingValues)
        }
    )
}

/**
 * Draws the top app bar with the account-details title and both the back and cancel actions shown,
 * forwarding each tap to the caller's callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CustomerInfoContent(
    onBackClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    accountNumberText: MutableState<String>,
    ssnText: MutableState<String>
) {
    TopAppBar(
        onBackClicked = { onBackClicked() },
        titleText = stringResource(R.string.account_details),
        showTitle = true,
        onCancelClicked = { onCancelClicked() },
        showCancel = true
    )
}

/**
 * Wraps BillingAddressHelpSheetContent in a modal sheet padded for the system bars. The content
 * gets a coroutine scope tied to this composition, the sheet state and the dismiss callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BillingAddressHelpSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    CwModalBottomSheet(
        modifier = Modifier.systemBarsPadding(),
        sheetState = sheetState,
        onDismissRequest = onDismiss
    ) {
        with(BillingAddressHelpSheetContent(coroutineScope, sheetState, onDismiss)) { Content() }
    }
}

/**
 * Marking the text as a heading in semantics lets accessibility services treat it as a section
 * heading.
 */
@Composable
internal fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.semantics { heading() },
        style = TextStyle(
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.font_heavy)),
            lineHeight = 24.sp
        )
    )
}
