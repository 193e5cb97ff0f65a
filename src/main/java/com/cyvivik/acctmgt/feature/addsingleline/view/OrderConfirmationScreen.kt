/*
 * Builds an order confirmation screen in Jetpack Compose and the small composables it is made of.
 * OrderConfirmationScreen remembers a nullable OrderSummary, fills it once from
 * PriceViewModel.buildOrderSummary inside a LaunchedEffect, and only then composes a Scaffold. The
 * Scaffold's top bar, floating action button and body come from factory calls that return
 * composable lambdas, which are invoked in place. The section composables take the summary's
 * strings and callbacks as parameters and keep no state of their own. Several helpers emit a
 * Spacer as a sibling after their main Row or Box, so they expect a Column or other vertical
 * parent for that spacing to apply.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.response.byod.OrderSubmitData
import com.cyvivik.acctmgt.design.compose.button.CricketLoadingButtonCompose as loadingButton
import com.cyvivik.acctmgt.design.compose.utils.AppFonts
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

/**
 * One label and amount line, with the label at the start and the amount at the end through
 * SpaceBetween. isBold switches the label from accentFont at weight 400 to secondaryFont at weight
 * 600. The amount always uses secondaryFont, weight 600, 16sp and valueColor, whatever isBold is.
 */
@Composable
fun AmountRow(
    label: String,
    amount: String,
    labelFontSize: TextUnit = 14.sp,
    labelLineHeight: TextUnit = 20.sp,
    isBold: Boolean = false,
    valueColor: Color = Color.Black
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
) {
        Text(
            text = label,
            style = TextStyle(
                color = Color.Black,
                lineHeight = labelLineHeight,
                fontFamily =
                    if (isBold) AppFonts.secondaryFont else AppFonts.accentFont,
                fontWeight = FontWeight(if (isBold) 600 else 400),
                fontSize = labelFontSize
            )
        )
        Text(
            text = amount,
            style = TextStyle(
                color = valueColor,
                lineHeight = 20.sp,
                fontFamily = AppFonts.secondaryFont,
                fontWeight = FontWeight(600),
                fontSize = 16.sp
            )
        )
    }
    // Sits outside the Row as its sibling, so it separates consecutive rows only when the caller
    // stacks them vertically.
    Spacer(modifier = Modifier.height(6.dp))
}

/**
 * Draws a transparent surface with a 10dp rounded shape and 24dp horizontal padding around a
 * clickable text. Tapping the text calls onAutoPay, which defaults to a no-op so the composable
 * can be placed without a handler.
 */
@Composable
fun EnrollAutoPay(onAutoPay:() -> Unit = {},) {
    Surface(
        modifier = Modifier.padding(horizontal = 24.dp),
        color = colorResource(R.color.transparent),

        shape = RoundedCornerShape(size = 10.dp),
    ) {
        // The clickable modifier is on the Text, not on the Surface, so only the text's own bounds
        // react to taps, not the padded area around it.
        Text(
               text = stringResource(R.string.accessibility_done),
           modifier = Modifier.clickable { onAutoPay() }
        )
    }
}

/**
 * Shows a discount line: the label and the bracketed discount are grouped on the left, and amount
 * is drawn on the right struck through in the price_medium font. For example, a label of
 * "Multi-line", a discount of "5.00" and an amount of "40.00" render as "Multi-line (-5.00)" on
 * the left and a struck-through "40.00" on the right.
 */
@Composable
 fun MultiLineDiscountRow(label: String, amount: String, discount: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = label,
                style = TextStyle(
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                    fontFamily = AppFonts.secondaryFont,
                    fontWeight = FontWeight(600),
                    color = Color.Black
                )
            )
            Spacer(modifier = Modifier.width(3.dp))
            // In this template $discount is interpolation, not a literal dollar sign, so the text
            // is "(-" followed by the discount string and ")"; any currency symbol must already be
            // part of discount.
            Text(
                text = "(-$discount)",
                style = TextStyle(
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                    fontFamily = AppFonts.secondaryFont,
                    fontWeight = FontWeight(600),
                    color = Color.Black
                )
            )
        }
        Text(
            text = amount,
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontFamily = FontFamily(Font(R.font.price_medium)),
                fontWeight = FontWeight(500),
                color = Color.Black,
                textDecoration = TextDecoration.LineThrough
            )
        )
    }
    Spacer(modifier = Modifier.height(6.dp))
}

/**
 * Entry composable for the confirmation. cardType and cardLastFour are copied into remembered
 * state on first composition. Because remember has no keys, later changes to these arguments are
 * not picked up. Until orderSummary becomes non-null the function composes nothing, so the whole
 * Scaffold appears only after buildOrderSummary has returned.
 */
@Composable
fun OrderConfirmationScreen(
    viewModel: PriceViewModel,
    onCloseClicked: () -> Unit,
    onAddAnotherLineClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    orderSubmitData: OrderSubmitData? = null,
    cardType: String = "VISA",
    cardLastFour: String = "1234"
    ) {
    val view = LocalView.current
    FS.removeClass(view, "fs-exclude")
   FS.addClass(view, "fs-unmask")
    val haptic = LocalHapticFeedback.current
    // Null means the summary is not loaded yet. The LaunchedEffect below assigns it once, and that
    // write triggers the recomposition that shows the Scaffold.
    var orderSummary by remember { mutableStateOf<OrderSummary?>(null) }
    // Keeps the first cardType for the life of this composition. The MutableState object itself is
    // also passed to the content, so the content can read or replace the value.
    val resolvedCardType = remember { mutableStateOf(cardType) }
    val resolvedCardLastFour = remember { mutableStateOf(cardLastFour) }
    // Handed to buildOrderSummary. LocalActivity.current is nullable, and it is null when the
    // composition is not hosted in an Activity.
    val activity = LocalActivity.current

    BackHandler(enabled = false) { onCloseClicked() }

// Keyed on Unit, so the block runs once when the screen enters composition and is not restarted by
// recomposition. It runs again only if the screen leaves composition and later re-enters it.
LaunchedEffect(Unit) {
        // The haptic pulse fires before the summary request, so it plays on entry no matter how
        // long buildOrderSummary takes.
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // This state write schedules a recomposition, and the let block below then starts
        // rendering with the loaded summary.
        orderSummary = viewModel.buildOrderSummary(orderSubmitData, activity)
    }

    // Nothing is shown until the order summary has been loaded
    orderSummary?.let { summary ->
        Scaffold(
            modifier = Modifier.imePadding(),
            topBar = { OrderConfirmationTopBarLambda(viewModel, onCloseClicked)() },
            floatingActionButton = { OrderConfirmationButtonContent(summary, viewModel)() },
            containerColor = Color.White,
            content = { OrderConfirmationContent2(
                summary, onAddAnotherLineClicked, onDoneClicked, viewModel,
                resolvedCardType.value, resolvedCardType, resolvedCardLastFour
            )(it) }
        )
    }
}

/**
 * One step row: the leading content, a number or icon circle, followed by a column holding a bold
 * title and a subtitle. A non-null annotatedSubtitle takes priority and the plain subtitle is
 * ignored; otherwise the plain subtitle, empty by default, is shown. Each row adds 8dp of top
 * padding, so stacked steps are spaced without extra spacers.
 */
@Composable
fun StepRow(
    leadingContent: @Composable () -> Unit,
    title: String,
    subtitle: String = "",
    annotatedSubtitle: AnnotatedString? = null
) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        leadingContent()
        Column(
            modifier = Modifier.padding(start = 8.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title,
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    fontFamily = AppFonts.secondaryFont,
                    fontWeight = FontWeight(600),
                    color = Color.Black
                )
            )
            // Both branches use the same base style. Spans inside the annotated text override only
            // the properties they set, such as font family.
            if (annotatedSubtitle != null) {
                Text(
                    text = annotatedSubtitle,
                    style = TextStyle(
                        lineHeight = 20.sp,
                        fontFamily = AppFonts.accentFont,
                        fontWeight = FontWeight(400),
                        color = Color.Black,
                        fontSize = 14.sp
                    )
                )
            } else {
                Text(
                    text = subtitle,
                    style = TextStyle(
                        lineHeight = 20.sp,
                        fontFamily = AppFonts.accentFont,
                        fontWeight = FontWeight(400),
                        color = Color.Black,
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}
/**
 * Bottom actions. The outlined button is always shown. The loading button appears below it, after
 * a 16dp gap, only when isFromOutside is true. AddAnotherLineClick and DoneClick build the click
 * handlers from the view model and the caller's callback, and their results are passed directly as
 * onClick.
 */
@Composable
fun ActionSection(
    isFromOutside: Boolean,
    onAddAnotherLine: () -> Unit,
    onDone: () -> Unit,
    viewModel: PriceViewModel
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedButton(
            onClick = AddAnotherLineClick(viewModel, onAddAnotherLine),
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(6.dp),
            border = BorderStroke(1.dp, colorResource(R.color.button_bdr)),
        ) {
            Text(
                text = stringResource(R.string.accessibility_done)
            )
        }

        if (isFromOutside){
            Spacer(modifier = Modifier.height(16.dp))
            loadingButton(
                text = stringResource(R.string.accessibility_done),
                isLoading = false,
                enabled = true,
                modifier = Modifier
                    .fillMaxWidth(),
                height = 50,
                onClick = DoneClick(viewModel, onDone),
                )
        }
    }
}


/**
 * Header block: a share icon at the top end, a 72dp circle with a tick in the centre, then a
 * centred 24sp title. Spacers of 20dp, 16dp and 25dp are emitted before, between and after these
 * as siblings, so callers place this inside a Column.
 */
@Composable
fun ConfirmationHeader(onShareClick: () -> Unit) {
    Spacer(modifier = Modifier.height(20.dp))
    Box(modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center) {

        // align(TopEnd) overrides the Box's Center alignment for this child only. It pins the
        // share icon to the right edge with 16dp end padding, while the tick circle stays centred.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 16.dp)
                .clickable {
                    onShareClick()
                },

            contentScale = ContentScale.None ,
            painter = painterResource(R.drawable.share),
            contentDescription = "Share order details"
        )
        Box(
            modifier = Modifier
                .size(72.dp)
                .background(
                    color = colorResource(R.color.button_bg_color),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription marks the tick as decorative, so accessibility services
            // skip it and the title text carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_tick_mark),
                contentDescription = null,
                modifier = Modifier.size(52.dp),
                tint = colorResource(R.color.tick_mark)
            )
        }
    }

    Spacer(modifier = Modifier.height(16.dp))

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .semantics { contentDescription = "" },
        text = stringResource(R.string.accessibility_modify),
        style = TextStyle(
            fontSize = 24.sp,
            lineHeight = 28.sp,
            fontFamily = AppFonts.primaryFont,
            fontWeight = FontWeight(700),
            color = Color.Black,
            textAlign = TextAlign.Center
        )
    )

    Spacer(modifier = Modifier.height(25.dp))
}


/**
 * Inline label and value. Only the value is inside a SelectionContainer, so a user can long-press
 * to select and copy it while the label stays unselectable. Bottom alignment keeps the 12sp label
 * on the same bottom edge as the default-sized value.
 */
@Composable
fun LabeledValueRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = label, style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.label_regular)),
                fontWeight = FontWeight(400),
                color = Color.Black,
            )
        )
        Spacer(modifier = Modifier.width(6.dp))
        SelectionContainer { Text(value) }
    }
    Spacer(modifier = Modifier.height(2.dp))
}


/**
 * Payment row. The title takes the remaining width through weight(1f), which pushes a card brand
 * icon and the masked last four digits to the right. cardType chooses the icon, and paymentMethod
 * is used only as the icon's spoken description.
 */
@Composable
fun PaymentMethodSection(
    paymentMethod: String,
    last4Digits: String,
    cardType: String
) {

    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.accessibility_cutover_confirm_step_5),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    fontFamily = AppFonts.secondaryFont,
                    fontWeight = FontWeight(600),
                    color = Color.Black,
                )
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Matching is exact and case-sensitive against the listed spellings. For example,
                // "MC" and "mc" give the Mastercard icon, but "Mc" or "Visa" fall through to the
                // generic ic_credit_card icon.
                val iconRes = when (cardType) {
                    // Visa
                    "VI", "VISA", "visa" -> R.drawable.ic_visa

                    // Mastercard
                    "MASTERCARD", "mastercard", "MC", "mc" -> R.drawable.ic_mastercard

                    // American Express
                    "AMERICAN_EXPRESS", "american_express",
                    "AE", "ae", "ax" -> R.drawable.ic_american_express

                    // Discover
                    "DISCOVER", "discover",
                    "DISC", "disc", "DI", "ds" -> R.drawable.ic_discover

                    // Diners Club
                    "DINERS_CLUB",
                    "DINE" -> R.drawable.ic_diners

                    // JCB
                    "JCB" -> R.drawable.ic_jcb

                    // PayPal
                    "PAYPAL" -> R.drawable.transfer_paypal_logo

                    // Google Pay
                    "GOOGLE_PAY" -> R.drawable.ic_google_pay_logo

                    else -> R.drawable.ic_credit_card
                }

                // The painter's own contentDescription is null, and the semantics modifier
                // supplies paymentMethod instead. Accessibility services therefore announce the
                // payment method text rather than a brand name.
                Image(
                    modifier = Modifier
                        .size(40.dp)
                        .semantics {
                            contentDescription = paymentMethod
                        },
                    painter = painterResource(iconRes),
                    contentDescription = null
                )


                // When last4Digits is empty, both the spacer and the masked text are skipped and
                // only the icon remains. An input of "1234" renders as four bullets, a space and
                // 1234.
                if (last4Digits.isNotEmpty()) {

                    Spacer(modifier = Modifier.width(6.dp))

                    Text(
                        text = "•••• $last4Digits",
                        style = TextStyle(
                            fontSize = 14.sp,
                            lineHeight = 18.sp,
                            fontFamily = AppFonts.secondaryFont,
                            fontWeight = FontWeight(600),
                            color = Color.Black
                        )
                    )
                }
            }
        }
    }
}

/**
 * Price breakdown, in this order: plan line, optional discount line, eSIM activation fee, divider,
 * sales tax, the highlighted amount paid, and a closing divider. Every amount is a preformatted
 * string from OrderSummary and is shown exactly as given.
 */
@Composable
 fun PlanSummarySection(summary: OrderSummary) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.semantics { contentDescription = "" },
            text = stringResource(R.string.accessibility_shop_zone_code), style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 22.sp,
                fontFamily = AppFonts.secondaryFont,
                fontWeight = FontWeight(600),
                color = Color.Black,
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Four known plan codes map to localized plan names. Any other planName, including an
        // empty one, is displayed unchanged.
        val planDisplayText = when (summary.planName) {
            "40UNLPP1" -> stringResource(R.string.accessibility_40_phone_plan)
            "50UNLPP1" -> stringResource(R.string.accessibility_50_phone_plan)
            "35CAPPP1" -> stringResource(R.string.accessibility_35_phone_plan)
            "60UNLPP1" -> stringResource(R.string.accessibility_60_phone_plan)
            else -> summary.planName
        }
        AmountRow(label = planDisplayText, amount = summary.planPrice)
        // The discount line appears only when multiLineDiscount is a non-empty string. In that
        // case planTotalPrice is the amount shown struck through next to the discount label.
        if (summary.multiLineDiscount.isNotEmpty()) {
            MultiLineDiscountRow(
                label = stringResource(R.string.accessibility_multi_line_discount),
                amount = summary.planTotalPrice,
                discount = summary.multiLineDiscount
            )
        }
        AmountRow(label = stringResource(R.string.accessibility_esim_activation_fee), amount = summary.eSimActivationFee)

              // Color(ULong) takes Compose's packed colour value, so primaryColor is converted
              // with toULong and used as that packed value rather than as an ARGB int.
              HorizontalDivider(
                  modifier = Modifier.padding(vertical = 14.dp),
                  color = Color(AddSingleLineColors.primaryColor.toULong())
              )

        AmountRow(
            label = stringResource(R.string.accessibility_sales_taxes),
            amount = summary.salesTax
        )
        // This is the only bold row. It uses a larger label, secondaryFont at weight 600, and
        // tints the amount with button_bg_color.
        AmountRow(
            label = stringResource(R.string.accessibility_you_paid),
            amount = summary.amountPaid,
            labelFontSize = 16.sp,
            labelLineHeight = 22.sp,
            isBold = true,
            valueColor = colorResource(R.color.button_bg_color)
        )

              HorizontalDivider(
                  modifier = Modifier.padding(vertical = 14.dp),
                  color = Color(AddSingleLineColors.primaryColor.toULong())
              )

    }
}

/**
 * Three-step guide drawn on a secondaryColor background. A non-empty numberTransferToken selects
 * the first set of step texts, and an empty token selects the second. Both branches share the same
 * layout, the same arrow icon in place of a number for step 2, and the same third step; only the
 * first two steps' strings differ.
 */
@Composable
fun WhatsNextSection(summary: OrderSummary) {
    // The only input to this choice is whether the token string has any characters, so a token
    // made only of whitespace still counts as non-empty.
    val isESim = summary.numberTransferToken.isNotEmpty()

    if (isESim) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(AddSingleLineColors.secondaryColor.toULong()))
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.semantics {
                    contentDescription = ""
                },
                text = stringResource(R.string.accessibility_whats_next),
                style = TextStyle(
                    fontSize = 18.sp,
                    lineHeight = 24.sp,
                    fontFamily = AppFonts.primaryFont,
                    fontWeight = FontWeight(700),
                    color = Color.Black
                )
            )
            Spacer(modifier = Modifier.height(18.dp))
            // Step 1: Check Settings
            StepRow(
                leadingContent = { StepNumberCircle("1") },
                title = stringResource(R.string.accessibility_check_settings),
                subtitle = stringResource(R.string.accessibility_confirm_updates)
            )
            // Step 2: Number Transfer
            StepRow(
                leadingContent = { StepIconCircle() },
                title = stringResource(R.string.accessibility_number_transfer),
                annotatedSubtitle = buildAnnotatedString {
                    append(stringResource(R.string.accessibility_docked_device_settings))
                    append(" ")
                    // withStyle applies the SpanStyle only to text appended inside its block. The
                    // following ". " and closing sentence return to StepRow's accentFont, and the
                    // span keeps StepRow's size, weight and colour because it changes only the
                    // font family.
                    withStyle(SpanStyle(fontFamily = AppFonts.secondaryFont)) {
                        append(stringResource(R.string.accessibility_wireless_in_bold))
                    }
                    append(". ")
                    append(stringResource(R.string.accessibility_settings_later_in_bold))
                }
            )

            // Step 3: Your new Number
            StepRow(
                leadingContent = { StepNumberCircle("3") },
                title = stringResource(R.string.accessibility_your_new_number),
                subtitle = stringResource(R.string.accessibility_use_to_segment)
            )
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(AddSingleLineColors.secondaryColor.toULong()))
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.semantics {
                    contentDescription = ""
                },
                text = stringResource(R.string.accessibility_whats_next),
                style = TextStyle(
                    fontSize = 18.sp,
                    lineHeight = 24.sp,
                    fontFamily = AppFonts.primaryFont,
                    fontWeight = FontWeight(700),
                    color = Color.Black
                )
            )

            Spacer(modifier = Modifier.height(18.dp))

            StepRow(
                leadingContent = { StepNumberCircle("1") },
                title = stringResource(R.string.accessibility_prepare_scan),
                subtitle = stringResource(R.string.accessibility_gather_sim)
            )

            StepRow(
                leadingContent = { StepIconCircle() },
                title = stringResource(R.string.accessibility_sim_number_transfer),
                annotatedSubtitle = buildAnnotatedString {
                    // Built the same way as step 2 in the other branch: a sentence, a space, a
                    // secondaryFont span, ". ", then a closing sentence, with different leading
                    // text.
                    append(stringResource(R.string.accessibility_when_scan))
                    append(" ")
                    withStyle(SpanStyle(fontFamily = AppFonts.secondaryFont)) {
                        append(stringResource(R.string.accessibility_wireless_in_bold))
                    }
                    append(". ")
                    append(stringResource(R.string.accessibility_settings_app_in_bold))
                }
            )

            StepRow(
                leadingContent = { StepNumberCircle("3") },
                title = stringResource(R.string.accessibility_your_new_number),
                subtitle = stringResource(R.string.accessibility_use_to_segment)
            )
        }
    }
}

/**
 * Numbered badge: a 25dp filled circle with the number drawn in white at 14sp. The 2dp top padding
 * shifts the text slightly downward inside the circle. The outer Box has no modifier and only
 * wraps the circle.
 */
@Composable
fun StepNumberCircle(number: String) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(25.dp)
                .background(
                    color = colorResource(R.color.button_bg_color),
                    shape = CircleShape
                )
                .padding(top = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = number,
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 28.sp,
                    fontFamily = AppFonts.primaryFont,
                    fontWeight = FontWeight(400),
                    color = Color.White,
                    )
            )
        }
    }

}

/**
 * Same 25dp circle as StepNumberCircle, but it holds a 14dp right-arrow icon tinted with tick_mark
 * instead of a number. The 2dp start padding nudges the arrow right of centre, and the icon is
 * decorative, so the step title carries the meaning.
 */
@Composable
fun StepIconCircle() {

    Box(
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(25.dp)
                .background(
                    color = colorResource(R.color.button_bg_color),
                    shape = CircleShape
                )
                .padding(start = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colorResource(R.color.tick_mark)
            )
        }
    }
}
