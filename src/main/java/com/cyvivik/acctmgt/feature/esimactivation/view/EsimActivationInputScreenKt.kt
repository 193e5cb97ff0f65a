/*
 * Builds the eSIM activation input screen, where the user enters an order number and a phone
 * number and starts activation. EsimActivationInputScreen holds the entered text, the two field
 * validity flags and the flags for the error sheet, then hands them to three children.
 * ContentDetails edits and validates the fields. BottomBar drives the activate button and collects
 * the view model's activation results, which report back through callbacks: one disables the
 * fields, one opens the bottom sheet, one passes an error code to TopBar, and one navigates on
 * success. TopBar turns that code into an inline alert or a call-care dialog.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.D6_2
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.design.compose.dialog.AlertDialogComponent
import com.cyvivik.acctmgt.design.compose.theme.CricketTheme
import com.cyvivik.acctmgt.design.button.CricketLoadingButton
import com.cyvivik.acctmgt.design.compose.edittext.InputField
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel
import app.carrier.CarrierCodes
import app.callback.TaggedCallbackHandler
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EsimActivationInputScreen(
    navController: NavHostController,
    viewmodel: ActivationViewModel,
    onBackClicked: () -> Unit
) {
    // Tags the hosting Android view with the "fs-unmask" class through the FS library;
    // ForbiddenErrorContent and VisitSiteContent tag their own view the same way.
    FS.addClass(LocalView.current,"fs-unmask")

    // Field text is hoisted here so the inputs in ContentDetails and the activate button in
    // BottomBar read the same values.
    var orderNumber by remember { mutableStateOf("") }
    // Raw digits of the phone field; the display formatting applied in ContentDetails never
    // reaches this value.
    var phoneNumber by remember { mutableStateOf("") }
    // Holds the error code last reported by BottomBar, not a title. An empty string makes TopBar
    // show no alert.
    var esimActivationResultTitle by remember { mutableStateOf("") }
    // Despite its name, this is the order-number field's validity flag, set through
    // ContentDetails' onOrderNumberValid.
    var onCall by remember { mutableStateOf(false) }
    // Despite its name, this is the phone field's validity flag, set through
    // onCricketPhoneNumberValid. It does not control any alert.
    var showErrorAlert by remember { mutableStateOf(false) }
    // Set by BottomBar's first callback. When true, ContentDetails disables both input fields.
    var onForbidden by remember { mutableStateOf(false) }
    // While true, the modal bottom sheet below is composed. Dismissing the sheet sets it back to
    // false.
    var visitsite by remember { mutableStateOf(false) }
    var showVisitSite by remember { mutableStateOf(false) }

    // skipPartiallyExpanded opens the sheet straight to its full height, with no half-open stop.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // True while the soft keyboard takes up space at the bottom
    val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // True when both field callbacks have reported true (as IsFormValid). It is passed to
    // BottomBar, which enables the button with it; derivedStateOf recomputes only when one of the
    // two flags flips.
    val ime: Boolean by remember {
        derivedStateOf { onCall && showErrorAlert }
    }

    D6_2.a = 0
    // imePadding lifts the scaffold above the keyboard, and the bottom bar is left out entirely
    // while the keyboard shows, so the activate button is only reachable once the keyboard closes.
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = { TopBar( viewmodel,onBackClicked, esimActivationResultTitle) },
        bottomBar = {
            if (!isImeVisible) {
                // BottomBar reports back through positional lambdas. In order they set
                // onForbidden, visitsite and esimActivationResultTitle, and the success callback
                // goes on to the download step with the activation code and the phone number.
                BottomBar(
                    viewmodel,
                    ime,
                    orderNumber,
                    phoneNumber,
                    { onForbidden = it },
                    navController,
                    { visitsite = it },
                    { esimActivationResultTitle = it },
                    { navController.navigate("download_screen?$it/$phoneNumber") }
                )
            }
        },
        content = { paddingValues ->
            ContentDetails(
                orderNumber,
                phoneNumber,
                paddingValues,
                { onCall = it },
                { showErrorAlert = it },
                { orderNumber = it },
                { phoneNumber = it },
                onForbidden
            )
            if (visitsite) {
                // The sheet is only in the composition while visitsite is true, so it opens when
                // BottomBar reports true and closes when dismissed.
                ModalBottomSheet(
                    onDismissRequest = { visitsite = false },
                    sheetState = modalBottomSheetState
                ) {
                    if (showVisitSite) {
                        VisitSiteContent { showVisitSite = false }
                    } else {
                        ForbiddenErrorContent()
                    }
                }
            }
        },
    )
}
/**
 * Lays out the header, a 55dp gap, then the two inputs. Each input starts from the hoisted text,
 * reports every edit and every validity change upward, and is disabled while isDisableTextfield is
 * true.
 */
@Composable
internal fun ContentDetails(
    orderId: String,
    ctn: String,
    paddingValues: PaddingValues,
    onOrderNumberValid: (Boolean) -> Unit,
    onCricketPhoneNumberValid: (Boolean) -> Unit,
    onOrderNumberChanged: (String) -> Unit,
    onCricketPhoneNumberChanged: (String) -> Unit,
    isDisableTextfield: Boolean
) {
    // Vertical scrolling keeps both fields reachable when imePadding shrinks the space left above
    // the keyboard.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderDetails()
        Spacer(modifier = Modifier.height(55.dp))
        // spacedBy(16.dp) adds to each field's own 16dp bottom padding, so the two fields sit 32dp
        // apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
        // Order number: up to 16 characters of type "digits" on a number keyboard. ImeAction.Next
        // moves focus on to the phone field, and an empty errorMessage means no error text is
        // shown.
        InputField(
            supportingText = stringResource(R.string.order_number),
            maxLength = 16,
            hint = stringResource(R.string.eSim_orderNumber_hint),
            errorMessage = "",
            onValidStateChanged = { onOrderNumberValid(it) },
            initialValue = orderId,
            onTextChanged = onOrderNumberChanged,
            imeAction = ImeAction.Next,
            isEnabled = !isDisableTextfield,
            keyboardType = KeyboardType.Number,
            type = "digits",
            modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 16.dp),
            visualTransformation = VisualTransformation.None,
        )

        // Phone number: up to 10 characters, with ImeAction.Done closing the keyboard, which
        // brings the bottom bar back. TaggedCallbackHandler(5) is used as the
        // VisualTransformation, so it changes only what is displayed, not the text passed to
        // onTextChanged.
        InputField(
            supportingText = stringResource(R.string.esim_phNo),
            maxLength = 10,
            hint = stringResource(R.string.eSim_PhoneNumber_hint),
            errorMessage = "",
            onValidStateChanged = { onCricketPhoneNumberValid(it) },
            initialValue = ctn,
            onTextChanged = onCricketPhoneNumberChanged,
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Phone,
            type = "digits",
            modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 16.dp),
            isEnabled = !isDisableTextfield,
            visualTransformation = TaggedCallbackHandler(5)
        )
        }
    }
}
/**
 * Shows the app bar and, under it, feedback for the error code in esim_result. A blank code shows
 * nothing. The code "ONL-NAI-103" opens the call-care dialog. Any other code shows an inline alert
 * whose message comes from CarrierCodes.codeLookup.
 */
@Composable
fun TopBar(viewModel: ActivationViewModel,onBackClicked: () -> Unit, esim_result:String)
{
    // Remembered flag for the call-care dialog. It is only reassigned while esim_result is
    // non-blank, so a blank code leaves it at its last value.
    var nai :Boolean by remember { mutableStateOf(false) }
    // Number dialed by the confirm action when viewModel.newActivation is false.
    var shortCode :String by remember { mutableStateOf("1-800-555-0100") }
    // The activity comes from two sources: the newActivation branches use currentActivity, and the
    // dialer branch casts context.
    val currentActivity = LocalActivity.current
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(onBackClicked)
        if(esim_result.isNotBlank()){
            // Recomputed on each recomposition with a non-blank code: true only for an exact match
            // with the literal, false for every other code.
            nai = esim_result == "ONL-NAI-103"
            if(!nai) {
                // Lookup values are cast to a nullable Int pair, and a missing key gives null. For
                // example, an unlisted code falls back to the pair (something_went_wrong,
                // generic_error_message).
                @Suppress("UNCHECKED_CAST")
                val result = CarrierCodes.codeLookup[esim_result.toString()] as Pair<Int, Int>?
                    ?: Pair(R.string.something_went_wrong, R.string.generic_error_message)
                // Only the message resource is displayed; the alert gets an empty title.
                val (titleRes, messageRes) = result
                Spacer(modifier = Modifier.height(10.dp))
                // The 10dp spacer separates the alert from the app bar. Passing true makes
                // ErrorAlert actually render the dialog.
                ErrorAlert("", stringResource(messageRes),true)
            }
        }
        else{
            // Calling with false composes nothing, so an earlier alert disappears once the code
            // becomes blank.
            ErrorAlert("", "",false)
        }
    }
    // The confirm and dismiss actions both branch on viewModel.newActivation. Each branch calls
    // the matching view model action and logs a click whose category tells the two flows apart:
    // "EsimActivation" or "EsimNew".
    if(nai){
        AlertDialogComponent(
            title = stringResource(R.string.check_your_order),
            message = stringResource(R.string.your_new_device),
            dismissText = stringResource(R.string.cancel),
            confirmText = stringResource(R.string.call_care).uppercase(
                Locale.ROOT
            ),
            onConfirm = {
                if(viewModel.newActivation.not()) {
                    // Old flow: opens the dialer with shortCode and logs the call_care label.
                    viewModel.openDialerActivity(context as Activity, shortCode)
                    viewModel.log_click_event("esim_activation", mapOf("mParticle.Category" to "EsimActivation", "mParticle.Action" to "click", "mParticle.Label" to "call_care"))
                }
                else{
                    // New flow: hands the CALL_CARE event to the view model with
                    // FindMyOrderScreenContent off.
                    viewModel.open(currentActivity as Activity, EsimEvents.CALL_CARE,FindMyOrderScreenContent = false)
                    viewModel.recordClickEvent("esim_activation", mapOf("mParticle.Category" to "EsimNew", "mParticle.Action" to "click", "mParticle.Label" to "call_care"))
                }
            },
            onDismiss = {
                if(viewModel.newActivation.not()) {
                    // Old flow: cancelling is delegated to calldismiss, and the cancel click is
                    // logged.
                    viewModel.calldismiss()
                    viewModel.log_click_event("esim_activation", mapOf("mParticle.Category" to "EsimActivation", "mParticle.Action" to "click", "mParticle.Label" to "cancel"))
                }
                else{
                    // New flow: cancelling is treated as the BACK_ARROW event.
                    viewModel.open(currentActivity as Activity, EsimEvents.BACK_ARROW, FindMyOrderScreenContent = false)
                    viewModel.recordClickEvent("esim_activation", mapOf("mParticle.Category" to "EsimNew", "mParticle.Action" to "click", "mParticle.Label" to "cancel"))
                }
            }
        )
    }
}

/**
 * Renders an AlertDialogComponent inside CricketTheme only when flag is true. When flag is false
 * it emits nothing, so callers hide the alert by recomposing with false.
 */
@Composable
fun ErrorAlert(title: String, message: String, flag:Boolean) {
    if(flag) {
        CricketTheme {
            AlertDialogComponent(
                title = title,
                message = message,
            )
        }
    }

}
/**
 * Scrollable sheet body shown when the sheet opens without the visit-site content: a centred
 * heading, a bold title, body text, then the brand logo.
 */
@Composable
fun ForbiddenErrorContent()
{
    FS.addClass(LocalView.current, "fs-unmask")
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Centred 16sp semibold heading across the full width with 24dp side margins;
        // VisitSiteContent opens with the same heading.
        Text(
            text = stringResource(R.string.local_site_content1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp, end = 24.dp
                )
                .then(Modifier.semantics {
                }),
            style = TextStyle(
                color = Color(0xFF000000),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.font_medium)),
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        )
        // Spacers of 30dp, 16dp and 100dp separate heading, title, body and logo.
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(R.string.local_site_content2),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            style = TextStyle(
                color = Color(0xFF000000),
                fontSize = 22.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.font_bold)),
                lineHeight = 26.sp
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.local_site_content5),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            style = TextStyle(
                color = Color(0xFF000000),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.font_regular)),
                lineHeight = 20.sp
            ))
        Spacer(modifier = Modifier.height(100.dp))

        // Decorative logo with no content description. It is at least 265dp tall and scales with
        // Fit, so it keeps its aspect ratio across the full width.
        Image(
            painter = painterResource(id = R.drawable.brand_logo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 265.dp),
            contentScale = ContentScale.Fit,

            )
    }
}
/**
 * Sheet body with the same heading and logo as ForbiddenErrorContent, a different body string, and
 * a primary button that calls onButtonClickEvent.
 */
@Composable
fun VisitSiteContent(
    onButtonClickEvent: () -> Unit
){
    FS.addClass(LocalView.current,"fs-unmask")
    val scrollState = rememberScrollState()
    // The Box lets the button align to BottomCenter on top of the column, while the whole Box
    // scrolls.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState), contentAlignment = Alignment.TopStart
    ) {
        // Middle content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(R.string.local_site_content1),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp, end = 24.dp
                    )
                    .then(Modifier.semantics {
                    }),
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.font_medium)),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )
            // The column's 80dp bottom padding leaves a strip at the Box's bottom edge where the
            // button, inset 40dp from that edge, is drawn.
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = stringResource(R.string.local_new_site_content2),
                modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.font_regular)),
                    lineHeight = 20.sp
                )
            )
            Spacer(modifier = Modifier.height(100.dp))

            Image(
                painter = painterResource(id = R.drawable.brand_logo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 265.dp),
                contentScale = ContentScale.Fit,

                )
        }
        // Sticky button at the bottom
        PrimaryButton(
            text = stringResource(R.string.local_download),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 24.dp, end = 24.dp, bottom = 40.dp),
            isEnabled = true,
            onClick = { onButtonClickEvent() }
        )
    }
}

/**
 * Screen title and instruction text. The 40dp side padding lines them up with the input fields
 * below.
 */
@Composable
internal fun HeaderDetails() {
    Text(
        text = stringResource(R.string.esim_activation_title),
        modifier = Modifier
            .padding(start = 40.dp, end = 40.dp, top = 16.dp)
            .then(Modifier.semantics { }),
        style = TextStyle(
            color = colorResource(R.color.color_292421),
            fontSize = 24.sp, fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.font_bold)), lineHeight = 32.sp
        )
    )
    Spacer(modifier = Modifier.height(10.dp))
    Text(
        text = stringResource(R.string.esim_activation_instruction),
        modifier = Modifier.padding(start = 40.dp, end = 40.dp),
        style = TextStyle(
            color = colorResource(R.color.color_666666),
            fontSize = 14.sp, fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(R.font.font_medium)), lineHeight = 20.sp
        )
    )
}

/**
 * Wires the activate button to the view model. A coroutine collects activation results and feeds
 * them to the screen's callbacks, while an Android view button is rebuilt from the current form
 * values on each update.
 */
@Composable
fun BottomBar( activateEsimViewModel : ActivationViewModel, isDisable: Boolean, orderId: String, ctn: String, onDisableTextFields: (Boolean) -> Unit,navController: NavHostController, onShowModalErrorAlert : (Boolean) -> Unit,errorCode : (String) -> Unit, onSuccess : (String) -> Unit){

    // Loading flag shared by the result collector and the button configurator. The State object
    // itself is passed to both, so the collector's changes reach the button.
    val showLoader = remember { mutableStateOf(false) }
    // Keyed on the flow instance, so this restarts only when the view model exposes a different
    // flow. showLoader itself is passed, so the collector's loading changes reach the button.
    LaunchedEffect(activateEsimViewModel.activationResultFlow) {
        // EsimActivationCollector receives every callback. A null error code is mapped to an empty
        // string by orEmpty, which TopBar treats as blank and answers with no alert.
        activateEsimViewModel.activationResultFlow.collect(
            EsimActivationCollector(showLoader, onDisableTextFields, navController, activateEsimViewModel, onShowModalErrorAlert, { errorCode(it.orEmpty()) }, onSuccess)
        )
    }

    // The factory runs once and builds the button through EsimSemanticsHandler, cast to
    // CricketLoadingButton. The update block runs again after recompositions, building a
    // configurator from the current isDisable, orderId and ctn and applying it to the same button
    // instance.
    AndroidView(
        factory = { EsimSemanticsHandler.createButton(it) as CricketLoadingButton },
        modifier = Modifier.fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp),
        update = {
            ActivateButtonConfigurator(showLoader, isDisable, onDisableTextFields, activateEsimViewModel, orderId, ctn)(it)
        }
    )
}
