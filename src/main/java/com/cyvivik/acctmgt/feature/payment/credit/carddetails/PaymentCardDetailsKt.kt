/*
 * Collects credit card details in a modal bottom sheet and hands them to a PaymentViewModel.
 * PaymentCardDetailsBottomSheet keeps every field value as remembered state and passes each value
 * down to CardContentDetails with a setter lambda. It also derives from those values, through the
 * validator functions at the end of the file, whether the submit button is enabled.
 * CardContentDetails detects the card brand on each number edit and reports it upward; the brand
 * also switches the security code between 3 and 4 digits. On submit the sheet writes the cleaned
 * values and both checkbox states into the view model, logs the brand label, then calls the
 * caller's callback.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import app.analytics.EventLogger
import app.payment.analytics.PaymentAnalytics
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import app.payments.CardType
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.design.compose.checkbox.CricketCheckbox
import com.cyvivik.acctmgt.design.compose.edittext.CricketInputField2
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import java.util.Calendar
import app.payment.analytics.PaymentEventTracker

/**
 * Stateless for the five field values: it shows what the caller passes and reports edits through
 * the callbacks. It keeps only the brand, the four-digit flag and the tooltip focus as its own
 * state.
 */
@Composable
fun CardContentDetails(
    nameOnCard: String,
    onNameOnCardChanged: (String) -> Unit,
    ccNumber: String,
    onCCNumberChanged: (String) -> Unit,
    expDate: String,
    onExpDateChanged: (String) -> Unit,
    secCode: String,
    onSecCodeChanged: (String) -> Unit,
    zipCode: String,
    onZipCodeChanged: (String) -> Unit,
    onCardTypeChanged: (CardType) -> Unit
) {
    // Seeded once from the number present at first composition. After that it changes only in the
    // card number's onValueChange, so a number changed by the caller alone does not update it.
    var isAmex by remember { mutableStateOf(CardType.fromCardNumber(ccNumber) == CardType.AMERICAN_EXPRESS) }
    // True while the security code field has focus. It drives both the flip animation and which
    // hint image is drawn.
    var isShowTooltip by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees. The value feeds rotationY of the hint icon below, so
    // focusing the security code field turns the icon around its vertical axis.
    val tooltipRotationAngle by animateFloatAsState(
        targetValue = if (isShowTooltip) 180f else 0f
    )
    // The raw density factor, not a Dp. It is used only to scale the camera distance of the
    // flipping icon so the 3D effect looks the same across screens.
    val density = LocalDensity.current.density
    val cardNumberFocusRequester = remember { FocusRequester() }
    // Starts as UNKNOWN whatever number is passed in, so no brand icon is drawn until the user
    // first edits the number.
    var cardType by remember { mutableStateOf(CardType.UNKNOWN) }

    // Header Section
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 10.dp)
            .semantics { heading() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // Accepted card brand logos
        Row(
            modifier = Modifier.padding(end = 8.dp).weight(1f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The accepted-brand row has fixed logos that do not react to input. The images carry
            // no content description, so screen readers skip them.
            Image(
                painter = painterResource(id = R.drawable.visa),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentWidth().height(12.dp)
            )

            Image(
                painter = painterResource(id = R.drawable.mastercard_kyc),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentWidth().height(21.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.discover),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentWidth().height(21.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_accepted_card_logo),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentWidth().height(21.dp)
            )
        }
    }


    // Main content (input fields and icons)
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // Name on card field
        stringResource(R.string.pay_card_name_on_card_hint)
        // Letters and whitespace pass the input filter; anything else is dropped. For example,
        // "Jo3n D." becomes "Jon D".
        com.cyvivik.acctmgt.design.compose.edittext.CricketInputField(
            "text",
            stringResource(R.string.pay_card_name_on_card_label),
            35,
            stringResource(R.string.pay_card_name_on_card_hint),
            visualTransformation = VisualTransformation.None,
            imeOption = ImeAction.Next,
            keyboardOption = KeyboardType.Text,
            inputFilter = { input -> input.filter { it.isLetter() || it.isWhitespace() } },
            onValueChange = onNameOnCardChanged,
            productAdded = true,
            defaultValue = nameOnCard
        )
        // Gap between the name field and the card number row.
        Spacer(modifier = Modifier.height(12.dp))

        // Card number field with the detected card brand icon
        val cardNumberValidations = listOf(
            Pair({ value: String -> value.isNotEmpty() }, stringResource(R.string.pay_card_number_required)),
            Pair({ value: String -> isValidCreditCardNumber(value) }, stringResource(R.string.pay_card_number_invalid))
        )
        // The number field takes all remaining width through weight(1f), and a 40 dp box on the
        // right holds the detected brand icon.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.weight(1f)) {
                // Each edit first reports the raw text to the caller, then detects the brand from
                // it and reports that too. Last, it sets isAmex, which resizes the security code
                // field's limit, filter and validation message on the next composition.
                CricketInputField2(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.pay_card_number_label),
                    stringResource(R.string.pay_card_number_label),
                    showClearIcon = true,
                    maxLength = 19,
                    singleLine = true,
                    validations = cardNumberValidations,
                    value = ccNumber,
                    onValueChange = { newValue ->
                        onCCNumberChanged(newValue)
                        cardType = CardType.fromCardNumber(newValue)
                        onCardTypeChanged(cardType)
                        isAmex = cardType == CardType.AMERICAN_EXPRESS
                    },
                    isRequired = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    isCardNumber = true
                )
            }
            // Gap between the number field and the brand icon box.
            Spacer(modifier = Modifier.width(8.dp))
            // Fixed 40 dp size keeps the row height stable whether or not an icon is shown.
            Box(
                modifier = Modifier.size(40.dp).align(Alignment.Top),
                contentAlignment = Alignment.TopCenter
            ) {
                // Maps each detected brand to its logo; any other value falls back to a generic
                // card front.
                val cardIcon = when (cardType) {
                    CardType.VISA -> R.drawable.visa
                    CardType.MASTERCARD -> R.drawable.mastercard_kyc
                    CardType.AMERICAN_EXPRESS -> R.drawable.ic_amex_logo
                    CardType.DINERS_CLUB -> R.drawable.checkout_card_diners
                    CardType.DISCOVER -> R.drawable.discover
                    CardType.JCB -> R.drawable.checkout_card_jcb
                    else -> R.drawable.checkout_card_front
                }
                // Spoken description for the brand icon, using the same labels as the displayLabel
                // property at the end of the file.
                val cardName = when (cardType) {
                    CardType.VISA -> "Visa"
                    CardType.MASTERCARD -> "Mastercard"
                    CardType.AMERICAN_EXPRESS -> "American Express"
                    CardType.DINERS_CLUB -> "Diners Club"
                    CardType.DISCOVER -> "Discover"
                    CardType.JCB -> "JCB"
                    else -> "Credit card"
                }
                // No icon at all for UNKNOWN; the box stays empty but keeps its 40 dp size.
                if (cardType != CardType.UNKNOWN) {
                    Image(
                        painter = painterResource(id = cardIcon),
                        contentDescription = cardName,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
        // Gap before the expiry and security code row.
        Spacer(modifier = Modifier.height(12.dp))

        // Expiration date and security code fields
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Single rule for expiry: isValidExpiryDate must accept the text, which also rejects
            // months already past.
            val expDateValidation =
                Pair({ value: String -> isValidExpiryDate(value) }, stringResource(R.string.pay_card_exp_date_invalid))
            // maxLength 5 fits the formatted MM/YY text. The filter below re-inserts the slash on
            // every edit: typing "1226" yields "12/26", and "122" yields "12/2".
            CricketInputField2(
                Modifier.weight(0.45f),
                stringResource(R.string.pay_card_exp_date_label),
                stringResource(R.string.pay_card_exp_date_label),
                maxLength = 5,
                singleLine = true,
                validations = listOf(expDateValidation),
                value = expDate,
                onValueChange = onExpDateChanged,
                isRequired = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next
                ),
                inputFilter = { input ->
                    // Formats the digits as MM/YY
                    val digits = input.filter { it.isDigit() }.take(4)
                    if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
                }
            )

            // American Express cards use a 4-digit security code, the others 3 digits
            val secCodeValidator: (String) -> Boolean = { value -> value.length == if (isAmex) 4 else 3 }
            // The error text follows isAmex so the message names the digit count the validator
            // expects.
            val secCodeValidation = Pair(
                secCodeValidator,
                if (isAmex) stringResource(R.string.pay_card_security_code_error_amex) else stringResource(R.string.pay_card_security_code_error)
            )
            // Focus changes on this field toggle isShowTooltip, which swaps and flips the hint
            // icon beside it. Both maxLength and the digit filter use 4 for Amex and 3 otherwise,
            // so extra digits are cut off rather than shown.
            CricketInputField2(
                Modifier
                    .weight(0.45f)
                    .focusRequester(cardNumberFocusRequester)
                    .onFocusChanged { isShowTooltip = it.isFocused },
                stringResource(R.string.pay_card_security_code_label),
                stringResource(R.string.pay_card_security_code_label),
                showClearIcon = true,
                maxLength = if (isAmex) 4 else 3,
                singleLine = true,
                validations = listOf(secCodeValidation),
                value = secCode,
                onValueChange = onSecCodeChanged,
                isRequired = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                inputFilter = { input -> input.filter { it.isDigit() }.take(if (isAmex) 4 else 3) }
            )

            // Security code hint icon, flipped while the security code field is focused
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .align(Alignment.Top)
                    .offset(y = (-2).dp)
                    .graphicsLayer(
                        rotationY = tooltipRotationAngle,
                        cameraDistance = density * 12f
                    ),
                contentAlignment = Alignment.Center
            ) {
                // While focused, this shows a brand-specific hint of where the code sits on the
                // card; otherwise it shows the plain card front.
                val tooltipIcon = if (isShowTooltip) {
                    if (isAmex) painterResource(id = R.drawable.ic_cvv_hint_amex) else painterResource(id = R.drawable.ic_cvv_hint_card)
                } else {
                    painterResource(id = R.drawable.checkout_card_front)
                }
                // The description depends only on isAmex, not on focus, so it stays the same while
                // the picture changes.
                Image(
                    painter = tooltipIcon,
                    contentDescription = if (isAmex) stringResource(R.string.pay_card_cvv_hint_description_amex) else stringResource(R.string.pay_card_cvv_hint_description),
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
    // Gap before the zip code field.
    Spacer(modifier = Modifier.height(12.dp))

    // Zip code field
    val zipCodeValidation = Pair({ value: String -> value.length == 5 }, stringResource(R.string.pay_card_zip_code_error))
    // Takes 75% of the width, caps input at 5 characters, and its own validation only accepts
    // exactly 5. ImeAction.Done closes the keyboard on this last field.
    CricketInputField2(
        Modifier.fillMaxWidth(0.75f),
        stringResource(R.string.pay_card_zip_code_label),
        stringResource(R.string.pay_card_zip_code_label),
        showClearIcon = true,
        maxLength = 5,
        singleLine = true,
        validations = listOf(zipCodeValidation),
        value = zipCode,
        onValueChange = onZipCodeChanged,
        isRequired = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        )
    )
}

/**
 * Sheet title row: title text and an info image on the left, a close button on the right that
 * calls onDismiss directly.
 */
@Composable
fun HeaderDetails(onDismiss: () -> Unit) {
    // Header Section
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left Side: Label + Credit Card Image
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Marked as a heading for accessibility so screen readers can jump to it.
            Text(
                text = stringResource(R.string.credit_card_changes_title),
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.font_heavy)),
                color = colorResource(id = R.color.black_333333),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .semantics { heading() }
            )

            // Fixed 60 by 30 dp size, with a content description so it is announced.
            Image(
                painter = painterResource(id = R.drawable.icon_info_outline_24px),
                contentDescription = stringResource(id = R.string.ad_payment_card_cvv_help),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(60.dp, 30.dp)
            )
        }
        // Closing here goes through the same onDismiss as swiping the sheet away.
        IconButton(
            onClick = onDismiss
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_dialog_close_simple),
                contentDescription = stringResource(id = R.string.cancel_btn)
            )
        }
    }
}

/**
 * Owns the full form state and shows the sheet only while showBottomSheet is true. The state lives
 * outside the if, so typed values survive hiding and reshowing as long as this composable stays in
 * composition. The caller must flip showBottomSheet to false in onDismiss, because the sheet does
 * not hide itself.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun PaymentCardDetailsBottomSheet(
    showBottomSheet: Boolean,
    onDismiss: () -> Unit,
    onReviewPaymentClicked: (CardType, String) -> Unit,
    paymentVM: PaymentViewModel?,
    buttonText: String,
) {
    // Excludes this screen from FullStory session recording
    LocalView.current.let { view: View ->
        FS.addClass(view, "fs-exclude")
    }

    // Prevents screenshots of the card details
    if (BuildEnvironment.isProduction(BuildEnvironment.current())) {
        // Secure-flag handling needs the Activity window. If the context is not an Activity, the
        // cast yields null and no flag is set.
        val context = LocalContext.current
        val activity = context as? Activity
        // Keyed on Unit, so the flag is added once when this enters composition and cleared when
        // it leaves. This blocks screenshots for as long as the composable is present, even while
        // the sheet is hidden.
        DisposableEffect(Unit) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            onDispose { activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
        }
    }

    // Clears the PaymentViewModel when the sheet is first shown
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when this composable enters composition, which happens
        // whether or not showBottomSheet is true at that moment.
        paymentVM?.clearViewModel()
    }

    // State of the first terms checkbox. It is sent in the request body but does not gate the
    // submit button.
    var firstToggle by remember { mutableStateOf(false) }
    // State of the second terms checkbox. Like the first, it is passed on in the request body
    // only.
    var secondToggle by remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Raw text as typed, including the slash in the expiry and any whitespace in the number.
    // Cleaning happens only in the submit click.
    var nameOnCard by remember { mutableStateOf("") }
    var ccNumber by remember { mutableStateOf("") }
    var expDate by remember { mutableStateOf("") }
    var secCode by remember { mutableStateOf("") }
    var zipCode by remember { mutableStateOf("") }
    // Updated only through CardContentDetails' onCardTypeChanged, so it stays UNKNOWN until the
    // number is first edited.
    var cardType by remember { mutableStateOf(CardType.UNKNOWN) }

    // Tracker the submit click uses to log the brand label.
    val paymentEventTracker = PaymentAnalytics(EventLogger.getInstance(), null)

    // Each derivedStateOf recomputes only when a state it reads changes, so typing in one field
    // does not re-run the other validators.
    val isNameOnCardValid by remember { derivedStateOf { isValidCardHolders(nameOnCard) } }
    // Luhn check plus a recognized brand; see isValidCreditCardNumber.
    val isCardNumberValid by remember { derivedStateOf { isValidCreditCardNumber(ccNumber) } }
    // Format check plus a not-yet-past check against the device clock.
    val isExpDateValid by remember { derivedStateOf { isValidExpiryDate(expDate) } }
    // An American Express card number makes the sheet expect a 4-digit security code.
    val amexCardNumberCheck by remember { derivedStateOf { CardType.fromCardNumber(ccNumber) == CardType.AMERICAN_EXPRESS } }

    // Exact length match: "1234" passes for an Amex number but fails for any other brand, whose
    // codes must be 3 digits.
    val isSecCodeValid by remember {
        // Reads both secCode and the Amex flag, so editing the card number can flip this result
        // without touching the code.
        derivedStateOf {
            secCode.length == if (amexCardNumberCheck) 4 else 3
        }
    }
    // Accepts length 5 or 10 only; for example, "1234" fails and "12345" passes.
    val isZipCodeValid by remember {
        derivedStateOf { zipCode.length == 5 || zipCode.length == 10 }
    }

    // Plain conjunction recomputed on every composition. All five checks must pass before the
    // button is enabled, and the checkboxes play no part.
    val isReadyToMakeCall =
        isNameOnCardValid
            && isCardNumberValid
            && isExpDateValid
            && isSecCodeValid
            && isZipCodeValid

    // Only the sheet is conditional; all state and effects above run even when it is hidden.
    if (showBottomSheet) {
        // onDismissRequest fires on swipe-down or scrim tap, and the caller decides whether the
        // sheet actually goes away.
        ModalBottomSheet(onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = colorResource(id = R.color.surface_white),
            content = {
                Column {
                    // verticalScroll with imePadding lets the form scroll above the on-screen
                    // keyboard. The traversal group keeps screen-reader order inside the sheet.
                    BoxWithConstraints(
                        modifier = Modifier
                            .padding(
                                20.dp,
                                0.dp, 20.dp, 20.dp
                            )
                            .verticalScroll(rememberScrollState())
                            .imePadding()
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .semantics { isTraversalGroup = true }
                    ) {
                        // Order inside the sheet: header, card fields, then the optional terms
                        // block and the submit button.
                        Column {
                            // The close icon uses the same callback as the sheet's own dismissal.
                            HeaderDetails(onDismiss)
                            // Positional arguments pair each value with its setter in
                            // CardContentDetails' parameter order. The last lambda receives the
                            // detected brand.
                            CardContentDetails(
                                nameOnCard, { nameOnCard = it },
                                ccNumber,
                                { ccNumber = it },
                                expDate,
                                { expDate = it },
                                secCode,
                                { secCode = it },
                                zipCode,
                                { zipCode = it },
                                { cardType = it }
                            )
                            // Gap between the card fields and the terms block.
                            Spacer(modifier = Modifier.height(20.dp))
                            // The terms block needs the view model for its link choice, so it is
                            // left out entirely when paymentVM is null.
                            paymentVM?.let { viewModel ->
                                TermsAndConditionsDetails(
                                    firstToggle,
                                    { firstToggle = it },
                                    secondToggle,
                                    { secondToggle = it },
                                    viewModel
                                )
                            }
                            // Gap before the submit button.
                            Spacer(modifier = Modifier.height(20.dp))
                            // The click sets the view model flag, records the brand label, sends
                            // the request body, then hands the brand and number to the caller. The
                            // body has the expiry without its slash ("12/26" becomes "1226") and
                            // the card number without whitespace.
                            PrimaryButton(
                                text = buttonText,
                                isEnabled = isReadyToMakeCall,
                                onClick = {
                                    paymentVM?.updateBoolean(true)

                                    paymentEventTracker.addCreditCardTracking(cardType.displayLabel)
                                    paymentVM?.updateUserRequestBody(
                                        nameOnCard,
                                        expDate.filterNot { it == '/' },
                                        secCode,
                                        ccNumber.filterNot { it.isWhitespace() },
                                        zipCode,
                                        firstToggle,
                                        secondToggle
                                    )
                                    onReviewPaymentClicked(cardType, ccNumber)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .nestedScroll(rememberNestedScrollInteropConnection())


                            )

                        }

                    }
                }
            }

        )
    }

}

/**
 * Renders the details heading and one checkbox row whose text contains a tappable terms link. The
 * checkbox state is hoisted to the caller. onSecondCheckedChange and secondToggle are accepted but
 * not used here.
 */
@Composable
fun TermsAndConditionsDetails(
    firstToggle: Boolean,
    onFirstCheckedChange: (Boolean) -> Unit,
    secondToggle: Boolean,
    onSecondCheckedChange: (Boolean) -> Unit,
    paymentViewModel: PaymentViewModel
) {
    // Terms text followed by the styled, clickable terms link
    val annotatedStringTNCTerms = buildAnnotatedString {
        // The space is appended after the prefix so the link starts one character later; linkStart
        // records that index.
        append(stringResource(R.string.pay_card_terms_prefix) + " ")
        // Offset where the link text begins, for example 11 if the prefix is 10 characters plus
        // the space.
        val linkStart = length
        // The link text runs from linkStart to the new length, and both the style and the
        // annotation use exactly that range.
        append(stringResource(id = R.string.terms_and_conditions_apply_link))
        // Colors and bolds only the link part, so it stands out inside the 12 sp body text.
        addStyle(
            SpanStyle(
                color = colorResource(id = R.color.colorPrimary),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            ),
            linkStart,
            length
        )
        // The tag is what the tap handler queries. A tap outside this range finds no annotation
        // and does nothing.
        addStringAnnotation(tag = "TERMS_LINK", annotation = "terms", start = linkStart, end = length)
    }


    // Section heading above the checkbox row.
    Text(
        stringResource(R.string.pay_card_details_heading),
        modifier = Modifier.padding(top = 32.dp, bottom = 8.dp),
        color = colorResource(id = R.color.black_212121),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.font_bold))
    )
    // Top alignment keeps the checkbox level with the first line when the terms text wraps.
    Row(
        modifier = Modifier.padding(start = 4.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Checked state and changes come from and go to the caller; this row holds no state of its
        // own.
        CricketCheckbox(
            checked = firstToggle,
            onCheckedChange = onFirstCheckedChange,
            modifier = Modifier
                .padding(0.dp)
                .size(24.dp)
        )
        // Holds the latest text layout from onTextLayout. It is null until the first layout, so
        // taps before that are ignored.
        var clickableLinkPositions = remember { mutableStateOf<TextLayoutResult?>(null) }
        // Captured for startActivity in the tap handler.
        val context = LocalContext.current
        // Links are found by hand: pointerInput is keyed on Unit so the detector is not restarted,
        // and it reads the state holder each time so it always uses the newest layout.
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .pointerInput(Unit) {
                    // Turns the tap position into a character offset, then looks for a TERMS_LINK
                    // annotation covering that single offset.
                    detectTapGestures { pressPosition: Offset ->
                        clickableLinkPositions.value?.let { currentTextLayoutResult ->
                            val position =
                                currentTextLayoutResult.getOffsetForPosition(pressPosition)

                            // start and end are equal, so only an annotation that contains the
                            // tapped character matches.
                            annotatedStringTNCTerms.getStringAnnotations(
                                tag = "TERMS_LINK",
                                start = position,
                                end = position
                            ).firstOrNull()?.let {
                                // The link target depends on the string getProductNeeded returns:
                                // one page for "MBBCare", another for every other value.
                                val url = when (paymentViewModel.getProductNeeded()) {
                                    "MBBCare" -> "https://carrier.example/mbb-care-terms/"
                                    else -> "https://carrier.example/acp-tnc/"
                                }
                                // ACTION_VIEW with a web URI hands the page to whatever app
                                // handles links.
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    url.toUri()
                                )
                                // Started from the composable's context; this can be any Context,
                                // since no Activity check is made here.
                                context.startActivity(intent)
                            }
                        }
                    }
                },
            text = annotatedStringTNCTerms,
            fontSize = 12.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(R.font.font_bold)),
            onTextLayout = { clickableLinkPositions.value = it },
        )
    }
}

/** Brand name of a card as the payment screens write it ("Visa", "American Express"). */
val CardType.displayLabel: String
    get() = when (this) {
        // Same labels as the brand icon descriptions in CardContentDetails; the submit click sends
        // this text to the tracker.
        CardType.VISA -> "Visa"
        CardType.MASTERCARD -> "Mastercard"
        CardType.AMERICAN_EXPRESS -> "American Express"
        CardType.DINERS_CLUB -> "Diners Club"
        CardType.DISCOVER -> "Discover"
        CardType.JCB -> "JCB"
        else -> "Credit card"
    }

/**
 * Name on card: non-empty and at most 35 characters, the same rule as NameOnCardValidLambda
 * (whitespace counts toward the length).
 */
fun isValidCardHolders(nameOnCard: String): Boolean {
    // Length counts every character, so a 35-character name passes and a 36-character name fails.
    return nameOnCard.isNotEmpty() && nameOnCard.length <= 35
}


/**
 * Accepts only MM/YY, with the month 01 to 12 and a month/year not before the current one; the
 * current month itself still passes.
 */
fun isValidExpiryDate(s: String): Boolean {
    // Surrounding spaces are dropped first, so " 12/26 " is checked as "12/26".
    val expiryDateStripped = s.trim()

    // Check if the length is valid (MM/YY format should have 5 characters)
    if (expiryDateStripped.length != 5) {
        // "1/26" or "12/2026" are rejected here before any parsing.
        return false
    }

    // Verify if the "/" is at the 3rd position
    if (expiryDateStripped[2] != '/') {
        // Position 2 must be the separator; "12-26" fails.
        return false
    }

    // Extract month and year, and convert to integers
    val expiryMonth = expiryDateStripped.substring(0, 2).toIntOrNull() ?: return false
    // Non-numeric parts make toIntOrNull return null, which returns false; "1a/26" stops at the
    // month.
    val expiryYear = expiryDateStripped.substring(3, 5).toIntOrNull() ?: return false

    // Validate the month range (1 to 12)
    if (expiryMonth !in 1..12) {
        // "13/26" or "00/26" end here.
        return false
    }

    // Get the current month and year as a two-digit format
    val currentDate = Calendar.getInstance()
    // Two-digit year from the device clock, comparable to the entered YY.
    val currentYear = currentDate.get(Calendar.YEAR) % 100
    // Calendar.MONTH is zero-based, so 1 is added to match the typed month.
    val currentMonth = currentDate.get(Calendar.MONTH) + 1

    // Compare the entered year and month with the current date
    return !(expiryYear < currentYear || (expiryYear == currentYear && expiryMonth < currentMonth))
}

/**
 * Valid means the digits pass the Luhn checksum and CardType.fromCardNumber recognizes a brand.
 * Non-digits, such as spaces between groups, are stripped before both checks.
 */
fun isValidCreditCardNumber(cardNumber: String): Boolean {
    // Remove non-numeric characters
    val cleanCardNumber = cardNumber.replace("[^\\d]".toRegex(), "")

    // Luhn Algorithm
    var sum = 0
    // The rightmost digit is never doubled; doubling starts with the second digit from the right
    // and then alternates.
    var alternate = false

    // Iterate over the digits in reverse order
    for (i in cleanCardNumber.length - 1 downTo 0) {
        // Each character is a digit after cleaning, so toInt always parses.
        var n = cleanCardNumber[i].toString().toInt()

        // "4111111111111111" doubles the 4 and seven of the ones: 8 + 14 doubled plus 8 undoubled
        // ones gives 30, which is divisible by 10.
        if (alternate) {
            n *= 2
            if (n > 9) {
                // Same as summing the two digits of the product: 8 doubled is 16, so 6 + 1 gives
                // 7.
                n = (n % 10) + 1
            }
        }

        // With an empty string the loop never runs and sum stays 0, so only the brand check below
        // can reject it.
        sum += n
        // Flips after every digit so doubling alternates from the right end, whatever the length.
        alternate = !alternate
    }

    // If sum is divisible by 10 and the card type is recognized, the number is valid
    if (sum % 10 != 0 || CardType.fromCardNumber(cleanCardNumber) == CardType.UNKNOWN) {
        // A correct checksum alone is not enough; an unrecognized prefix also fails.
        return false
    }
    // Reached only when both the checksum and the brand check succeed.
    return true
}
