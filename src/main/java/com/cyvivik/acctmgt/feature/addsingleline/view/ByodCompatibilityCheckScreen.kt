/*
 * Builds the compatibility-check screen where the user enters an IMEI and a ZIP code, plus a phone
 * number when source is "BRING_YOUR_OWN_NUMBER", and ticks a consent box before submitting.
 * CompatibilityCheck owns all screen state and passes values and callbacks down to stateless child
 * composables, which report edits and field validity back up. Pressing the button locks the fields
 * and calls viewmodel.checkCompatibility. CompatibilityButton then collects viewmodel.checkResult,
 * unlocks the fields and hands each result to ErrorCodeHandler.handle with a callback that
 * navigates to the response's nextRoute. The handler's lambda stores a code string that TopBar
 * turns into an alert, and an optional bottom sheet can scan the IMEI or send focus back to the
 * IMEI field.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import com.cyvivik.acctmgt.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.fullstory.FS
import com.fullstory.compose.fsId
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import com.cyvivik.acctmgt.design.compose.button.CricketLoadingButtonCompose
import com.cyvivik.acctmgt.design.compose.edittext.InputFields
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar
import com.cyvivik.acctmgt.feature.esimactivation.view.CwModalBottomSheet
import errorcodes.ErrorCodeMessages
import errorhandling.ErrorCodeHandler
import format.PhoneNumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.ResourcePair

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompatibilityCheck(
    navController: NavHostController,
    onBackClicked: () -> Unit,
    source: String?,
    viewmodel: ByodViewModel,
) {
    // Let FullStory capture this screen's text unmasked
    val view = LocalView.current
    FS.addClass(view, "fs-unmask")

    // Holds the consent checkbox state; only ConsentCheckbox's onCheckedChange writes it, and the
    // button condition requires it to be true.
    val isValueValid = remember { mutableStateOf(false) }
    val isZipCodevalid = remember { mutableStateOf(false) }
    val isPhoneNumberValid = remember { mutableStateOf(false) }
    val isIMEIValid = remember { mutableStateOf(false) }
    // True from the moment the button is pressed until a result arrives from checkResult. It
    // reaches CompatibilityInputFields as its isIMEIValid argument, where it disables every field
    // that is shown.
    val disableTextFields = remember { mutableStateOf(false) }
    var showScanImeiBottomSheet by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    var imeiValue by remember { mutableStateOf("") }
    var zipValue by remember { mutableStateOf("") }
    var ctnValue by remember { mutableStateOf("") }
    var showError by remember { mutableStateOf(false) }
    val imeiFocusRequester = remember { FocusRequester() }
    // Error code text handed to the ErrorCodeHandler lambda. TopBar shows an alert whenever this
    // is not blank and looks up the message with it as the key.
    var isItUSimCardCheck by remember { mutableStateOf("") }
    // The phone check only counts for the "BRING_YOUR_OWN_NUMBER" source. For example, with
    // consent, IMEI and ZIP all valid but the phone invalid, the result is false for that source
    // and true for any other source, including null. derivedStateOf recomputes only when one of
    // the read states changes.
    val isButtonEnabled = remember {
        derivedStateOf {
            isValueValid.value && isIMEIValid.value && isZipCodevalid.value &&
                (source != "BRING_YOUR_OWN_NUMBER" || isPhoneNumberValid.value)
        }
    }
    val focusManager = LocalFocusManager.current
    // Runs when "enter manually" is chosen in the scan sheet: it moves focus to the IMEI field,
    // then resets the flag. Without the reset, a second request would leave showError unchanged at
    // true, so the effect would not relaunch and focus would not move.
    LaunchedEffect(showError) {
        if (showError) {
            imeiFocusRequester.requestFocus()
            showError = false
        }
    }

    // imePadding lifts the content and the bottom button above the soft keyboard, so the button
    // stays reachable while typing.
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            TopBar(
                onBackClicked = onBackClicked,
                message = isItUSimCardCheck,
            )
        },
        bottomBar = {
            CompatibilityButton(
                viewModel = viewmodel,
                enabled = isButtonEnabled.value,
                onDisableTextFields = { disableTextFields.value = it },
                onButtonClicked = { viewmodel.checkCompatibility(imeiValue, zipValue, ctnValue, source) },
                errorCode = ErrorCodeHandler { code -> isItUSimCardCheck = code },
                onSuccess = { response -> navController.navigate(response.nextRoute) },
            )
        },
    ) { paddingValues ->
        if (showScanImeiBottomSheet) {
            // Composed only while showScanImeiBottomSheet is true. The sheet's callbacks clear
            // that flag, which removes the sheet, and a scanned value goes straight into
            // imeiValue.
            ScanImeiSheetContent(
                sheetState = sheetState,
                onDismiss = {
                    showScanImeiBottomSheet = false
                },
                scope = coroutineScope,
                onImeiScanned = { scannedImei ->
                    imeiValue = scannedImei
                },
                onEnterManuallyClick = {
                    showError = true
                },
            )
        }

        // The column scrolls, so the fields and the consent row stay reachable when imePadding
        // shrinks the space left by the keyboard.
        Column(Modifier.fillMaxSize().padding(paddingValues).verticalScroll(androidx.compose.foundation.rememberScrollState())) {
            CompatibilityHeader()

            // The scan link opens the IMEI scan bottom sheet declared above.
            ImeiInstructions(onScanimeiClicked = { showScanImeiBottomSheet = true })

            // The parent keeps the text values, so InputField only reports edits. Each validity
            // Boolean the fields report is stored in the matching state that the button condition
            // reads.
            CompatibilityInputFields(
                imeiValue = imeiValue,
                zipValue = zipValue,
                ctnValue = ctnValue,
                isIMEIValid = disableTextFields.value,
                onImeiChanged = { imeiValue = it },
                onZipChanged = { zipValue = it },
                onCtnChanged = { ctnValue = it },
                onImeiValidStateChanged = { checkImeiDigits -> isIMEIValid.value = checkImeiDigits },
                onZipCodeValidStateChanged = { checkZipCodeDigits -> isZipCodevalid.value = checkZipCodeDigits },
                onPhoneNumberValidStateChanged = { checkPhoneDigits -> isPhoneNumberValid.value = checkPhoneDigits },
                source = source,
                imeiFocusRequester = imeiFocusRequester,
            )

            // ConsentCheckbox is stateless; its checked value comes from isValueValid, and each
            // toggle writes back there.
            ConsentCheckbox(
                checked = isValueValid.value,
                onCheckedChange = { checked -> isValueValid.value = checked },
            )
        }
    }
}

@Composable
fun TopBar(
    onBackClicked: () -> Unit,
    message: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBar(onBackClicked = onBackClicked)

        // A code missing from ErrorCodeMessages.messages falls back to the generic title and
        // message pair, so any non-blank code still gives an alert. For example, an unknown code
        // "X1" shows the generic error message.
        if (message.isNotBlank()) {
            // Only the message resource is shown; the alert gets no title
            val (titleRes, messageRes) = ErrorCodeMessages.messages[message]
                ?: ResourcePair(R.string.generic_error_title, R.string.generic_error_message)
            // The spacer is added only when an alert is shown, so the layout has no extra gap when
            // there is no error.
            Spacer(Modifier.height(10.dp))
            ErrorAlert("", stringResource(id = messageRes), true)
        } else {
            // With a blank message, ErrorAlert is still composed, but with empty strings and a
            // false flag.
            ErrorAlert("", "", false)
        }
    }
}

@Composable
fun CompatibilityHeader() {
    // The vertical gaps above and below the title separate it from the top bar and from the IMEI
    // instructions.
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.routers_mifi_compatibility_check),
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .semantics { testTag = TestTagByodAddOtherDevice.Routers_mifi_compatibility_check },
        style = TextStyle(
            fontSize = 24.sp,
            lineHeight = 32.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.font_bold)),
            color = Color(0xFF000000),
        ),
    )
    Spacer(modifier = Modifier.height(30.dp))
}

@Composable
fun CompatibilityInputFields(
    imeiValue: String,
    zipValue: String,
    ctnValue: String,
    isIMEIValid: Boolean,
    onImeiChanged: (String) -> Unit,
    onZipChanged: (String) -> Unit,
    onCtnChanged: (String) -> Unit,
    onImeiValidStateChanged: (Boolean) -> Unit,
    onZipCodeValidStateChanged: (Boolean) -> Unit,
    onPhoneNumberValidStateChanged: (Boolean) -> Unit,
    source: String?,
    imeiFocusRequester: FocusRequester,
) {
    // The IMEI field accepts digits only, up to 15. It carries the focus requester that the "enter
    // manually" path uses to move focus here.
    InputFields.InputField(
        allowedCharacters = "digits",
        value = imeiValue,
        onValueChange = { onImeiChanged(it) },
        textLabel = stringResource(R.string.es_verify_imei_enter_number_label),
        maxLength = 15,
        hintText = stringResource(R.string.es_verify_imei_enter_number_hint),
        supportingText = stringResource(R.string.es_verify_imei_supporting_text),
        enabled = !isIMEIValid,
        imeAction = ImeAction.Next,
        keyboardType = KeyboardType.Number,
        mandatoryFieldNotFilled = onImeiValidStateChanged,
        modifier = Modifier
            .focusRequester(imeiFocusRequester)
            .semantics { testTag = TestTagByodAddOtherDevice.TXT_IMEI }
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The exact string match decides both which fields appear and their keyboard actions. The ZIP
    // field's ImeAction.Next leads to the phone field, and the phone field ends with Done.
    if(source =="BRING_YOUR_OWN_NUMBER") {
        InputFields.InputField(
            allowedCharacters = "digits",
            value = zipValue,
            onValueChange = { onZipChanged(it) },
            textLabel = stringResource(R.string.bill_address_zip_code_label),
            maxLength = 5,
            hintText = stringResource(R.string.bill_address_zip_code_hint),
            supportingText = stringResource(R.string.bill_address_zip_code_supporting_text),
            enabled = !isIMEIValid,
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Number,
            mandatoryFieldNotFilled = onZipCodeValidStateChanged,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The phone field stores up to 10 digits. PhoneNumberFormat is a visual transformation, so
        // it changes only how the digits are displayed, and ctnValue keeps the raw digits.
        InputFields.InputField(
            allowedCharacters = "digits",
            value = ctnValue,
            onValueChange = { onCtnChanged(it) },
            textLabel = stringResource(R.string.new_number_port_phone_number_label),
            maxLength = 10,
            hintText = stringResource(R.string.phone_number_hint),
            visualTransformation = PhoneNumberFormat(5),
            enabled = !isIMEIValid,
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Phone,
            mandatoryFieldNotFilled = onPhoneNumberValidStateChanged,
        )
        Spacer(modifier = Modifier.height(22.dp))
    } else {
        // For every other source, ZIP is the last field and ends with Done. No phone field is
        // composed, so isPhoneNumberValid stays false, and the button condition skips it for these
        // sources.
        InputFields.InputField(
            allowedCharacters = "digits",
            value = zipValue,
            onValueChange = { onZipChanged(it) },
            textLabel = stringResource(R.string.bill_address_zip_code_label),
            maxLength = 5,
            hintText = stringResource(R.string.bill_address_zip_code_hint),
            supportingText = stringResource(R.string.bill_address_zip_code_supporting_text),
            enabled = !isIMEIValid,
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Phone,
            mandatoryFieldNotFilled = onZipCodeValidStateChanged,
        )
        Spacer(modifier = Modifier.height(22.dp))
    }
}

@Composable
fun ConsentCheckbox(checked: Boolean,onCheckedChange: (Boolean) -> Unit) {
    // The whole row is toggleable with Role.Checkbox. Merging descendants exposes the icon and the
    // text as one accessibility node that announces the checked state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 32.dp, end = 32.dp, top = 24.dp, bottom = 10.dp)
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = onCheckedChange,
            )
            .semantics(mergeDescendants = true) { },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon and its content description both switch on checked, so sight and speech stay in
        // step. The icon's own clickable handles taps on the icon by passing the negated value to
        // the same callback.
        Image(
            painter = painterResource(
                id = if (checked) R.drawable.icon_checked_box else R.drawable.icon_uncheck_box
            ),
            contentDescription = stringResource(
                id = if (checked) R.string.checkbox_checked_desc else R.string.checkbox_unchecked_desc
            ),
            modifier = Modifier
                .padding(top = 2.dp)
                .size(22.dp)
                .clickable { onCheckedChange(!checked) }
                .semantics { },
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(R.string.eu_compatiblity_check_text),
            style = TextStyle(
                fontWeight = FontWeight(400),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                letterSpacing = 0.25.sp,
                fontFamily = FontFamily(Font(R.font.font_regular)),
                color = colorResource(id = R.color.black),
            ),
        )
    }
}

@Composable
fun CompatibilityButton(
    viewModel: ByodViewModel,
    enabled: Boolean,
    onDisableTextFields: (Boolean) -> Unit,
    onButtonClicked: (String) -> Unit,
    errorCode: ErrorCodeHandler,
    onSuccess: (ByodResponse) -> Unit
) {
    // Local loading flag for this button; it is set on click and cleared when a result arrives.
    var isChecking = remember { mutableStateOf(false) }

    // The effect is keyed on the checkResult instance, so collection restarts only if the view
    // model exposes a different stream. Each emission clears loading, re-enables the fields and
    // then passes the response to the error handler.
    LaunchedEffect(viewModel.checkResult) {
        viewModel.checkResult.collect { response ->
            isChecking.value = false
            onDisableTextFields(false)
            errorCode.handle(response, onSuccess)
        }
    }

    val buttonText = stringResource(R.string.routers_mifi_compatibility_check)

    // The button is disabled while a check is loading, even if all fields are valid, which blocks
    // a second submit until a result arrives.
    CricketLoadingButtonCompose(
        text = buttonText,
        enabled = enabled && !isChecking.value,
        isLoading = isChecking.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 10.dp)
            .fsId("byod_check_compatibility_continue"),
        onClick = {
            isChecking.value = true
            onDisableTextFields(true)
            onButtonClicked(buttonText)
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScanImeiSheetContent(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    onImeiScanned: (String) -> Unit,
    onEnterManuallyClick: () -> Unit,
) {
    // Dismissing the sheet by swipe or scrim goes through onDismiss, which clears the parent's
    // show flag.
    CwModalBottomSheet(
        modifier = Modifier.systemBarsPadding(),
        sheetState = sheetState,
        onDismissRequest = {
            onDismiss()
        },
    ) {
        // Both paths first hide the sheet and wait for that coroutine to complete. Only then do
        // they call onDismiss, which removes the sheet from composition, followed by the action.
        // The scanned IMEI reaches the parent after the sheet is gone.
        ImeiScanner(
            onImeiScanned = { scannedImei ->
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also fires if the hide coroutine is cancelled, so the
                    // dismissal and the callback still run in that case.
                    onDismiss()
                    onImeiScanned(scannedImei)
                }
            },
            onEnterManuallyClick = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onDismiss()
                    onEnterManuallyClick()
                }
            },
        )
    }
}

/**
 * The default no-op lambda lets the preview render this composable without any arguments.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun ImeiInstructions(onScanimeiClicked: () -> Any = {}) {
    Spacer(modifier = Modifier.height(24.dp))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            stringResource(R.string.es_scan_imei_instructions_line_1),
            style = TextStyle(
                color = Color(0xFF000000),
                fontSize = 14.sp,
                lineHeight = 20.0.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.font_regular)),
            ),
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            stringResource(R.string.esim_utilise_imei_closing_calls_title),
            style = TextStyle(
                color = Color(0xFF000000),
                fontSize = 14.sp,
                lineHeight = 20.0.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.font_regular)),
            ),
        )
        // Each instruction row pairs a bold bullet Text, marked with empty semantics, with the
        // step text, aligned to the top.
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Text(
                text = "· ",
                modifier = Modifier.semantics { },
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    lineHeight = 10.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                ),
            )
            val stepOneText = stringResource(R.string.esim_utilise_imei_instruction_three_step_one)
            Text(
                stepOneText,
                modifier = Modifier.semantics { contentDescription = stepOneText },
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    lineHeight = 18.0.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.font_regular)),
                ),
            )
        }
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Text(
                text = "· ",
                modifier = Modifier.semantics { },
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    lineHeight = 10.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                ),
            )
            Text(
                text = buildAnnotatedString {
                    // The first phrase is drawn semibold by a span, and the rest of the step
                    // follows a single space in the regular style.
                    withStyle(style = SpanStyle(fontFamily = FontFamily(Font(R.font.font_semibold)))) {
                        append(stringResource(R.string.esim_utilise_imei_swipe_down_option_one))
                    }
                    append(
                        " " + stringResource(R.string.esim_utilise_imei_instruction_three_step_two)
                    )
                },
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    lineHeight = 18.0.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.font_regular)),
                ),
            )
        }

        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Text(
                text = "· ",
                modifier = Modifier.semantics { },
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    lineHeight = 10.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                ),
            )
            // Same pattern: a semibold leading phrase, then the step text after one space.
            Text(text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontFamily = FontFamily(Font(R.font.font_semibold)))) {
                    append(stringResource(R.string.dialer_screen_title))
                }
                append(" " + stringResource(R.string.esim_utilise_imei_instruction_three_step_three))
            }, style = TextStyle(
                color = Color(0xFF000000),
                fontSize = 14.sp,
                lineHeight = 18.0.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.font_regular)),
            ))
        }

        Spacer(modifier = Modifier.height(23.dp))

        // The icon and the label form one clickable row that calls onScanimeiClicked. The parent
        // uses it to open the scan sheet.
        Row(
            modifier = Modifier.clickable { onScanimeiClicked() },
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
            verticalAlignment = Alignment.Top,
        ) {

            // The icon has no content description, so screen readers rely on the label Text next
            // to it.
            Image(
                painter = painterResource(id = R.drawable.iconscan),
                contentDescription = null,
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
                    .padding(vertical = 2.dp)
            )
            Text(
                stringResource(R.string.native_token),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = Color(0xFF3170B7),
                modifier = Modifier.semantics { },
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.font_semibold)),
                letterSpacing = 0.5.sp,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    ),
                ),
            )
        }
    }
}

