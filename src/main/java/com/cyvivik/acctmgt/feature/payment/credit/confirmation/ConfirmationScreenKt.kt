/*
 * Draws the screen shown after a successful payment and handles every way of leaving it.
 * PaymentConfirmationScreen lays out a scrollable body (header, confirmation number, payment
 * details and an optional autopay offer) above a fixed bottom button. paymentFrom picks the data
 * source. "SERVICE_CARD", "AUTO_PAY_CARD" and "CREDIT_CARD" read amount and confirmation number
 * from PaymentViewModel.errorStateFlow, and any other value reads them from
 * AlternativePaymentViewModel.paymentSummaryFlow. The card shown comes from tempDataRepository or
 * from that summary. The back gesture, the close icon and the dashboard button all call
 * navigateHome, which clears the temporary payment data before restarting the home activity.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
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
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import app.payment.analytics.PaymentAnalytics
import app.payments.CardType
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.feature.home.HomeActivityNew
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Bottom bar that stays below the scrolling body. imePadding lifts it above the soft keyboard, and
 * the trailing navigationBarsPadding spacer keeps it clear of the system navigation bar. Clicking
 * logs the analytics action first and then leaves through navigateHome, so the event is recorded
 * before the activity stack is replaced.
 */
@Composable
fun BottomLayout(context: Context, paymentViewModel: PaymentViewModel?, paymentAnalytics: PaymentAnalytics?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryButton(
            text = stringResource(id = R.string.button_go_to_dashboard),
            modifier = Modifier.fillMaxWidth(),
            isEnabled = true,
            isLoading = false,
            onClick = {
                paymentAnalytics?.logAction("Click", "Go to Dashboard Click")
                navigateHome(context, paymentViewModel)
            }
        )
    }
    Spacer(Modifier.navigationBarsPadding())
}

/**
 * Shows the confirmation number with the legal disclaimer beneath it, then a full-width divider.
 * An empty confirmationId still renders the label and the "#" followed by nothing.
 */
@Composable
fun ConfirmationDetailsSection(confirmationId: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The prefix ends in "#" and two spaces. The accessibility description is built from the
        // same prefix plus the id, so screen readers announce exactly what is displayed.
        val description = stringResource(id = R.string.confirmation) + " #  "
        Text(
            text = stringResource(id = R.string.confirmation) + " #  " + confirmationId,
            modifier = Modifier.semantics {
                this.contentDescription = description + confirmationId
            },
            color = colorResource(id = R.color.text_primary),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(R.font.font_bold)),
            lineHeight = 22.sp
        )
        val legalDisclaimer = stringResource(id = R.string.legal_disclaimer)
        Text(
            text = legalDisclaimer,
            modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
            style = TextStyle(
                color = colorResource(id = R.color.text_primary),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.font_regular))
            )
        )
    }
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = colorResource(id = R.color.color_input_line)
    )
}

/**
 * Middle part of the confirmation body. It shows the confirmation number, then the payment rows,
 * then the autopay enrollment card when the account qualifies.
 */
@Composable
fun ContentDetails(
    context: Context,
    paymentViewModel: PaymentViewModel,
    alternativePaymentViewModel: AlternativePaymentViewModel?,
    paymentFrom: String = "",
    paymentAnalytics: PaymentAnalytics?
) {
    // Card-based flows keep their result on PaymentViewModel, while every other paymentFrom value,
    // including the default empty string, reads the alternative summary. If that view model or its
    // value is null, the confirmation number falls back to "".
    val errorItem = if (paymentFrom == "SERVICE_CARD" || paymentFrom == "AUTO_PAY_CARD"
        || paymentFrom == "CREDIT_CARD"
    )
        paymentViewModel.errorStateFlow.value
    else
        alternativePaymentViewModel?.paymentSummaryFlow?.value

    ConfirmationDetailsSection(
        confirmationId =
        errorItem?.confirmationNumber ?: ""
    )
    PaymentDetailsSection(paymentViewModel, alternativePaymentViewModel, paymentFrom)
    // The enrollment offer is considered only when the account has no autopay yet.
    if (!paymentViewModel.tempDataRepository.autoPayExists){
        val eligibleSummaryInfo = paymentViewModel.appAccountDetails
        val eligibleList = eligibleSummaryInfo?.eligibleActivities
        // Both activity codes must be present in eligibleActivities. A null account or a null list
        // gives false through the "== true" check, so the offer is hidden.
        val showAutoPay = eligibleList?.contains("AUTOPAYENROLL") == true
                && eligibleList.contains("AUTOPAYCANCEL")
        // Even for eligible accounts, the offer appears only after a "CREDIT_CARD" payment, not
        // after service-card, autopay-card or alternative payments.
        if (showAutoPay && paymentFrom == "CREDIT_CARD"){
            // EnrollAutoPayClick is called during composition, and its result is passed as the
            // button's click handler.
            EnrollAutoPay(onClick = EnrollAutoPayClick(context, paymentViewModel, paymentAnalytics), paymentViewModel,)
        }
    }
}

/**
 * Autopay promotion card with an Enroll button that runs onClick. A small badge can float over its
 * top-left corner.
 */
@Composable
fun EnrollAutoPay(onClick: () -> Unit = {}, paymentViewModel: PaymentViewModel) {
    Spacer(Modifier.height(16.dp))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val eligibleSummaryInfo = paymentViewModel.appAccountDetails
        // Single-line accounts are those whose accountDetails exist and report numberOfLines equal
        // to 1. A null accountDetails counts as not single-line.
        val isSingleLine = eligibleSummaryInfo?.accountDetails != null && eligibleSummaryInfo.accountDetails?.numberOfLines == 1
        // This is true only when the ineligibility map has a "CHANGESERVICES" entry equal to that
        // specific code. A null map, an empty map or a missing key all give false.
        val hasChangeServiceIneligibility = eligibleSummaryInfo?.inEligibleActivities?.let { map ->
            if (map.isNotEmpty()) {
                val code = map["CHANGESERVICES"]
                code == "990008395"
            } else {
                false
            }
        } ?: false
        // The badge shows for single-line accounts unless that change-services ineligibility is
        // present.
        val showLabel = isSingleLine == true && !hasChangeServiceIneligibility

        if (showLabel) {
            // The badge is composed before the card Box, which is drawn later and would normally
            // cover it. zIndex(1f) draws it on top, and the -12dp offset makes it straddle the
            // card's top edge.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(y = (-12).dp)
                    .zIndex(1f)
                    .padding(start = 10.dp)
                    .background(
                        colorResource(id = R.color.colorOnInfobox),
                        shape = RoundedCornerShape(12.dp)
                    )
            ) {
                Text(
                    text = stringResource(id = R.string.save_time_effort),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 6.dp,
                        end = 16.dp,
                        bottom = 6.dp
                    ),
                    color = colorResource(id = R.color.surface),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.auto_pay_bg), shape = RoundedCornerShape(10.dp))
                .padding(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_sync_icon),
                        contentDescription = stringResource(id = R.string.an_auto_refill_objective),
                        modifier = Modifier.size(22.dp),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.text_primary))
                    )
                    Spacer(Modifier.width(5.dp))
                    Text(
                        text = stringResource(id = R.string.set_and_forget),
                        style = TextStyle(
                            color = colorResource(id = R.color.text_primary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.font_bold))
                        )
                    )
                }
                Text(
                    text = stringResource(id = R.string.enroll_your_account_in_auto_pay),
                    modifier = Modifier.padding(top = 4.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.colorOnSurfaceVariant),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.font_regular)),
                        lineHeight = 20.sp
                    )
                )
                Spacer(Modifier.height(12.dp))
                // The button has a fixed 120x40dp size rather than full width, and it is always
                // enabled.
                PrimaryButton(
                    text = stringResource(id = R.string.enroll),
                    modifier = Modifier
                        .width(120.dp)
                        .height(40.dp),
                    isEnabled = true,
                    onClick = onClick
                )
            }
        }
    }

}

/**
 * Header with a share icon in the top-right corner, and a centered approval image and success
 * title. A full-width divider follows below.
 */
@Composable
fun HeaderDetails(context: Context, shareContainer: View) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 32.dp, end = 24.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = stringResource(id = R.string.share_here),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable {
                    // The view passed in as shareContainer is handed to the share action.
                    // PaymentConfirmationScreen passes its LocalView, which is the host view for
                    // the whole composition.
                    ShareScreenshotAction(context, shareContainer)
                },
            contentScale = ContentScale.None
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_approved_payment),
                contentDescription = "image description",
                modifier = Modifier
                    .width(72.dp)
                    .height(72.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                modifier = Modifier
                    .padding(start = 32.dp, top = 4.dp, end = 32.dp, bottom = 8.dp)
                    .semantics {
                        // The title is marked as a heading so screen readers can jump straight to
                        // it.
                        heading()
                    },
                text = stringResource(id = R.string.payment_success),
                style = TextStyle(
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 24.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.font_heavy)),
                    textAlign = TextAlign.Center,
                    lineHeight = 32.sp
                )
            )
        }
    }
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = colorResource(id = R.color.color_input_line)
    )
}

/**
 * Entry point for the confirmation screen. paymentViewModel must be non-null, because
 * ContentDetails receives it with a non-null assertion that throws otherwise. paymentAnalytics is
 * the view model's errorTracker, so analytics are skipped silently when it is null.
 */
@Composable
fun PaymentConfirmationScreen(
    controller: NavController? = null,
    paymentFrom: String = "",
    paymentViewModel: PaymentViewModel? = null,
    alternativePaymentViewModel: AlternativePaymentViewModel? = null
) {
    var apiState by remember {
        mutableStateOf(false)
    }
    var cardDetails by remember {
        mutableStateOf(Pair("", ""))
    }

    val view = LocalView.current
    // Runs on every recomposition. It tags the host view with a class through the FullStory SDK.
    FS.addClass(view, "fs-unmask")
    val context = LocalContext.current
    val paymentAnalytics = paymentViewModel?.errorTracker
        // Intercepts system back so the user lands on a fresh home screen with cleared payment
        // data, instead of returning into the finished payment flow.
        BackHandler {
            navigateHome(context, paymentViewModel)
        }

        // Keyed on Unit, so the launch work runs once when the screen first enters composition and
        // is not repeated on recomposition. It is cancelled if the screen leaves composition.
        LaunchedEffect(key1 = Unit) {
            ScreenLaunchCoroutine(
                paymentEventTracker = paymentAnalytics,
                paymentMethod = paymentFrom,
                paymentViewModel = paymentViewModel,
                context = context,
                alternativePaymentViewModel = alternativePaymentViewModel
            ).run()
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.surface)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the scrolling body all height not taken by BottomLayout, so the
            // dashboard button stays pinned while the details scroll.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 32.dp, end = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two equal-weight spacers split the leftover row width evenly. This
                    // centers the logo between the row start and the close icon.
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.icon_brand_logo),
                        contentDescription = stringResource(
                            id = R.string.brand_logo
                        ),
                        modifier = Modifier
                            .height(22.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(Modifier.weight(1f))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cancel_black_24),
                        contentDescription = stringResource(id = R.string.close),
                        modifier = Modifier
                            .size(18.dp)
                            .clickable {
                                navigateHome(context, paymentViewModel)
                            },
                        tint = colorResource(id = R.color.text_primary)
                    )
                }
                HeaderDetails(context = context, shareContainer = view)
                ContentDetails(
                    context,
                    paymentViewModel!!,
                    alternativePaymentViewModel,
                    paymentFrom,
                    paymentAnalytics = paymentAnalytics
                )
            }
            BottomLayout(
                context,
                paymentViewModel,
                paymentAnalytics
            )
        }
    }

/**
 * Three label/value rows for the transaction date, the amount and the payment method, followed by
 * a divider. The method row picks its source through a chain of branches tried in order. These are
 * "CREDIT_CARD", then "AUTO_PAY_CARD" with stored autopay details, then "SERVICE_CARD", then any
 * flow whose alternative summary exists. It shows a brand or wallet icon plus masked digits.
 */
@Composable
fun PaymentDetailsSection(
    paymentViewModel: PaymentViewModel?,
    alternativePaymentViewModel: AlternativePaymentViewModel?,
    paymentFrom: String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.label_txn_date),
                style = TextStyle(
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    lineHeight = 16.sp
                )
            )
            Spacer(Modifier.weight(1f))
            val context = LocalContext.current
            // The date format follows the device's first configured locale, so month abbreviations
            // are localized.
            val localLocale: Locale = context.resources.configuration.locales[0]
            val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", localLocale)
            localLocale.toString()
            LocalDate.now().format(formatter)
            // The date comes from the device clock at composition time, not from the payment
            // record. The pattern gives an abbreviated month, a two-digit day and a four-digit
            // year.
            val currentDate = LocalDate.now().format(formatter)
            Text(
                text = currentDate,
                style = TextStyle(
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    lineHeight = 22.sp
                )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.label_amount),
                style = TextStyle(
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    lineHeight = 16.sp
                )
            )
            Spacer(Modifier.weight(1f))
            // Uses the same source split as ContentDetails. A missing view model, flow value or
            // amount becomes 0.0.
            val amountPayed = when (paymentFrom) {
                "SERVICE_CARD",
                "AUTO_PAY_CARD",
                "CREDIT_CARD"-> {
                    paymentViewModel?.errorStateFlow
                        ?.value?.amount ?: 0.0
                }

                else -> {
                    alternativePaymentViewModel?.paymentSummaryFlow
                        ?.value?.amount ?: 0.0
                }
            }
            // Locale.US fixes the decimal point and prefixes a dollar sign. For example, 12.5
            // becomes "$12.50" and the 0.0 fallback becomes "$0.00".
            Text(
                text = String.format(Locale.US, "$%.2f", amountPayed),
                style = TextStyle(
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    lineHeight = 22.sp
                )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, end = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.payment_method),
                style = TextStyle(
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    lineHeight = 16.sp
                )
            )
            Spacer(Modifier.weight(1f))
            // These states are held across recompositions and reassigned during composition by
            // whichever branch below matches. If none matches, they keep their earlier or default
            // values: UNKNOWN type, empty text and a null name. In that case no icon is drawn and
            // the text is empty.
            var cardType by remember { mutableStateOf(CardType.UNKNOWN) }
            var maskedCardNumber by remember { mutableStateOf("") }
            var cardDigits by remember { mutableStateOf("") }
            var paymentName by remember { mutableStateOf<String?>(null) }

            if (paymentFrom.equals("CREDIT_CARD", ignoreCase = false)) {
                // Takes the last four characters of the stored card number. For example, a number
                // ending "5678" gives "•••• 5678". A missing card gives "", which leaves the
                // masked text empty.
                val lastDigits = paymentViewModel?.tempDataRepository?.creditCard?.cardNumber?.takeLast(4) ?: ""
                maskedCardNumber = if (lastDigits.isNotEmpty()) "\u2022\u2022\u2022\u2022 $lastDigits" else ""
                // Separates the digits with spaces, so "5678" becomes "5 6 7 8". Screen readers
                // then announce them one by one in the merged description.
                cardDigits = lastDigits.toCharArray().joinToString(" ")
                cardType = paymentViewModel?.tempDataRepository?.creditCard?.let {
                    CardType.fromCardNumber(it.cardNumber)
                } ?: CardType.UNKNOWN
            } else if (paymentFrom.equals("AUTO_PAY_CARD", ignoreCase = false) && paymentViewModel != null
                && paymentViewModel.tempDataRepository?.autoPayExists == true
                && paymentViewModel.tempDataRepository.autoBillPayDetails != null
            ) {
                // This branch needs autopay to exist and its details to be non-null. Otherwise an
                // "AUTO_PAY_CARD" flow falls through to the later branches. It takes the last four
                // characters of the stored masked number and maps the stored card type code
                // through cardTypeFromCode.
                val autoBillPayDetails = paymentViewModel.tempDataRepository.autoBillPayDetails
                val lastDigits = autoBillPayDetails?.maskedCardNumber?.takeLast(4) ?: ""
                maskedCardNumber = if (lastDigits.isNotEmpty()) "\u2022\u2022\u2022\u2022 $lastDigits" else ""
                cardDigits = lastDigits.toCharArray().joinToString(" ")
                cardType = if (paymentViewModel.tempDataRepository.autoBillPayDetails != null) {
                    cardTypeFromCode(paymentViewModel.tempDataRepository.autoBillPayDetails.cardType)
                } else {
                    CardType.UNKNOWN
                }
            } else if (paymentFrom.equals("SERVICE_CARD", ignoreCase = false)) {
                // The localized service-card label serves as both the visible text and the spoken
                // digits. The fixed name "Service card" with an UNKNOWN type means no icon is
                // drawn.
                maskedCardNumber = stringResource(id = R.string.service_card)
                cardDigits = stringResource(id = R.string.service_card)
                paymentName = "Service card"
                cardType = CardType.UNKNOWN
            } else if (alternativePaymentViewModel?.paymentSummaryFlow != null) {
                // Alternative payments take their last four digits from the summary. A recognised
                // channel becomes a wallet display name, and any other channel uses the card
                // network as the name. For example, channel "PAYPAL" gives "PayPal", while an
                // unlisted channel with network "VISA" gives "VISA".
                val lastDigits = alternativePaymentViewModel.paymentSummaryFlow.value?.last4 ?: ""
                maskedCardNumber = if (lastDigits.isNotEmpty()) "\u2022\u2022\u2022\u2022 $lastDigits" else ""
                cardDigits = lastDigits.toCharArray().joinToString(" ")
                val summaryFlow = alternativePaymentViewModel.paymentSummaryFlow
                val fallbackName = summaryFlow.value?.cardNetwork ?: ""
                val paymentType = summaryFlow.value?.channel ?: ""
                paymentName = when (paymentType) {
                    "GOOGLE_PAY" -> "Google Pay"
                    "SAMSUNG_PAY" -> "Samsung Pay"
                    "PAYPAL" -> "PayPal"
                    else -> fallbackName
                }
                // A wallet display name such as "Google Pay" maps to UNKNOWN here, yet still gets
                // an icon through isWallet. A network code such as "VISA" maps to its brand.
                cardType = cardTypeFromCode(paymentName ?: fallbackName)
            }

            Row(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    // The merged row gets one spoken description, "<name or type> <spaced
                    // digits>". For example, a credit card with no paymentName reads "VISA 5 6 7
                    // 8". The icon has no description and the masked text clears its own
                    // semantics, so the bullets are never read aloud.
                    contentDescription = "${paymentName ?: cardType.name} $cardDigits"
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This must exactly match one of the three wallet names set above. Only then can
                // an UNKNOWN card type still show an icon.
                val isWallet = paymentName in listOf("Samsung Pay", "Google Pay", "PayPal")
                if (cardType != CardType.UNKNOWN || isWallet) {
                    val name = paymentName ?: ""
                    // Name checks come before the card type and are case-insensitive substring
                    // matches. Any name containing "samsung" or "spay" gets the Samsung Pay icon,
                    // even when a card type was also resolved.
                    val icon = if (name.contains("samsung", ignoreCase = true)
                        || name.contains("spay", ignoreCase = true)
                        || name.equals("Samsung Pay", ignoreCase = true)
                    ) {
                        R.drawable.ic_samsung_pay
                    } else if (name.contains("google", ignoreCase = true)
                        || name.equals("Google Pay", ignoreCase = true)
                    ) {
                        R.drawable.ic_google_pay
                    } else if (name.contains("paypal", ignoreCase = true)
                        || name.equals("PayPal", ignoreCase = true)
                    ) {
                        R.drawable.ic_paypal
                    } else {
                        // Brand icons follow the declaration order of CardType
                        when (cardType.ordinal) {
                            1 -> R.drawable.ic_visa
                            2 -> R.drawable.ic_mastercard
                            3 -> R.drawable.ic_amex
                            4 -> R.drawable.ic_discover
                            5 -> R.drawable.ic_jcb
                            6 -> R.drawable.ic_diners_club
                            else -> R.drawable.ic_generic_card
                        }
                    }
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(14.dp)
                    )
                }
                // The masked number is shown visually only. Its semantics are cleared because the
                // parent Row already carries the full description.
                Text(
                    text = maskedCardNumber,
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp, top = 2.dp)
                        .clearAndSetSemantics { },
                    style = TextStyle(
                        color = colorResource(id = R.color.text_primary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.font_bold)),
                        textAlign = TextAlign.Start,
                        lineHeight = 10.sp
                    )
                )
            }
        }
    }
    HorizontalDivider(
        modifier = Modifier.padding(bottom = 10.dp),
        thickness = 1.dp,
        color = colorResource(id = R.color.color_input_line)
    )
}

/**
 * Shared exit used by back, close and the dashboard button. Temporary payment data is cleared
 * first, so the home screen and any later payment start without this payment's leftovers.
 */
fun navigateHome(context: Context, paymentViewModel: PaymentViewModel?) {
    paymentViewModel?.tempDataRepository?.clearAll()

    // CLEAR_TASK together with NEW_TASK starts the home activity as the root of a fresh task,
    // removing every payment screen from the back stack. NEW_TASK also lets this start from a
    // non-Activity context.
    val navHomeIntent = Intent(context, HomeActivityNew::class.java)
        .addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )

    // Passes 0 under "fragmentSelectionKey" to the home activity.
    navHomeIntent.putExtra("fragmentSelectionKey", 0)
    context.startActivity(navHomeIntent)
}

/**
 * Maps card brand codes to CardType with exact, case-sensitive matching. For example, "VI" gives
 * VISA and "ds" gives DISCOVER, but "visa" or "MASTERCARD" fall to UNKNOWN. Wallet names such as
 * "PayPal" also give UNKNOWN.
 */
fun cardTypeFromCode(type: String) = when (type) {
    "VISA", "VI" -> CardType.VISA
    "MC", "mastercard" -> CardType.MASTERCARD
    "AE", "ax", "american_express" -> CardType.AMERICAN_EXPRESS
    "DISC", "DI", "ds", "discover" -> CardType.DISCOVER
    "DINE" -> CardType.DINERS_CLUB
    "JCB" -> CardType.JCB
    else -> CardType.UNKNOWN
}
