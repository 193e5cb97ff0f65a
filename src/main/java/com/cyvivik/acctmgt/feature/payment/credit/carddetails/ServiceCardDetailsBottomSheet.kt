/*
 * Compose UI for entering payment-card details in a modal bottom sheet.
 * ServiceCardDetailsBottomSheet owns the card number, expiry, security-code, card-type and terms
 * states, derives whether the three inputs are valid, and hands the state objects to
 * ServiceCardDetailsSheetContent, which runs inside the sheet. ServiceCardContentDetails draws the
 * three input fields and reports each edit through callbacks; card-number edits are regrouped into
 * fours and the brand is detected first. The header and terms composables supply the title row
 * with a close button and a checkbox whose link text opens the terms page. The plain functions at
 * the end format, describe and validate card numbers and expiry dates.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import app.analytics.EventLogger
import app.payment.analytics.PaymentAnalytics
import android.app.Activity
import android.view.WindowManager
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.payments.CardType
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.checkbox.CricketCheckbox
import com.cyvivik.acctmgt.design.compose.edittext.AppInputField
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import app.payment.analytics.PaymentEventTracker

/**
 * Stateless form for the three card fields: each value comes in from the caller and each edit goes
 * back out through its callback, so the caller must feed the new value back for the field to
 * change.
 */
@Composable
fun ServiceCardContentDetails(
    ccNumber: String,
    onCCNumberChanged: (String) -> Unit,
    expDate: String,
    onExpDateChanged: (String) -> Unit,
    secCode: String,
    onSecCodeChanged: (String) -> Unit,
    onCardTypeChanged: (CardType) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Local copy of the last detected brand, set on every accepted card-number edit alongside
    // onCardTypeChanged.
    var cardType by remember { mutableStateOf(CardType.UNKNOWN) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each pair is a check and the error text for it; both card-number checks show the same
        // message.
        val cardNumberRequirements = listOf(
            Pair({ s: String -> SemanticsLambda.nonEmptyCheck(s) as Boolean }, stringResource(id = R.string.card_number_error)),
            Pair({ s: String -> SemanticsLambda.cardNumberCheck(s) as Boolean }, stringResource(id = R.string.card_number_error)),
        )

        // Card Number Row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the field take the row's remaining width, and the end padding leaves
            // 30dp clear to its right.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 30.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // maxLength 19 fits 16 digits plus the three spaces that formatCardNumber inserts
                // between groups of four.
                AppInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = generateCardDescription(ccNumber) },
                    label = stringResource(id = R.string.card_number),
                    hint = stringResource(id = R.string.card_number),
                    isRequired = true,
                    maxLength = 19,
                    showLabel = true,
                    charRequirements = cardNumberRequirements,
                    fieldValue = ccNumber,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    onFieldValueChange = { value: String ->
                        val numbers = value.replace(Regex("[^0-9]"), "")
                        if (numbers.length <= 16) {
                            // Edits with more than 16 digits never reach onCCNumberChanged, so the
                            // caller keeps its previous value and the extra keystroke is dropped.
                            val formatted = formatCardNumber(value)
                            onCCNumberChanged(formatted)

                            // Brand detection gets digits only, so "4111 1111" is checked as
                            // "41111111".
                            val newCardType = detectCardType(formatted.replace(" ", ""))
                            cardType = newCardType
                            onCardTypeChanged(newCardType)
                        }
                    },
                    isEnabled = true,
                    showRightAlignedImage = true
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Exp Date and Sec Code Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 30.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The expiry value goes to onExpDateChanged unchanged; the visual transformation only
            // alters how it is displayed.
            AppInputField(
                modifier = Modifier.weight(0.45f),
                label = stringResource(id = R.string.exp_date),
                hint = stringResource(id = R.string.exp_date),
                maxLength = 5,
                showLabel = true,
                charRequirements = listOf(
                    Pair({ s: String -> SemanticsLambda.termsFieldFormatter(s) as Boolean }, stringResource(id = R.string.exp_date_error))
                ),
                fieldValue = expDate,
                onFieldValueChange = onExpDateChanged,
                isEnabled = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next
                ),
                visualTransformation = SemanticsLambda.expiryDateVisualTransformation
            )

            // The remembered focusRequester is attached here, so a requestFocus call on it moves
            // focus to the security-code field.
            AppInputField(
                modifier = Modifier
                    .weight(0.45f)
                    .focusRequester(focusRequester)
                    .semantics(properties = SecCodeContentDescription(secCode)),
                label = stringResource(id = R.string.sec_code_title),
                hint = stringResource(id = R.string.sec_code_title),
                isRequired = true,
                maxLength = 3,
                showLabel = true,
                charRequirements = listOf(
                    Pair({ s: String -> SemanticsLambda.minLengthCheck(s) as Boolean }, stringResource(id = R.string.sec_code_error))
                ),
                fieldValue = secCode,
                onFieldValueChange = onSecCodeChanged,
                isEnabled = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                visualTransformation = SemanticsLambda.cvvDigitsVisualTransformation
            )
        }
    }
}

/**
 * Entry point for the card-details sheet. The field and terms states are remembered outside the
 * showBottomSheet check, so typed values survive hiding and reshowing the sheet while this
 * composable stays in composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceCardDetailsBottomSheet(
    showBottomSheet: Boolean,
    onDismiss: () -> Unit,
    onReviewPaymentClicked: (CardType, String) -> Unit,
    paymentViewModel: PaymentViewModel?
) {
    val view = LocalView.current
    // FS.addClass tags the current view with the "fs-exclude" class and is called again on each
    // recomposition.
    FS.addClass(view, "fs-exclude")

    // Only when BuildEnvironment reports production is FLAG_SECURE set on the host window, which
    // keeps the screen out of screenshots and the recent-apps preview. The effect is skipped if
    // the context is not an Activity.
    if (BuildEnvironment.isProduction(BuildEnvironment.current())) {
        val activity = LocalContext.current as? Activity
        // Keyed on Unit, so the flag is added once on entry and cleared when this composable
        // leaves composition.
        DisposableEffect(Unit) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            onDispose { activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
        }
    }

    // Runs once on first composition, clearing any payment data held by the view model before new
    // input is taken; nothing happens when the view model is null.
    LaunchedEffect(Unit) {
        paymentViewModel?.clearPaymentData()
    }

    // State objects are kept whole so the sheet content can both read and write them; the
    // by-delegates below give this function plain-value access to the same states.
    val isTermsAccepted = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val ccNumberState = remember { mutableStateOf("") }
    val expDateState = remember { mutableStateOf("") }
    val secCodeState = remember { mutableStateOf("") }
    val cardType = remember { mutableStateOf(CardType.UNKNOWN) }
    var ccNumber by ccNumberState
    var expDate by expDateState
    var secCode by secCodeState
    val paymentAnalytics = PaymentAnalytics(EventLogger.getInstance(), null)

    // Derived validation states - these will update automatically when source values change
    val isCcValid by remember {
        // Recomputes only when ccNumber changes. Spaces are stripped first, so "4111 1111 1111
        // 1111" passes the length test, and isValidCardNumber then applies the Luhn check.
        derivedStateOf {
            ccNumber.replace(" ", "").length == 16 &&
                    isValidCardNumber(ccNumber.replace(" ", ""))
        }
    }

    val isExpValid by remember {
        derivedStateOf {
            // The field keeps the digits ("1227"), shown as MM/YY; isValidExpDate reads "12/27".
            expDate.length == 4 &&
                    isValidExpDate(expDate.take(2) + "/" + expDate.drop(2))
        }
    }

    // Counts characters only; the security-code field caps input at three.
    val isSecValid by remember {
        derivedStateOf { secCode.length == 3 }
    }

    // Read on every recomposition, so it follows any of the three derived flags.
    val isFormValid = isCcValid && isExpValid && isSecValid

    // When showBottomSheet is false no sheet is composed, but the remembered states above are
    // kept.
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = colorResource(id = R.color.white)
        ) {
            // The content object receives the live MutableState holders and the combined validity,
            // and invoke() draws it inside the sheet's column scope.
            with(ServiceCardDetailsSheetContent(
                onDismiss = onDismiss,
                paymentViewModel = paymentViewModel,
                allInputsValid = isFormValid,
                ccNumber = ccNumberState,
                expDate = expDateState,
                secCode = secCodeState,
                cardType = cardType,
                firstChecked = isTermsAccepted,
                paymentEventTracker = paymentAnalytics,
                onReviewPaymentClicked = onReviewPaymentClicked
            )) { invoke() }
        }
    }
}

/**
 * Title row of the sheet: the title text and a close button that calls onDismiss.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ServicePaymentHeaderDetails(onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Taking the leftover width pushes the close button to the far end of the row.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(id = R.string.enter_your_card),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .semantics {
                        // The title is hidden from accessibility services, and its description is
                        // set to ServicePaymentConstants.ENTER_PAYMENT_INFORMATION.
                        invisibleToUser()
                        contentDescription = ServicePaymentConstants.ENTER_PAYMENT_INFORMATION
                    },
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.montserrat)),
                color = colorResource(id = R.color.dark_gray)
            )
        }

        IconButton(
            onClick = onDismiss,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_dialog_close_simple),
                    contentDescription = stringResource(id = R.string.cancel_btn)
                )
            }
        )
    }
}

/**
 * Terms section: a heading, then a checkbox beside text whose link part opens the terms page when
 * tapped. The checkbox state is owned by the caller through showTerms and onFirstCheckedChange.
 */
@Composable
fun ServiceTermsAndConditionsDetails(
    showTerms: Boolean,
    onFirstCheckedChange: (Boolean) -> Unit,
    paymentViewModel: PaymentViewModel
) {
    val annotatedText = buildAnnotatedString {
        append(stringResource(id = R.string.terms_agree) + " ")
        // start is the offset just past the prefix and its trailing space; the style and the
        // annotation both cover start up to the final length, which is only the link words.
        val start = length
        append(stringResource(id = R.string.terms_and_conditions))
        addStyle(
            SpanStyle(
                color = colorResource(id = R.color.terms_link),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            ),
            start,
            length
        )
        // The "TERMS_LINK" tag is what the tap handler looks up to tell a link tap from a tap on
        // the rest of the text.
        addStringAnnotation("TERMS_LINK", "terms", start, length)
    }

    Text(
        text = stringResource(id = R.string.terms_title), modifier = Modifier.padding(top = 40.dp, bottom = 8.dp),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.gotham_rounded)),
        color = colorResource(id = R.color.gothic),
    )

    // Single Terms & Conditions Checkbox
    Row(
        modifier = Modifier.padding(start = 4.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Checked state comes from showTerms; toggling only reports the new value to
        // onFirstCheckedChange.
        CricketCheckbox(
            checked = showTerms,
            onCheckedChange = onFirstCheckedChange,
            modifier = Modifier
                .padding(0.dp)
                .size(24.dp)
        )

        // Remember the text layout result to perform hit-testing
        val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        val context = LocalContext.current

        Text(
            text = annotatedText,
            fontSize = 12.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(R.font.gotham_rounded)),
            modifier = Modifier
                .padding(start = 8.dp)
                .pointerInput(Unit) {
                    // Taps arriving before the first layout find a null result and are ignored;
                    // later taps map the touch position to a character offset in the laid-out
                    // text.
                    detectTapGestures { pos ->
                        textLayoutResult.value?.let { result ->
                            val offsetPos = result.getOffsetForPosition(pos)
                            // The lookup range is the single tapped offset, so only a tap inside
                            // the link span returns an annotation and opens TERMS_URL; taps on the
                            // prefix do nothing.
                            annotatedText
                                .getStringAnnotations("TERMS_LINK", offsetPos, offsetPos)
                                .firstOrNull()?.let { annotation ->
                                    paymentViewModel.openPages(
                                        context,
                                        ServicePaymentConstants.TERMS_URL
                                    )
                                }
                        }
                    }
                },
            onTextLayout = { result ->
                textLayoutResult.value = result
            }
        )
    }
}

/** Screen-reader text of the card number field: its digits read one by one. */
fun generateCardDescription(ccNumber: String): String {
    // Screen-reader text: non-digits are dropped and the digits are spaced so they are read one by
    // one, e.g. "41 11" gives "Card number 4 1 1 1"; with no digits only "Card number" is
    // returned.
    val digits = ccNumber.filter { it.isDigit() }
    return if (digits.isEmpty()) "Card number" else "Card number " + digits.toCharArray().joinToString(" ")
}

/** Card number as typed groups of four digits: "4111111111111111" becomes "4111 1111 1111 1111". */
fun formatCardNumber(value: String): String {
    // Non-digits are removed before grouping, so "4111-11" becomes "4111 11"; a trailing group may
    // hold fewer than four digits.
    return value.filter { it.isDigit() }.chunked(4).joinToString(" ")
}

/** Brand of a card number (digits only). */
fun detectCardType(cardNumber: String): CardType = CardType.fromCardNumber(cardNumber)

/**
 * Accepts exactly 16 digits that pass the Luhn checksum. Non-digits are filtered out first, so
 * spaced input is accepted.
 */
fun isValidCardNumber(serviceCardNumber: String): Boolean {
    if (serviceCardNumber.isBlank()) return false
    val serviceCardNumberLuhnCheck = serviceCardNumber.filter { it.isDigit() }
    // Any count other than 16 fails, including shorter numbers that would pass the checksum.
    if (serviceCardNumberLuhnCheck.length != 16) return false

    var sum = 0
    var alternate = false
    // Walks from the rightmost digit, doubling every second one. For "4111111111111111" the eight
    // doubled digits give 8 + 7×2 = 22 and the eight undoubled ones give 8, for a total of 30.
    for (i in serviceCardNumberLuhnCheck.length - 1 downTo 0) {
        var n = serviceCardNumberLuhnCheck[i].toString().toInt()
        if (alternate) {
            n *= 2
            // Adding the two digits of a doubled value over 9 is the same as n − 9; doubling 7
            // gives 14, which becomes 5.
            if (n > 9) n = (n % 10) + 1
        }
        sum += n
        alternate = !alternate
    }
    // A total that is a multiple of ten passes, so the example's 30 is valid.
    return sum % 10 == 0
}

/**
 * Basic validation for MM/YY expiration date.
 * Checks: format, numeric parts, valid range, and not expired relative to current date.
 */
fun isValidExpDate(s: String): Boolean {
    // Only the exact "MM/YY" shape is accepted; "1227" or "1/27" fail here.
    val trimmed = s.trim()
    if (trimmed.length != 5 || trimmed[2] != '/') return false

    val mmPart = trimmed.substring(0, 2).toIntOrNull() ?: return false
    val yyPart = trimmed.substring(3, 5).toIntOrNull() ?: return false

    // Validate month range
    if (mmPart !in 1..12) return false

    // Current date (two-digit year)
    val calendar = java.util.Calendar.getInstance()
    // Two-digit year and a 1-based month, so they compare directly with the parsed parts.
    val currentYear = calendar.get(java.util.Calendar.YEAR) % 100
    val currentMonth = calendar.get(java.util.Calendar.MONTH) + 1 // Calendar.MONTH is 0-based

    // Not expired check
    return when {
        // A card is still valid throughout its expiry month: if the current month is 03/27, then
        // "03/27" passes and "02/27" fails.
        yyPart < currentYear -> false
        yyPart == currentYear && mmPart < currentMonth -> false
        else -> true
    }
}
