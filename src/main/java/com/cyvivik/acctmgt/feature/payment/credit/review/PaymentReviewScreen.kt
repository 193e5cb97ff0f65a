/*
 * Shows the review step of a payment for a chosen amount and payment method, and submits it.
 * PaymentReviewScreen owns the screen state: the loading flag, the editable amount and whether the
 * amount sheet is open. It passes that state to ContentDetails, which draws the title via
 * HeaderDetails, the amount row and, through PaymentMethodDetails, the method row. Tapping pay
 * sets isLoading and calls the view model post method that matches paymentMethod. The outcome
 * returns on submitStateFlow, which the screen collects to clear the flag, show an alert or
 * navigate. The pay button, the close icon, Edit and Change all check isLoading, so clearing it is
 * what makes them usable again.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import app.singleton.ErrorState
import app.singleton.SuccessState
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.fullstory.FS
import com.cyvivik.acctmgt.feature.payment.credit.amount.PaymentAmountBottomSheet
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.request.util.CreditCard
import com.cyvivik.acctmgt.data.network.autopay.model.AutoBillPayDetails
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.feature.payment.credit.carddetails.displayLabel
import com.cyvivik.acctmgt.design.custom.CTAOutlined
import com.cyvivik.acctmgt.design.custom.CricketInformationBox
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import app.analytics.EventLogger
import app.payment.analytics.PaymentAnalytics
import app.payments.CardType
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable of the review step. The amount parameter only seeds currentAmount on first
 * composition, because that remember has no key, so a later amount passed in by the caller is not
 * shown. paymentMethod is one of the string codes matched throughout this file. onEditClick is the
 * way out of the screen, used by system back and the close icon. onAmountChange is handed down
 * unchanged to the Change link.
 */
@Composable
fun PaymentReviewScreen(
    controller: NavController? = null,
    amount: Double = 0.0,
    paymentMethod: String = "",
    onEditClick: () -> Unit = { },
    onAmountChange: (Double) -> Unit = { },
    paymentViewModel: PaymentViewModel? = null,
    analyticsLogger: EventLogger = EventLogger.instance(),
) {
    // Used only to give a long-press haptic pulse when the pay button is tapped.
    val hapticFeedback = LocalHapticFeedback.current

    // Runs on every recomposition and tags the hosting Android view with the "fs-unmask" class
    // through the FS library call.
    FS.addClass(LocalView.current, "fs-unmask")
    val context = LocalContext.current

    // Shared by reference with ContentDetails and PaymentMethodDetails. A pay tap sets it true. A
    // success, a non-blocking error or opening the refill page sets it false again, and every
    // control that reads it greys out or ignores taps while it is true.
    val isLoading = remember { mutableStateOf(false) }
    // Pay posts this value, not the amount parameter, so an amount saved in the bottom sheet is
    // the one charged.
    val currentAmount = remember { mutableStateOf(amount) }

    // True while the amount bottom sheet at the end of this function is shown; only the Edit link
    // in ContentDetails sets it.
    val showAmountChangeModal = remember { mutableStateOf(false) }

    val vm: PaymentViewModel? = paymentViewModel
    // Pair of card label and last four digits, sent with the cancel event. It starts as two empty
    // strings and is filled only in the ErrorState branch for credit cards, so a cancel before any
    // error sends the empty pair.
    val paymentCardInfo = remember { mutableStateOf(Pair("", "")) }
    // Built anew on each recomposition around analyticsLogger, with null as the second argument;
    // the same instance is passed to the child composables for their click events.
    val paymentEventTracker = PaymentAnalytics(analyticsLogger, null)

    // System back always calls onEditClick, whether or not a submission is pending, unlike the
    // close icon, which checks isLoading first.
    BackHandler(enabled = true) {
        onEditClick()
    }

    // Keyed on Unit, so it runs once when the screen enters composition. Only credit cards ask the
    // view model for the card type here.
    LaunchedEffect(Unit) {
        if (paymentMethod == "CREDIT_CARD") {
            vm?.getPaymentCardType()
        }
    }

    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different flow. collectLatest cancels the handling of an older state as soon as a newer one
    // arrives.
    LaunchedEffect(vm?.submitStateFlow) {
        vm?.submitStateFlow?.collectLatest {
            when (it) {
                is ErrorState -> {
                    // For a stored card number ending 4242, this sets paymentCardInfo to Pair(the
                    // displayLabel of CardType.fromCardNumber for that number, "4242"), with the
                    // label first and the digits second.
                    if (paymentMethod == "CREDIT_CARD") {
                        paymentCardInfo.value =
                            vm.tempDataRepository.creditCard.cardNumber.takeLast(4).let { n ->
                                Pair(
                                    CardType
                                        .fromCardNumber(vm.tempDataRepository.creditCard.cardNumber)
                                        .displayLabel, n
                                )
                            }
                    }

                    // For these three blocking codes only the error-screen view is tracked, and
                    // isLoading stays true, so pay, Edit and Change remain disabled.
                    if (it.errorCode == "CCP_COMPLAYER_BLOCKING_822" || it.errorCode == "CCP_COMPLAYER_BLOCKING_040" || it.errorCode == "CCP_COMPLAYER_BLOCKING_611") {
                        // Only the error-screen view is tracked here; no dialog and no navigation
                        // happen from this screen for these codes.
                        paymentEventTracker.trackErrorScreenView()
                    } else {
                        // Any other error clears isLoading, which re-enables the pay button so the
                        // user can try again, and says why the payment did not go through.
                        isLoading.value = false
                        // Uses the platform AlertDialog with the message carried by the error
                        // state. Its OK button has no listener, so it only dismisses the dialog,
                        // and the user stays on the review screen.
                        android.app.AlertDialog.Builder(context).setMessage(it.message)
                            .setPositiveButton(android.R.string.ok, null).show()
                    }
                }
                is SuccessState -> {
                    // Cleared before navigating, so the controls are enabled again if the user
                    // later comes back to this screen.
                    isLoading.value = false
                    // The paid payment goes on to its confirmation (the host's "payment_success").
                    controller?.navigate("payment_success?paymentMethod=$paymentMethod")
                }
                else -> {
                    // Init or loading state
                }
            }
        }
    }

    // imePadding on the Scaffold keeps the bottom pay bar above the soft keyboard when it is open.
    Scaffold(
        modifier = Modifier
            .imePadding(),
        topBar = {
            Column {
                // The top bar holds the logo as its title and the close icon as its navigation
                // icon, on the dark_blue background.
                TopAppBar(
                    title = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Fixed 160 by 24 dp box; ContentScale.Fit keeps the whole logo
                            // visible inside it without cropping.
                            Image(
                                painter = painterResource(id = R.drawable.img_logo),
                                contentDescription = "App logo",
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .width(160.dp)
                                    .height(24.dp),
                            )
                        }
                    },
                    navigationIcon = {
                        IconButton(
                            modifier = Modifier
                                .padding(10.dp)
                                .testTag("boton-cancel"),
                            onClick = {
                                paymentEventTracker.trackPaymentEventCanceled(
                                    analyticsScreenName(paymentMethod),
                                    paymentCardInfo.value
                                )

                                if (!isLoading.value) {
                                    // The cancel event is tracked on every tap, but the screen is
                                    // left only when no submission is pending, so a tap during
                                    // processing is recorded yet does nothing else.
                                    onEditClick()
                                }
                            },
                        ) {
                            // The close icon's own description, "Cancel", is what accessibility
                            // services announce for the button.
                            Image(
                                painter = painterResource(id = R.drawable.ic_close),
                                contentDescription = "Cancel",
                            )
                        }
                    },
                    backgroundColor = colorResource(id = R.color.dark_blue),
                    contentColor = Color.White,
                    elevation = 0.35.dp,
                )
            }
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .drawWithCache {
                        // The content is drawn first and the line second, so the line lies on top
                        // of it, running along the top edge from x 0 to the full width at y 0.
                        onDrawWithContent {
                            drawContent()
                            drawLine(
                                Color(0x29000000),
                                Offset(0f, 0f),
                                Offset(this.size.width, 0f),
                            )
                        }
                    }
            ) {
                // heightIn keeps the pay bar at least 60 dp tall, and the Row's "Pay now"
                // description is what screen readers announce for this area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 10.dp, vertical = 12.dp)
                        .heightIn(min = 60.dp)
                        .semantics {
                            // Set on the Row, while the button inside carries its own description,
                            // so the bar and the button are announced separately.
                            this.contentDescription = "Pay now"
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Every colour here switches on isLoading. Idle gives a red fill and border
                    // with white text; while loading it shows a paleish_gray_four fill and border
                    // with charcoal text, and isButtonEnabled blocks further taps.
                    CTAOutlined(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .defaultMinSize(minHeight = 28.dp)
                            .padding(bottom = 8.dp)
                            .testTag("button-pcs-confirm-payment")
                            .semantics {
                                // This description overrides the button text for accessibility
                                // services.
                                this.contentDescription = "Button to process payment"
                            },
                        text = stringResource(R.string.pcs_processing_amount),
                        textColor = if (!isLoading.value) colorResource(id = R.color.white) else colorResource(
                            R.color.charcoal
                        ),
                        colorfulTextStyle = TextStyle(
                            color = if (!isLoading.value) colorResource(id = R.color.white) else colorResource(
                                R.color.charcoal
                            ),
                            fontFamily = FontFamily(Font(R.font.lato_regular)),
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center,
                            fontSize = 16.sp,
                            lineHeight = 20.sp
                        ),
                        normalTextStyle = TextStyle(
                            color = if (!isLoading.value) colorResource(id = R.color.red) else colorResource(
                                R.color.bluey_grey
                            ),
                            fontFamily = FontFamily(Font(R.font.lato_regular)),
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center,
                            fontSize = 16.sp,
                            lineHeight = 20.sp
                        ),
                        backgroundColor = if (!isLoading.value) colorResource(id = R.color.red) else colorResource(
                            R.color.paleish_gray_four
                        ),
                        shape = RoundedCornerShape(8.dp),
                        borderColor = if (!isLoading.value) colorResource(id = R.color.red) else colorResource(
                            R.color.paleish_gray_four
                        ),
                        borderWidth = 2.dp,
                        isButtonEnabled = !isLoading.value,
                        hasIcon = false,
                        onButtonClick = {
                            // Trigger the confirmation payment API call
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            isLoading.value = true
                            paymentEventTracker.trackPaymentEventClick(
                                screenName = analyticsScreenName(paymentMethod),
                                linkValue = "Pay Now"
                            )
                            when (paymentMethod) {
                                "CREDIT_CARD" -> {
                                    // Update card type
                                    vm?.getPaymentCardType()
                                    // Posts currentAmount, so an amount edited in the sheet is the
                                    // one sent. The card type request just above runs first in the
                                    // same tap.
                                    vm?.postMMBPCCPayment(currentAmount.value)
                                }

                                "AUTO_PAY_CARD" -> {
                                    // Auto-pay has its own post call. Like the others, its result
                                    // arrives only through submitStateFlow.
                                    vm?.postAutoPayPayment(currentAmount.value)
                                }

                                "SERVICE_CARD" -> {
                                    // The service card post likewise reports its result only
                                    // through submitStateFlow, which clears or keeps isLoading.
                                    vm?.postMAIHPayment(currentAmount.value)
                                }

                                "REFILL_CARD" -> {
                                    // Refill cards are paid on the quick-pay page, the same page
                                    // the overview opens for them; the screen stays usable.
                                    CustomTabsIntent.Builder().build().launchUrl(
                                        context,
                                        Uri.parse("https://www.carrier.example/quickpay.html?utm_source=myAccount&utm_medium=buttonClick&utm_campaign=refill-card")
                                    )
                                    // Needed because nothing is posted for refill cards, so no
                                    // state would arrive on submitStateFlow to clear the flag.
                                    isLoading.value = false
                                }
                            }
                        },
                    )
                }
            }
        },
    ) { paddingValues ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(state = rememberScrollState())
                .padding(paddingValues)
                .padding(vertical = 0.dp, horizontal = 0.dp)
        ) {
            // The amount shown is currentAmount, so it updates as soon as the sheet saves a new
            // value. ContentDetails' onEditClick opens the sheet here, while the caller's
            // onAmountChange goes on to the Change link.
            ContentDetails(
                amount = currentAmount.value,
                paymentMethod = paymentMethod,
                onEditClick = {
                    showAmountChangeModal.value = true
                },
                controller = controller,
                paymentViewModel = vm!!,
                isLoading = isLoading,
                onAmountChange = onAmountChange,
                paymentEventTracker = paymentEventTracker
            )
        }
    }

    // Composed after the Scaffold, so the sheet is drawn over the review content. It receives the
    // live amount, the view model, the method code and two callbacks built on
    // showAmountChangeModal.
    if (showAmountChangeModal.value) {
        // Dismissing without a value leaves currentAmount unchanged. A saved amount is stored
        // before the modal is hidden, so the review and the next pay tap both use it.
        PaymentAmountBottomSheet(
            currentAmount.value,
            vm!!,
            paymentMethod,
            true,
            HideAmountSheetAction(showAmountChangeModal),
            AmountEntryCallback(currentAmount, showAmountChangeModal))
    }
}

/**
 * Draws the title and the message as plain stacked texts only while showAlert is true; with false
 * it emits nothing, and it offers no dismiss action of its own.
 */
@Composable
fun ErrorAlert(title: String, message: String, showAlert: Boolean) {
    // The caller controls visibility through showAlert; this composable keeps no state of its own.
    if (showAlert) {
        Column {
            Text(text = title)
            Text(text = message)
        }
    }
}

/**
 * Gives the screen name sent with analytics events. For example, "SERVICE_CARD" gives
 * "service-payment" and "REFILL_CARD" gives "refill". Auto-pay, credit cards and any unknown code
 * all give "credit-card".
 */
fun analyticsScreenName(paymentMethod: String): String {
    return when(paymentMethod) {
        "CREDIT_CARD" -> "credit-card"
        "SERVICE_CARD" -> "service-payment"
        "REFILL_CARD" -> "refill"
        "AUTO_PAY_CARD" -> "credit-card"
        else -> "credit-card"
    }
}

/**
 * Maps the card type code of an auto-pay record to a [CardType].
 */
fun cardTypeFromCode(cardType: String): CardType? {
    // Exact, case-sensitive match, so "VI" or "VISA" gives VISA but "visa" gives UNKNOWN. Every
    // branch returns a CardType, and an unmatched code gives UNKNOWN, not null.
    return when (cardType) {
        "DINE" -> CardType.DINERS_CLUB
        "MC", "mastercard" -> CardType.MASTERCARD
        "DISC", "discover", "DI", "ds" -> CardType.DISCOVER
        "JCB" -> CardType.JCB
        "ax", "AE", "american_express" -> CardType.AMERICAN_EXPRESS
        "VISA", "VI" -> CardType.VISA
        else -> CardType.UNKNOWN
    }
}

/**
 * Lays out the review body: the header, the amount row with its Edit link, a divider, and the
 * payment method section. amount is only displayed here, and isLoading is read to disable the Edit
 * link.
 */
@Composable
fun ContentDetails(
    amount: Double,
    paymentMethod: String,
    onEditClick: () -> Unit,
    controller: NavController?,
    paymentViewModel: PaymentViewModel,
    isLoading: MutableState<Boolean>,
    onAmountChange: (Double) -> Unit = { },
    paymentEventTracker: PaymentAnalytics,
) {
    val vm: PaymentViewModel = paymentViewModel

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Title and, for refill cards only, the notice box; see HeaderDetails.
        HeaderDetails(paymentMethod = paymentMethod)

        // "Payment Amount" section
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(
                    start = 32.dp,
                    end = 32.dp,
                    top = 0.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // Label of the amount section, using the pcs_payment_amount_2 string.
            Text(
                text = stringResource(R.string.pcs_payment_amount_2),
                fontFamily = FontFamily(Font(resId = R.font.lato_regular)),
                color = colorResource(id = R.color.specificBlack),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
            )
            // The amount sits at the start of this row, with the Edit link pushed to the far end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Negative amounts are shown as zero: 12.5 shows "$12.50" and -3.0 shows "$0.00".
                // format uses the default locale, so the decimal separator follows the device
                // settings.
                Text(
                    text = "$%.2f".format(if (amount < 0.0) 0.0 else amount),
                    style = TextStyle(
                        color = colorResource(id = R.color.specificBlack),
                        fontSize = 28.sp,
                        fontFamily = FontFamily(Font(resId = R.font.lato_bold)),
                        lineHeight = 20.sp
                    )
                )
                // The weighted spacer takes all the free width, pushing the Edit link to the right
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .clickable(enabled = !isLoading.value) {
                            // clickable is already disabled while loading; the inner check tests
                            // the flag again at the moment of the tap before tracking and opening
                            // the sheet.
                            if (!isLoading.value) {
                                paymentEventTracker.trackPaymentAmountEditClick()
                                onEditClick()
                            }
                        },
                    text = stringResource(R.string.pcs_edit_mmbpcc_button),
                    color = if (!isLoading.value) colorResource(id = R.color.dark_blue) else colorResource(id = R.color.cool_grey),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(resId = R.font.lato_regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // One dp iron-coloured rule separating the amount section from the method section.
        Divider(
            color = colorResource(id = R.color.iron),
            thickness = 1.dp
        )

        // "Payment Method" section
        Text(
            modifier = Modifier
                .padding(start = 32.dp, top = 24.dp),
            text = stringResource(R.string.pcs_payment_method),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(resId = R.font.lato_medium)),
            color = colorResource(id = R.color.specificBlack),
            lineHeight = 20.sp
        )

        // Change calls onAmountChange with the amount displayed, handing it back to the caller.
        PaymentMethodDetails(
            paymentMethod = paymentMethod,
            controller = controller,
            paymentViewModel = vm,
            isLoading = isLoading,
            onEditClick = { onAmountChange(amount) },
            paymentEventTracker = paymentEventTracker
        )

        Spacer(
            modifier = Modifier.height(40.dp)
        )
    }

}

/**
 * Shows the screen heading, marked as a heading for accessibility services, and adds the
 * refundable notice below it for refill cards.
 */
@Composable
fun HeaderDetails(paymentMethod: String) {
    Text(
        modifier = Modifier
            .padding(
                start = 32.dp,
                end = 32.dp,
                top = 16.dp,
                bottom = 30.dp
            )
            .semantics(mergeDescendants = false) { heading() },
        text = stringResource(R.string.pcs_payment_review),
        fontSize = 24.sp,
        fontWeight = FontWeight(700),
        fontFamily = FontFamily(Font(resId = R.font.lato_bold)),
        color = colorResource(id = R.color.specificBlack),
        lineHeight = 32.sp
    )
    // Only refill cards get the information box; every other method shows the title alone.
    if (paymentMethod == "REFILL_CARD") {
        CricketInformationBox(
            stringResource(R.string.pcs_refundable_message),
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                top = 0.dp,
                bottom = 24.dp
            )
        )
    }
}

/**
 * Shows the payment source as a card icon plus masked text and offers the Change link. The text
 * comes from tempDataRepository for credit and auto-pay cards, and from a string resource for
 * service cards.
 */
@Composable
fun PaymentMethodDetails(
    paymentMethod: String,
    controller: NavController?,
    paymentViewModel: PaymentViewModel,
    isLoading: MutableState<Boolean>,
    onEditClick: () -> Unit = { },
    paymentEventTracker: PaymentAnalytics,
) {
    val vm: PaymentViewModel = paymentViewModel
    // Everything shown in this row is read from the view model's tempDataRepository rather than
    // passed in.
    val tempRepo: TempDataRepository = vm.tempDataRepository
    // These states are rewritten during every composition. maskedCardText is the visible masked text, and
    // spokenCardDigits holds only the digits used in the spoken description.
    var creditCardType = remember { mutableStateOf(CardType.UNKNOWN) }
    val maskedCardText = remember { mutableStateOf("") }
    val spokenCardDigits = remember { mutableStateOf("") }
    when (paymentMethod) {
        "CREDIT_CARD" -> {
            // A null card gives an empty lastFour, so both texts stay empty and the type becomes
            // UNKNOWN.
            val creditCard: CreditCard? = tempRepo.creditCard
            val lastFour = creditCard?.cardNumber?.takeLast(4) ?: ""
            // For a card number ending in 1234, maskedCardText is "•••• 1234" and spokenCardDigits is "1234". An empty
            // number leaves both empty.
            maskedCardText.value = if (lastFour.isNotEmpty()) "•••• $lastFour" else ""
            // Rebuilds the same digits as a string, so "1234" stays "1234" and "" stays "".
            spokenCardDigits.value = lastFour.toCharArray().joinToString("")
            creditCardType.value =
                tempRepo.creditCard?.let { CardType.fromCardNumber(it.cardNumber) } ?: CardType.UNKNOWN
        }
        "AUTO_PAY_CARD" -> {
            // If auto-pay is missing or has no details, none of the three states is written, so
            // they keep the values from an earlier composition, which at first are empty and
            // UNKNOWN.
            if (tempRepo.autoPayExists && tempRepo.autoBillPayDetails != null) {
                val autoBillPayDetails: AutoBillPayDetails? = tempRepo.autoBillPayDetails
                val lastFour = autoBillPayDetails?.maskedCardNumber?.takeLast(4) ?: ""
                maskedCardText.value = if (lastFour.isNotEmpty()) "•••• $lastFour" else ""
                spokenCardDigits.value = lastFour.toCharArray().joinToString("")
                creditCardType.value =
                    if (tempRepo.autoBillPayDetails != null) {
                        // Codes are mapped through cardTypeFromCode, so "MC" gives MASTERCARD and
                        // an unrecognised code gives UNKNOWN.
                        cardTypeFromCode(tempRepo.autoBillPayDetails.cardType) ?: CardType.UNKNOWN
                    } else {
                        CardType.UNKNOWN
                    }
            }
        }
        "SERVICE_CARD" -> {
            // The same resource string fills both the visible text and the spoken part. With type
            // UNKNOWN, the description reads "Credit card ending" followed by that string.
            maskedCardText.value = stringResource(R.string.pcs_service_card)
            spokenCardDigits.value = stringResource(R.string.pcs_service_card)
            creditCardType.value = CardType.UNKNOWN
        }
    }

    // Name used only in the spoken description; UNKNOWN and any type not listed fall back to
    // "Credit card".
    val cardName = when (creditCardType.value) {
        CardType.VISA -> "Visa"
        CardType.MASTERCARD -> "Mastercard"
        CardType.AMERICAN_EXPRESS -> "American Express"
        CardType.DINERS_CLUB -> "Diners Club"
        CardType.DISCOVER -> "Discover"
        CardType.JCB -> "JCB"
        else -> "Credit card"
    }
    // VISA with digits "1234" gives "Visa ending 1234"; empty digits give "Visa ending " with
    // nothing after it.
    val cardDescription = "$cardName ending ${spokenCardDigits.value}"

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 34.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Card icon and masked number are read out together as one description
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    this.contentDescription = cardDescription
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // No icon for UNKNOWN, so service cards and unresolved cards show text only.
            if (creditCardType.value != CardType.UNKNOWN) {

                // The else branch picks the generic card drawable for any type not listed, apart
                // from UNKNOWN, which never reaches here.
                val creditCardTypeIcon = when (creditCardType.value) {
                    CardType.VISA -> R.drawable.ic_card_visa
                    CardType.MASTERCARD -> R.drawable.ic_card_mastercard
                    CardType.AMERICAN_EXPRESS -> R.drawable.ic_card_amex
                    CardType.DINERS_CLUB -> R.drawable.ic_card_diners_club
                    CardType.DISCOVER -> R.drawable.ic_card_discover
                    CardType.JCB -> R.drawable.ic_card_jcb
                    else -> R.drawable.ic_card_generic
                }

                // No own description, because the merged Row's cardDescription already covers the
                // icon.
                Image(
                    painter = painterResource(id = creditCardTypeIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(14.dp)
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 8.dp,
                            bottom = 0.dp
                        ),
                )
            }

            // clearAndSetSemantics removes the text's own semantics, so the bullets in "•••• 1234"
            // are not read aloud; only cardDescription is announced.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(alignment = Alignment.CenterVertically)
                    .padding(top = 2.dp)
                    .clearAndSetSemantics { },
                text = maskedCardText.value,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(resId = R.font.lato_regular)),
                color = colorResource(id = R.color.specificBlack),
                textAlign = TextAlign.Start,
                lineHeight = 10.sp
            )
        }

        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // Disabled and cool_grey while loading; the check in onClick tests the flag again before
        // tracking the change and calling onEditClick.
        Text(
            modifier = Modifier
                .padding(
                    end = 16.dp
                )
                .clickable(
                    enabled = !isLoading.value,
                    onClick = {
                        if (!isLoading.value) {
                            paymentEventTracker.trackPaymentMethodChange(paymentMethod)
                            onEditClick()
                        }
                    }
                ),
            text = stringResource(R.string.pcs_change),
            color = if (!isLoading.value) colorResource(id = R.color.dark_blue) else colorResource(id = R.color.cool_grey),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(resId = R.font.lato_regular)),
            lineHeight = 10.sp
        )
    }
    // Closes the method section with the same spacing and iron divider as the amount section above
    // it.
    Spacer(modifier = Modifier.height(8.dp))
    Divider(
        color = colorResource(id = R.color.iron),
        thickness = 1.dp
    )
}
