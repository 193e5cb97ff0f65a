/*
 * Renders the payment overview screen: an amount block with an edit link, a list of payment
 * options, a pay bar, a loading overlay and bottom sheets for amount and card entry.
 * PaymentOverviewScreen owns the screen state (selected method, amount, sheet flags, Google Pay
 * and Samsung Pay availability, alert text) and hands values and write callbacks down to
 * ContentDetails, which builds the option list in PaymentOptionDetails from tempDataRepository and
 * the availability flags. Availability is filled in by effects: a readiness check once an activity
 * is known, and a Samsung Pay check on each ON_START. States from the alternative payment flow
 * drive the loading overlay, the alert and navigation. The review navigations in this file all go
 * through navigateToReviewScreen, which launches PaymentComposeActivity when given a fragment and
 * otherwise navigates by route.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import app.analytics.EventLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.fullstory.FS
import com.cyvivik.acctmgt.feature.payment.credit.amount.PaymentAmountBottomSheet
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.response.PaymentMethod
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeActivity
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment
import com.cyvivik.acctmgt.feature.payment.credit.carddetails.PaymentCardDetailsBottomSheet
import com.cyvivik.acctmgt.feature.payment.credit.carddetails.ServiceCardDetailsBottomSheet
import com.cyvivik.acctmgt.feature.payment.credit.view.OptionList
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import app.payment.analytics.PaymentAnalytics
import app.payments.CardType
import app.payments.GooglePayHelper
import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton
import app.singleton.ErrorState
import app.singleton.SuccessState
import kotlinx.coroutines.flow.drop

/**
 * Emits its parts straight into the caller's layout with no wrapping container, in this order:
 * heading, amount with edit link, divider, options heading, option list. The caller's scrolling
 * Column therefore stacks them.
 */
@Composable
fun ContentDetails(
    amountDue: Double,
    paymentMethod: String,
    onPaymentMethodSelected: (String) -> Unit,
    onEditClick: () -> Unit,
    showCardDetailsBottomSheet: () -> Unit,
    paymentViewModel: PaymentViewModel,
    isGooglePayAvailable: Boolean,
    isSamsungPayAvailable: Boolean,
    paymentAnalyticTracker: PaymentAnalytics
) {
    // The heading sits outside the padded Column below, so it carries its own 32dp side padding.
    HeaderDetails()
    Column(
        modifier = Modifier.padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.totalamountdue),
            color = colorResource(id = R.color.grayDark24),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(R.font.jfprisma_detail_bold))
        )

        // The amount and the edit link share one row, and the weighted Spacer pushes the link to
        // the far end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Negative amounts show as zero, for example -5.0 gives "$0.00", while 42.5 gives
            // "$42.50". Only the shown text is clamped; amountDue itself keeps its sign.
            val currencyFormatter = "\$%.2f".format(if (amountDue < 0) 0.00 else amountDue)
            Text(
                text = currencyFormatter,
                color = colorResource(id = R.color.grayDark24),
                fontSize = 28.sp,
                fontFamily = FontFamily(Font(R.font.jfprisma_detail_medium)),
                lineHeight = 10.sp
            )
            // The weighted Spacer takes all free width, so the edit link is right-aligned whatever
            // the amount's length.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.edit),
                color = colorResource(id = R.color.purpleDark45),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.jfprisma_detail_bold)),
                lineHeight = 10.sp,
                modifier = Modifier.clickable(onClick = onEditClick)
            )
        }
    }

    Divider(
        color = colorResource(id = R.color.grayLight66),
        thickness = 1.dp
    )

    Text(
        text = stringResource(id = R.string.payment_options),
        color = colorResource(R.color.grayDark24),
        fontSize = 16.sp,
        fontWeight = FontWeight(600),
        fontFamily =  FontFamily(Font(R.font.jfprisma_detail_book)),
        lineHeight = 20.sp,
        modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
    )

    // The selected method and the selection and card-sheet callbacks pass straight through, so the
    // option list reports back to the state owned by PaymentOverviewScreen.
    PaymentOptionDetails(
        paymentMethod,
        onPaymentMethodSelected,
        showCardDetailsBottomSheet,
        paymentViewModel,
        isGooglePayAvailable,
        isSamsungPayAvailable,
        paymentAnalyticTracker
    )
}

/**
 * The semantics heading() flag lets accessibility services treat this title as a heading for
 * navigation.
 */
@Composable
fun HeaderDetails() {
    Text(
        text = stringResource(id = R.string.edit_amount),
        color = colorResource(R.color.grayDark24),
        fontSize = 24.sp,
        fontWeight = FontWeight(700),
        fontFamily = FontFamily(Font(R.font.jfprisma_detail_medium)),
        lineHeight = 32.sp,
        modifier = Modifier
            .padding(start = 32.dp, top = 32.dp, end = 32.dp, bottom = 8.dp)
            .semantics { heading() }
    )
}

/**
 * Picks one of two pay controls from paymentMethod. Google Pay and Samsung Pay get a clickable
 * wallet image, and every other value, null included, gets a PrimaryButton. Both controls call
 * onPayButtonClicked with the current method and amount.
 */
@Composable
fun PaymentBottomBar(
    paymentMethod: String?,
    amountDue: Double,
    isEnabled: Boolean,
    navController: NavHostController,
    onPayButtonClicked: (String?, Double) -> Unit,
    paymentViewModel: PaymentViewModel,
    fragment: PaymentComposeFragment? = null,
    paymentAnalyticTracker: PaymentAnalytics
) {
    // Root container: Column (Vertical layout)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The wallet artwork is chosen here, before the branch below that draws it.
        val payImage =
            if (paymentMethod == "GOOGLE_PAY") R.drawable.ic_gpay_wallet
            else if (paymentMethod == "SAMSUNG_PAY") R.drawable.ic_spay_wallet
            else R.drawable.ic_gpay_wallet

        // Platform label (Text), shown only for wallet methods
        if (listOf("GOOGLE_PAY", "SAMSUNG_PAY", "PAYPAL").contains(paymentMethod)) {
            // This label appears only for the three wallet values tested just above, so it names
            // the wallet above the pay control.
            val platformLabel = when (paymentMethod) {
                "GOOGLE_PAY" -> stringResource(R.string.google_wallet)
                "SAMSUNG_PAY" -> stringResource(R.string.samsung_wallet)
                "PAYPAL" -> stringResource(R.string.paypal)
                else -> ""
            }

            Text(
                text = platformLabel,
                color = colorResource(id = R.color.purpleDark15),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.jfprisma_detail_book)),
                modifier = Modifier
                    .padding(start = 32.dp, top = 8.dp, end = 16.dp, bottom = 4.dp)
            )
        }

        // Button container: Box (aligned center)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            // Wallet methods are drawn as a full-width 50dp image rather than a button, fitted
            // without cropping.
            if (paymentMethod == "GOOGLE_PAY" || paymentMethod == "SAMSUNG_PAY") {
                // The spoken description joins the "pay with" text and the wallet name, since the
                // image itself has no text a screen reader can read.
                val accessibilityText = stringResource(id = R.string.pay_with) +
                    if (paymentMethod == "GOOGLE_PAY") stringResource(R.string.google_pay_wallet)
                    else stringResource(R.string.samsung_pay_wallet)
                Image(
                    painter = painterResource(payImage),
                    contentDescription = accessibilityText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clickable(onClick = { onPayButtonClicked(paymentMethod, amountDue) }),
                    contentScale = ContentScale.Fit
                )
            } else {
                // For PAYPAL the button shows no "pay" text. The PayPal logo and the wallet string
                // passed as cardNumber take its place.
                val buttonText = if (paymentMethod == "PAYPAL") "" else stringResource(id = R.string.pay)
                val buttonHoldingType = if (paymentMethod == "PAYPAL") 8 else 0
                // The left icon appears only for PAYPAL and REFILL_CARD. For the others
                // getLeftIcon is 0 and isIconVisible is false.
                val isIconVisible = paymentMethod == "PAYPAL" || paymentMethod == "REFILL_CARD"
                val getLeftIcon =
                    if (paymentMethod == "PAYPAL") R.drawable.ic_paypal_logo
                    else if (paymentMethod == "REFILL_CARD") R.drawable.ic_refill_card_small
                    else 0
                val cardNumber = if (paymentMethod == "PAYPAL") stringResource(R.string.paypal_wallet) else ""

                // This is the only pay control that receives isEnabled.
                PrimaryButton(
                    text = buttonText,
                    modifier = Modifier.fillMaxWidth(),
                    leftIconResource = getLeftIcon,
                    holdableID = buttonHoldingType,
                    isEnabled = isEnabled,
                    isIconVisible = isIconVisible,
                    cardNumber = cardNumber,
                    onClick = { onPayButtonClicked(paymentMethod, amountDue) }
                )
            }
        }
    }
}

/**
 * Builds the option list on every recomposition from the repository and the two availability
 * flags. The order is: the auto pay card (when present), Google Pay, Samsung Pay, then PayPal,
 * refill card and service card, which are always listed. The add-a-payment-method row and its
 * divider are drawn instead of the auto pay card when no auto pay exists.
 */
@Composable
fun PaymentOptionDetails(
    paymentMethod: String,
    onPaymentMethodSelected: (String) -> Unit,
    showCardDetailsBottomSheet: () -> Unit,
    paymentViewModel: PaymentViewModel,
    isGooglePayAvailable: Boolean,
    isSamsungPayAvailable: Boolean,
    paymentAnalyticTracker: PaymentAnalytics,
) {
    // A plain list is fine here because it is rebuilt from scratch on each composition, not kept
    // between them.
    val paymentMethods = mutableListOf<PaymentMethod>()
    val tempDataRepository = paymentViewModel.tempDataRepository

    // Show add new card option if autoPay is not enable
    if (!tempDataRepository.autoPayExists) {
        // The add-a-payment-method row is shown only when no auto pay exists, so it and the auto
        // pay card never appear together.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 34.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_add_payment_method),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(R.color.purpleDark39)),
                modifier = Modifier.size(18.dp)
            )
            Text(
                text = stringResource(id = R.string.add_a_payment_method),
                color = colorResource(id = R.color.grayDark24),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.jfprisma_detail_book)),
                lineHeight = 20.sp,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp, top = 2.dp)
            )
            Spacer(modifier = Modifier.weight(1f))
            // Only this trailing text is clickable. Its handler comes from AddCardTapAction, which
            // gets the analytics tracker, the selection callback and the card-sheet opener.
            Text(
                text = stringResource(id = R.string.autopay),
                color = colorResource(id = R.color.purpleDark45),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.jfprisma_detail_bold)),
                lineHeight = 20.sp,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .clickable(onClick = AddCardTapAction(paymentAnalyticTracker, onPaymentMethodSelected, showCardDetailsBottomSheet))
            )
        }

        Divider(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp),
            color = colorResource(R.color.grayLight66),
            thickness = 1.dp
        )

    }

    // Auto Pay method
    if(tempDataRepository.autoPayExists && tempDataRepository.autoBillPayDetails != null){
        val autoPayDetails =  tempDataRepository.autoBillPayDetails
        // Reading the property again and checking it gives a local non-null value to use below.
        if (autoPayDetails != null) {
            val cardNumber = autoPayDetails.maskedCardNumber
            // takeLast returns the whole string when it is shorter than four characters, and an
            // empty string when it is empty.
            val lastFourDigits = cardNumber.takeLast(4)
            // The visible number is a space, four bullet characters, a space and the last four
            // characters. For a masked number ending "1234" this gives " •••• 1234".
            val displayCardNumber = " ${"\u2022".repeat(4)} $lastFourDigits"
            val cardType = autoPayDetails.cardType
            // Matching is exact and case-sensitive. For example "ds" and "DISC" map to DISCOVER,
            // but "DS" or "Visa" fall to UNKNOWN.
            val detectedCardType = when (cardType) {
                "mastercard", "MC", "mc" -> CardType.MASTERCARD
                "AE", "ae", "ax", "american_express" -> CardType.AMERICAN_EXPRESS
                "DI", "ds", "DISC", "disc", "discover" -> CardType.DISCOVER
                "VI", "VISA", "visa" -> CardType.VISA
                "JCB" -> CardType.JCB
                "DINE" -> CardType.DINERS_CLUB
                else -> CardType.UNKNOWN
            }
            // Each name keeps a trailing space. UNKNOWN and any other value become "Credit card ".
            val cardTypeName:String = when (detectedCardType) {
                CardType.VISA -> "Visa "
                CardType.MASTERCARD -> "Mastercard "
                CardType.AMERICAN_EXPRESS -> "American Express "
                CardType.DINERS_CLUB -> "Diners Club "
                CardType.DISCOVER -> "Discover "
                CardType.JCB -> "JCB "
                else -> "Credit card "
            }
            val ending = " ending "
            // Non-digit characters in the last four, such as mask symbols, are dropped from the
            // spoken text but stay in the visible number.
            val digitsOnly = lastFourDigits.filter { it.isDigit() }
            // Digits are joined with spaces. For VISA ending 1234 this gives "Visa  ending 1 2 3
            // 4", with a double space because the name ends and " ending " begins with one.
            val description = "$cardTypeName$ending${digitsOnly.toCharArray().joinToString(" ")}"

            // Get card icon from cardType
            val iconRes = when (cardType) {
                "VI", "VISA", "visa" -> R.drawable.ic_visa
                "AE", "ae", "ax", "american_express" -> R.drawable.ic_ax
                "DI", "ds", "DISC", "disc", "discover" -> R.drawable.ic_discover
                "JCB" -> R.drawable.ic_jcb
                "DINE" -> R.drawable.ic_dine
                "MC", "mc", "mastercard" -> R.drawable.ic_mastercard
                else -> R.drawable.ic_default_cc
            }

            // The key "AUTO_PAY_CARD" matches the default selection set by PaymentOverviewScreen
            // when auto pay exists, so this row starts selected.
            paymentMethods.add(
                PaymentMethod(
                    "AUTO_PAY_CARD",
                    iconRes,
                    displayCardNumber,
                    description,
                )
            )
        }
    }

    // Google Pay is listed only after the readiness check has set the flag, so it can appear on a
    // later recomposition.
    if (isGooglePayAvailable) {
        paymentMethods.add(
            PaymentMethod(
                "GOOGLE_PAY",
                R.drawable.ic_gpay,
                stringResource(R.string.google_pay_wallet),
                stringResource(R.string.google_pay_wallet)
            )
        )
    }

    // Samsung Pay follows the same rule, with its flag set by the check that runs on ON_START.
    if (isSamsungPayAvailable) {
        paymentMethods.add(
            PaymentMethod(
                "SAMSUNG_PAY",
                R.drawable.ic_spay,
                stringResource(R.string.samsung_pay_wallet),
                stringResource(R.string.samsung_pay_wallet)
            )
        )
    }

    // These three options are added on every composition regardless of availability or auto pay.
    paymentMethods.addAll(
        arrayOf(
            PaymentMethod(
                "PAYPAL",
                R.drawable.ic_paypal,
                stringResource(R.string.paypal_wallet),
                stringResource(R.string.paypal_wallet)
            ),
            PaymentMethod(
                "REFILL_CARD",
                R.drawable.ic_refill_card,
                stringResource(R.string.refill_card_wallet),
                stringResource(R.string.refill_card_wallet)
            ),
            PaymentMethod(
                "SERVICE_CARD",
                R.drawable.ic_service_card,
                stringResource(R.string.add_a_service_card),
                stringResource(R.string.add_a_service_card)
            ),
        ).toList()
    )

    Column(
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // OptionList compares each option against selectedOption by its key string, such as
        // "PAYPAL". The edit-card callback opens the card details sheet.
        OptionList(
            options = paymentMethods,
            selectedOption = paymentMethod,
            onOptionSelected = onPaymentMethodSelected,
            onEditCardClicked = showCardDetailsBottomSheet
        )

    }
}

/**
 * Owns all screen state and wires it to the content, the bottom bar, the overlay and three bottom
 * sheets. The card sheet needs a non-null activity, and Google Pay is checked only when an
 * activity is given.
 */
@Composable
fun PaymentOverviewScreen(
    navController: NavHostController,
    activity: Activity? = null,
    fragment: PaymentComposeFragment? = null,
    googlePayLauncher: ActivityResultLauncher<IntentSenderRequest>,
    paymentViewModel: PaymentViewModel,
    garmeDexViewModel: AlternativePaymentViewModel
) {
    // Adds the FullStory class "fs-unmask" to the hosting View. This runs on each recomposition.
    FS.addClass(LocalView.current, "fs-unmask")
    // region State Initialization
    val autoPayExists = paymentViewModel.tempDataRepository.autoPayExists
    val paymentsClient = GooglePayHelper.createPaymentsClient(activity)
    val showLoadingDialog = remember { mutableStateOf(false) }
    // rememberSaveable keeps the selection across configuration changes. The first value is
    // AUTO_PAY_CARD when auto pay exists and PAYPAL otherwise.
    val paymentMethod = rememberSaveable { mutableStateOf(if (autoPayExists) "AUTO_PAY_CARD" else "PAYPAL") }
    val showAmountBottomSheet = remember { mutableStateOf(false) }
    val showCardDetailsBottomSheet = remember { mutableStateOf(false) }
    val showServiceCardDetailsBottomSheet = remember { mutableStateOf(false) }
    // Stays false until gPayReadinessCheck updates it, so Google Pay is hidden until then.
    val isGooglePayAvailable = remember { mutableStateOf(false) }
    // PaymentSelectionHandler clears it for CREDIT_CARD, which goes on from its card sheet instead.
    val isPaymentMethodSelected = remember { mutableStateOf(true) }
    val enableEditAmount = remember { mutableStateOf(autoPayExists) }
    val dueAmount = paymentViewModel.dueAmount.collectAsState()
    // A separate local copy of the amount, so an edited value can replace it. The effect below
    // overwrites it whenever the flow's value changes.
    val amountDue = remember { mutableDoubleStateOf(dueAmount.value.toDouble()) }
    // The pair is title then message. An empty title keeps the alert hidden, because ErrorAlert is
    // shown only when the first part is non-empty.
    val alertInfo = remember { mutableStateOf(Pair("", "")) }
    val context = LocalContext.current
    // Both flags are passed as mutable state to SamsungPayHelper.isAvailableUserInfo, which can
    // read and change them across checks.
    var canShowSamsungPayErrorDialog = remember { mutableStateOf(true) }
    var canShowSamsungPayInfoDialog = remember { mutableStateOf(true) }
    val isSamsungPayAvailable = remember { mutableStateOf(false) }
    val eventLogger = EventLogger.getInstance()
    val paymentAnalyticTracker = PaymentAnalytics(eventLogger, null)
    val samsungPayUserInfoListener = SamsungPayUserInfoListener(0)
    val lifecycleOwner = LocalLifecycleOwner.current
    // endregion

    // region Effects
    LaunchedEffect(dueAmount.value) {
        // The effect is keyed on the value, so it reruns only when a different value arrives. It
        // also runs once on first composition, which writes the same value.
        amountDue.doubleValue = dueAmount.value.toDouble()
    }
    // A lifecycle observer re-runs the Samsung Pay check on every ON_START, so returning to the
    // screen refreshes isSamsungPayAvailable. A newly added observer is brought up to the owner's
    // current state, so the check also runs right away when the screen is already started.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                SamsungPayHelper.isAvailableUserInfo(
                    context,
                    canShowSamsungPayErrorDialog,
                    canShowSamsungPayInfoDialog,
                    isSamsungPayAvailable
                )
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose stops a replaced or departed lifecycle owner from
            // calling back into state this composition no longer owns.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Keyed on activity, so the readiness check runs once per activity instance. It does nothing
    // when activity is null, leaving Google Pay hidden.
    LaunchedEffect(activity) {
        activity?.let {
            gPayReadinessCheck(it, paymentsClient, isGooglePayAvailable)
        }
    }
    // endregion

    // region Alternative Payment Flow State Handler
    // The state the flow holds on entry (DefaultSingleton at first) is skipped, so it does not
    // replace the method chosen above (AUTO_PAY_CARD with auto pay).
    LaunchedEffect(garmeDexViewModel.paymentStateFlow) {
        garmeDexViewModel.paymentStateFlow.drop(1).collect { state ->
            when (state) {
                is AlternateSingleton -> {
                    // The overlay is shown here and hidden by the Success and Error branches, or
                    // by a tap on the overlay.
                    showLoadingDialog.value = true
                }

                is DefaultSingleton -> {
                    // A later DefaultSingleton moves the selection back to PAYPAL.
                    paymentMethod.value = "PAYPAL"
                }

                is SuccessState -> {
                    showLoadingDialog.value = false
                    // Passes null as the fragment, so navigateToReviewScreen takes the
                    // navController route rather than launching an activity.
                    navigateToReviewScreen(navController, amountDue.doubleValue, paymentMethod.value, null)
                }

                is ErrorState -> {
                    showLoadingDialog.value = false
                    // Setting a non-empty title makes the top bar show the alert. Nothing in this
                    // collector clears it again.
                    alertInfo.value = Pair("Error", state.message)
                }

                else -> {}
            }
        }
    }

    // Reacts only to true values. It does nothing when no fragment was supplied.
    LaunchedEffect(garmeDexViewModel.finishEvent) {
        garmeDexViewModel.finishEvent.collect { shouldFinish ->
            if (shouldFinish) {
                fragment?.let { fragment ->
                    when {
                        // An added fragment calls its own finish(). A detached one pops its
                        // manager's back stack instead.
                        fragment.isAdded -> {
                            fragment.finish()
                        }
                        fragment.isDetached -> {
                            // Fragment is detached, just pop the back stack directly
                            fragment.parentFragmentManager.popBackStack()
                        }
                        else -> {
                            // Fragment is in an invalid state, skip finish()
                            FS.log_w("PaymentOverviewScreen", "Fragment lifecycle state not valid for finish()")
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region Scaffold
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The bottom bar invokes the composable lambda returned by PaymentOverviewContent. It
        // receives the method, amount and selection states, so it reads the same values as the
        // content.
        Scaffold(
            topBar = {
                ErrorAlert(
                    alertInfo.value.first,
                    alertInfo.value.second,
                    alertInfo.value.first.isNotEmpty()
                )
            },
            bottomBar = {
                PaymentOverviewContent(
                    navController, paymentViewModel, fragment, paymentAnalyticTracker, paymentMethod, amountDue,
                    isPaymentMethodSelected, context, activity, googlePayLauncher, garmeDexViewModel,
                    samsungPayUserInfoListener, showServiceCardDetailsBottomSheet
                ).invoke()
            },
            content =  { padding: PaddingValues ->
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        // the methods below the amount are scrolled to on a short screen
                        .verticalScroll(rememberScrollState())
                        .background(Color.White)
                        .semantics { contentDescription = "PaymentMainScreen" },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // PaymentSelectionHandler gets the selection, flag and alert states, so one
                    // handler can update all three when an option is picked.
                    ContentDetails(
                        amountDue = amountDue.doubleValue,
                        paymentMethod = paymentMethod.value,
                        onPaymentMethodSelected = PaymentSelectionHandler(
                            paymentViewModel, isPaymentMethodSelected, paymentMethod, alertInfo
                        ),
                        onEditClick = { showAmountBottomSheet.value = true },
                        paymentViewModel = paymentViewModel,
                        showCardDetailsBottomSheet = {
                            showCardDetailsBottomSheet.value = true
                        },
                        isGooglePayAvailable = isGooglePayAvailable.value,
                        isSamsungPayAvailable = isSamsungPayAvailable.value,
                        paymentAnalyticTracker = paymentAnalyticTracker
                    )
                }
            }
        )
  // endregion

  // region Loading Dialog

        if (showLoadingDialog.value) {
            // The dimmed layer covers the whole screen. Any press on it hides the overlay once the
            // finger lifts, because tryAwaitRelease returns only on release or cancel. The empty
            // onTap keeps tap detection active.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(showLoadingDialog.value) {
                        detectTapGestures(
                            onPress = {
                                tryAwaitRelease()
                                showLoadingDialog.value = false
                            },
                            onTap = { }
                        )
                    }
                    .background(
                        color = colorResource(R.color.grayDark24).copy(alpha = 0.5f)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .background(
                            color =  colorResource(R.color.whiteLight95),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The factory runs once to create the ImageView that shows the processing
                    // drawable. Nothing here updates it afterward.
                    AndroidView(
                        factory = { ctx: Context ->
                            ImageView(ctx).apply {
                                setImageResource(R.drawable.gif_processing)
                                scaleType = ImageView.ScaleType.FIT_CENTER
                            }
                        },
                        modifier = Modifier.size(48.dp)
                    )
                }
            }
        }

  // endregion
    }

  // region BottomSheets

    if (showAmountBottomSheet.value) {
        // The dismiss action only closes the sheet. The submit action stores the new amount and
        // then closes it. The stored amount lasts until dueAmountFlow emits again.
        PaymentAmountBottomSheet(
            amountDue.doubleValue,
            paymentViewModel,
            paymentMethod.value,
            true,
            AmountBottomSheetDismissAction(showAmountBottomSheet),
            AmountSubmitAction(amountDue, showAmountBottomSheet)
        )
    }
    // The card sheet opens only when an activity is present. Review navigation uses "CREDIT_CARD"
    // and passes the fragment, and the sheet closes after navigation starts.
    if (showCardDetailsBottomSheet.value && activity != null) {
        PaymentCardDetailsBottomSheet(
            showBottomSheet = true,
            onDismiss = { showCardDetailsBottomSheet.value = false },
            onReviewPaymentClicked = { _, _ ->
                navigateToReviewScreen(navController, amountDue.doubleValue, "CREDIT_CARD", fragment)
                showCardDetailsBottomSheet.value = false
            },
            paymentVM = paymentViewModel,
            buttonText = stringResource(R.string.pay_amount)
        )
    }

    // Unlike the card sheet, this one does not need an activity. Its review call passes
    // "SERVICE_CARD" with the fragment.
    if (showServiceCardDetailsBottomSheet.value) {
        ServiceCardDetailsBottomSheet(
            showBottomSheet = true,
            onDismiss = { showServiceCardDetailsBottomSheet.value = false },
            onReviewPaymentClicked = { _, _ ->
                navigateToReviewScreen(navController, amountDue.doubleValue, "SERVICE_CARD", fragment)
                showServiceCardDetailsBottomSheet.value = false
            },
            paymentViewModel = paymentViewModel
        )
    }

  // endregion
}


/**
 * Shows the alert only when showAlert is true. A null title or message becomes an empty string.
 */
@Composable
fun ErrorAlert(
    title: String?,
    message: String?,
    showAlert: Boolean
) {
    if(showAlert) {
        // ErrorAlertContent returns a composable function, which is invoked right away inside this
        // composable.
        ErrorAlertContent(title = title ?: "", message = message ?: "")()
    }
}

// Samsung Pay Dialogs
fun showSamsungPayErrorDialog(context : Context?){
    // Builds a SamsungPay instance from this service id and an empty Bundle. The OK button hands
    // it to the click listener with code 0.
    val serviceId = "YOUR_SAMSUNG_PAY_SERVICE_ID" // Samsung Pay Service id


    val bundle = Bundle()
    val partnerInfo = PartnerInfo(serviceId, bundle)
    // context!! throws a NullPointerException when context is null, before any dialog is built.
    val samsungPay = SamsungPay(
        context!!,
        partnerInfo
    )

    val builder = AlertDialog.Builder(context)
    builder.setPositiveButton(
        "OK",
        SamsungPayDialogClickListener(samsungPay, 0)
    )
    // A null listener on Cancel lets the dialog simply dismiss.
    builder.setNegativeButton(R.string.cancel, null)
    builder.setMessage(R.string.spay_unregistered)
    builder.show()


}

/**
 * Same as the error dialog except for the message and listener code 1, so the listener can tell
 * the two dialogs apart.
 */
fun showSamsungPayInfoDialog(context: Context?) {
    val serviceId = "YOUR_SAMSUNG_PAY_SERVICE_ID" // Samsung Pay Service id

    val bundle = Bundle()
    val partnerInfo = PartnerInfo(serviceId, bundle)


    val samsungPay = SamsungPay(
        context!!,
        partnerInfo
    )


    val builder = AlertDialog.Builder(context)
    builder.setPositiveButton(
        "OK",
        SamsungPayDialogClickListener(samsungPay, 1)
    )
    builder.setNegativeButton(R.string.cancel, null)
    builder.setMessage(R.string.spay_info)
    builder.show()
}

/**
 * A non-null fragment takes priority and launches PaymentComposeActivity with screenType "review",
 * the method and the amount. Without a fragment it navigates by route, and with neither it only
 * logs.
 */
fun navigateToReviewScreen(
    navController: NavHostController?,
    amount: Double,
    method: String?,
    fragment: Any?
) {

    Log.d("PaymentOverviewScreen", "navigateToReviewScreen:fragment - $fragment")
    fragment?.let { fragmentInstance ->
        try {
            // A fragment of another type throws here and is caught below. That case only logs and
            // does not fall back to navController.
            val paymentFragment = fragmentInstance as PaymentComposeFragment
            val intent = Intent(paymentFragment.requireContext(), PaymentComposeActivity::class.java).apply {
                putExtra("screenType", "review")
                putExtra("paymentMethod", method)
                putExtra("amountDue", amount)
            }
            paymentFragment.startActivityLauncher.launch(intent)
        } catch (e: ClassCastException) {
            // Fragment is not a PaymentComposeFragment, log it
            FS.log_e("PaymentOverviewScreen", "Fragment is not PaymentComposeFragment: ${fragmentInstance.javaClass.name}", e)
        }
    } ?: run {
        // The route is built from raw values. PAYPAL with 42.5 gives
        // "payment_review?paymentMethod=PAYPAL&amountDue=42.5", and a null method becomes the text
        // "null". navigate returns Unit, so the elvis log runs only when navController is null.
        navController?.navigate("payment_review?paymentMethod=$method&amountDue=$amount")
                ?: FS.log_e("PaymentOverviewScreen", "navigateToReviewScreen: No fragment and no navController provided!")
    }
}
