/*
 * Renders the review-order page for adding a single line as one vertically scrolling column. While
 * the order preview state is still at its default, the column shows a loading shimmer. Once that
 * state changes and a preview is present, it shows the bill comparison, customer details, plan
 * pricing, today's charges, the new monthly total, an optional promo banner, the payment options
 * and the terms section, in that order. All screen state comes in through the constructor as State
 * or MutableState holders. invoke reads those holders while composing, so writes from handlers,
 * effects or the view model recompose the page, while the payment and terms handlers are handed
 * the same holders to write to.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.utils.AppFonts
import com.cyvivik.acctmgt.design.compose.utils.FontWeights
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.AmountRow
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.BillCard
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.MultiLineDiscountRow
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentMethod
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentOption
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentOptionsList
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.SalesTaxRow
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.ReviewOrderShimmerLoading
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.AlertBanner
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.SectionHeader
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.TextLine
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import app.order.state.OrderPreview
import app.singleton.DefaultSingleton
import app.singleton.SingletonBase
import kotlinx.coroutines.CoroutineScope
import java.text.NumberFormat

/**
 * Keeps references to holders and callbacks supplied by the caller and creates no state of its
 * own. orderPreviewState only decides between shimmer and content, while previewState supplies the
 * data. currencyFormat formats the plan, today and total figures, but the bill cards use the view
 * model's own formatter.
 */
@Suppress("LongParameterList")
internal class ReviewOrderContent(
    private val scrollState: ScrollState,
    private val currencyFormat: NumberFormat,
    private val orderPreviewState: State<SingletonBase>,
    private val previewState: MutableState<OrderPreview?>,
    private val viewModel: AddSingleLineViewModel,
    private val onEditCustomerClicked: () -> Unit,
    private val customerName: String,
    private val customerAddressLines: List<String>,
    private val customerEmail: String,
    private val onEditPlanClicked: (String) -> Unit,
    private val orderId: String,
    private val selectedCardTypeLabel: MutableState<String?>,
    private val selectedCardNumber: MutableState<String?>,
    private val paymentOptions: MutableState<List<PaymentOption>>,
    private val preSelectedPaymentMethod: MutableState<PaymentMethod>,
    private val onPaymentSelected: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val showTermsError: MutableState<Boolean>,
    private val selectedPaymentMethod: MutableState<String?>,
    private val showPaymentCardDetailsBottomSheet: MutableState<Boolean>,
    private val termsAccepted: MutableState<Boolean>
) {

    /**
     * Composed with the scaffold's padding. Each recomposition rebuilds the payment option list
     * and the click handler objects, except the terms listener, which is remembered.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before verticalScroll, so the page scrolls inside the insets. The
        // same scrollState is also handed to PaymentSelectedHandler.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the state before any answer shows the shimmer. Every other state falls through to
            // the content branch.
            if (orderPreviewState.value is DefaultSingleton) {
                ReviewOrderShimmerLoading()
            } else {
                // If previewState still holds null after orderPreviewState has left its default,
                // this return ends the column with nothing composed: no shimmer and no content.
                val preview: OrderPreview = previewState.value ?: return@Column

                Spacer(modifier = Modifier.height(12.dp))

                // ===== Page Title =====
                Text(
                    text = stringResource(R.string.review_order),
                    style = TextStyle(
                        fontSize = 24.sp,
                        fontFamily = AppFonts.primaryFont,
                        fontWeight = FontWeights.boldWeight,
                        color = Color.Black,
                        lineHeight = 32.sp
                    ),
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .semantics { heading() }
                )

                // Both cards below format balanceSummary's monthlyChargeAmount. The new bill adds
                // preview.additionalMonthlyCharge to it, for example 40.00 + 15.00 shows 55.00.
                // The ?. calls pass null to format when balanceSummary or its charge is null
                // instead of adding.
                Spacer(modifier = Modifier.height(16.dp))

                // ===== Bill Summary (2 Cards) =====
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Left – Current Bill
                    BillCard(
                        label = stringResource(R.string.current_bill),
                        amount = viewModel.currencyFormat.format(
                            viewModel.tempDataRepository.balanceSummary?.monthlyChargeAmount
                        ),
                        isSelected = false,
                        modifier = Modifier.weight(1f)
                    )
                    // Right - New Bill
                    BillCard(
                        label = stringResource(R.string.new_bill),
                        amount = viewModel.currencyFormat.format(
                            viewModel.tempDataRepository.balanceSummary?.monthlyChargeAmount
                                ?.plus(preview.additionalMonthlyCharge)
                        ),
                        isSelected = true,
                        modifier = Modifier.weight(1f)
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // ===== Customer Information =====
                SectionHeader(
                    title = stringResource(R.string.customer_information),
                    onEditClicked = EditCustomerClickLambda(viewModel, onEditCustomerClicked)
                )
                // The customer block shows the name, then each address line, then the email, each
                // through TextLine.
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(12.dp))
                    TextLine(customerName)
                    // Each address line is split on single spaces and only the first character of
                    // every word is uppercased, so "12 main st" becomes "12 Main St" and "NEW
                    // york" stays "NEW York". Double spaces give empty words, which stay empty, so
                    // the original spacing is kept. The name and email are shown exactly as given.
                    customerAddressLines.forEach { line ->
                        TextLine(
                            line.split(" ")
                                .joinToString(" ") { it.replaceFirstChar { word -> word.uppercase() } }
                        )
                    }
                    TextLine(customerEmail)
                }

                Spacer(modifier = Modifier.height(12.dp))
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = Color(0xFFE0E0E0)
                )
                Spacer(modifier = Modifier.height(12.dp))

                // ===== Plan =====
                SectionHeader(
                    title = stringResource(R.string.choose_plan),
                    onEditClicked = EditPlanClickLambda(viewModel, onEditPlanClicked, orderId)
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The name, list price and SIM price here all index preview.lines[0], so this
                // section expects the preview to hold at least one line.
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Display name for known plan SKUs, otherwise the SKU itself
                    val productName = when (preview.lines[0].planSku) {
                        "50UNLPP1" -> stringResource(R.string.plan_name_50unlpp1)
                        "60UNLPP1" -> stringResource(R.string.plan_name_60unlpp1)
                        "35CAPPP1" -> stringResource(R.string.plan_name_35cappp1)
                        "40UNLPP1" -> stringResource(R.string.plan_name_40unlpp1)
                        "60UNLMORE" -> stringResource(R.string.plan_name_60unlmore)
                        "55UNLCOR" -> stringResource(R.string.plan_name_55unlcor)
                        "40" -> stringResource(R.string.plan_name_40)
                        else -> preview.lines[0].planSku
                    }
                    // Discount is the first line's pre-promo price minus its plan price, for
                    // example 60.00 - 45.00 = 15.00. With no first line, each side falls back to
                    // 0.0, giving 0.0.
                    val discountAmt = (preview.lines.firstOrNull()?.prePromoPrice
                        ?: 0.0) - (preview.lines.firstOrNull()?.planPrice ?: 0.0)
                    // A positive discount gets a leading minus, so 15.00 is shown as the formatted
                    // 15.00 with "-" in front. Zero, or a negative difference, is passed to the
                    // formatter as is, so it appears in the formatter's own form.
                    val displayDiscountAmt = if (discountAmt > 0) {
                        "-" + currencyFormat.format(discountAmt)
                    } else {
                        currencyFormat.format(discountAmt)
                    }
                    // The plan row shows the pre-promo price, so this row minus the discount row
                    // equals the plan price.
                    AmountRow(
                        label = productName,
                        value = currencyFormat.format(preview.lines[0].prePromoPrice),
                        isSelected = false
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    MultiLineDiscountRow(
                        label = stringResource(R.string.discount),
                        value = displayDiscountAmt
                    )
                    // The SIM charge also comes from the first line only.
                    AmountRow(
                        label = stringResource(R.string.sim),
                        value = currencyFormat.format(preview.lines[0].simPrice),
                        isSelected = false
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = Color(0xFFE0E0E0)
                )
                Spacer(modifier = Modifier.height(16.dp))

                // ===== Today Breakdown =====
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Due today is the preview's service amount plus its equipment amount, for
                    // example 30.00 + 5.00 shows 35.00. Sales tax is listed on its own line.
                    AmountRow(
                        label = stringResource(R.string.due_today),
                        value = currencyFormat.format(preview.serviceAmount + preview.equipmentAmount),
                        isSelected = false
                    )
                    // Sales tax is listed on its own and is not included in the due-today sum
                    // above.
                    SalesTaxRow(
                        taxLabel = stringResource(R.string.sales_tax),
                        taxAmount = currencyFormat.format(preview.salesTax)
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = Color(0xFFE0E0E0)
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Only the new monthly total is drawn with this colour resource and with
                // isSelected set to true.
                val purple = colorResource(id = R.color.account_approved_color)
                AmountRow(
                    label = stringResource(R.string.new_monthly_total),
                    value = currencyFormat.format(preview.newMonthlyTotal),
                    isSelected = true,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    valueColor = purple
                )

                // The 23dp gap stays in place whether or not the promo banner follows.
                Spacer(modifier = Modifier.height(23.dp))

                // The banner shows only when the preview sets showPromoBanner. Its text is a fixed
                // string resource and does not come from the preview.
                if (preview.showPromoBanner) {
                    val promoString = stringResource(R.string.limited_time_promo_offer)
                    AlertBanner(promoString)
                }

                // This divider has no horizontal padding, so it spans the full width between the
                // order summary and the payment section.
                HorizontalDivider(
                    color = Color(0xFFBABCC0)
                )

                Spacer(modifier = Modifier.height(22.dp))

                // =========================
                // 1) STORED CARD SECTION
                // =========================
                Text(
                    text = stringResource(R.string.your_payment_methods),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontFamily = AppFonts.primaryFont,
                        fontWeight = FontWeights.boldWeight,
                        color = Color.Black,
                        lineHeight = 24.sp
                    ),
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .semantics {
                            heading()
                        }
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The stored card row and the option list below share this padded column.
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Payment method card (Stored card)
                    if (selectedCardTypeLabel.value != null && selectedCardNumber.value != null) {
                        // MutableState.value is read again here, so the compiler cannot carry over
                        // the null check from the if, and orEmpty satisfies the type. takeLast(4)
                        // keeps the last four characters, and a shorter number is kept whole, for
                        // example "12" gives "•••• 12".
                        val selectedCardDigits =
                            selectedCardNumber.value.orEmpty().takeLast(4)
                        val cardTypeLabel = selectedCardTypeLabel.value.orEmpty()

                        // Matching is exact and case-sensitive. Only the spellings listed map to a
                        // brand drawable, so a label such as "Visa" or "Mc" falls to the generic
                        // card drawable.
                        val logoRes = when (cardTypeLabel) {
                            "mc", "mastercard", "MC", "MASTERCARD" -> R.drawable.mc
                            "ax", "ae", "american_express", "AMERICAN_EXPRESS", "AE" -> R.drawable.axp
                            "ds", "disc", "discover", "DISC", "DISCOVER", "DI" -> R.drawable.discover
                            "visa", "VISA", "VI" -> R.drawable.visa
                            "DINERS_CLUB", "DINE" -> R.drawable.cb
                            "JCB" -> R.drawable.jcbpol
                            "PAYPAL" -> R.drawable.paypal
                            else -> R.drawable.card
                        }

                        val maskedNumber = "•••• $selectedCardDigits"
                        // The description uses the raw label, so a label of "VI" with digits 1234
                        // reads "VI card ending in 1234".
                        val cardDescription =
                            "${selectedCardTypeLabel.value.orEmpty()} card ending in $selectedCardDigits"

                        // This block runs on every recomposition while both card values are
                        // non-null. The list is stored and the preselection reset to CREDIT_CARD
                        // only when either card value changes. When either card value is null,
                        // paymentOptions keeps whatever it last held.
                        val commonOptions = mutableListOf<PaymentOption>().apply {
                            // The stored card option is always first, so the CREDIT_CARD
                            // preselection set in the effect below points at it.
                            add(
                                PaymentOption(
                                    PaymentMethod.CREDIT_CARD,
                                    logoRes,
                                    maskedNumber,
                                    cardDescription
                                )
                            )

                            // Google Pay is added only when the view model reports ready to pay
                            // and the flag check returns exactly true. A null result counts as
                            // off.
                            if (viewModel.isReadyToPay && (
                                    viewModel.firebaseRemoteConfig.isFeatureEnabled(
                                        "native_byod_payment_method_google_pay"
                                    ) == true
                                    )
                            ) {
                                add(
                                    PaymentOption(
                                        PaymentMethod.GOOGLE_PAY,
                                        R.drawable.pay,
                                        viewModel.stringsRepository.getStringById(R.string.tokenization_gpay_text),
                                        viewModel.stringsRepository.getStringById(
                                            R.string.tokenization_gpay_text
                                        )
                                    )
                                )
                            }

                            // PayPal depends only on its own flag and not on isReadyToPay, so the
                            // order is card, then Google Pay if present, then PayPal if present.
                            if (viewModel.firebaseRemoteConfig.isFeatureEnabled("native_byod_payment_method_paypal_android_v2") == true) {
                                add(
                                    PaymentOption(
                                        PaymentMethod.PAYPAL,
                                        R.drawable.paypal,
                                        viewModel.stringsRepository.getStringById(R.string.paypal),
                                        viewModel.stringsRepository.getStringById(R.string.paypal)
                                    )
                                )
                            }
                        }
                        // The state is written in an effect keyed on the card values, not
                        // during composition.
                        LaunchedEffect(selectedCardTypeLabel.value, selectedCardNumber.value) {
                            // The effect stores the list built in the composition that launched
                            // it. Later recompositions with the same card values build a fresh
                            // list that is never stored, so a flag or readiness change with no
                            // card change does not reach paymentOptions.
                            paymentOptions.value = commonOptions
                            // Any card change moves the preselection back to CREDIT_CARD,
                            // replacing a choice the user made earlier.
                            preSelectedPaymentMethod.value = PaymentMethod.CREDIT_CARD
                        }
                    }

                    // This list sits outside the card check, so it is drawn even when no stored
                    // card is set, using whatever paymentOptions holds. Both handlers are built
                    // anew on each recomposition with the current holders. The selection handler
                    // receives the scroll state and the terms-error state, and the edit handler
                    // receives the bottom-sheet flag.
                    PaymentOptionsList(
                        options = paymentOptions.value,
                        selectedOption = preSelectedPaymentMethod.value,
                        onOptionSelected = PaymentSelectedHandler(
                            onPaymentSelected,
                            coroutineScope,
                            showTermsError,
                            selectedPaymentMethod,
                            scrollState
                        ),
                        onEditCardClicked = AddPaymentClickLambda(
                            showPaymentCardDetailsBottomSheet,
                            viewModel
                        )
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // =========================
                // 2) AUTHORIZATION
                // =========================
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Reading both values here means a change to either one recomposes this column
                    // and passes fresh values to TermsSection.
                    val isTermsAccepted = termsAccepted.value
                    val termsErrorShown = showTermsError.value

                    TermsSection(
                        termsChecked = isTermsAccepted,
                        showTermsError = termsErrorShown,
                        onTermsToggled = remember {
                            // remember has no keys, so the listener is built once and keeps the
                            // first termsAccepted and showTermsError holders. Its writes reach
                            // this screen only while the caller keeps passing those same holder
                            // objects.
                            TermsCheckedChangeListener(
                                termsAccepted,
                                showTermsError
                            )
                        }
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // equals with a null receiver returns false here, so no method selected shows
                    // neither note. The comparison is case-sensitive, so only the exact text
                    // PAYPAL shows the PayPal note.
                    if (selectedPaymentMethod.value.equals("PAYPAL", ignoreCase = false)) {
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.paying_with_paypal_page_desc_byod_2_android),
                            style = TextStyle(
                                color = colorResource(id = R.color.black),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.montserrat_light))
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // Exact match on GOOGLE_PAY. Because the value can equal only one string, at
                    // most one of the two notes appears.
                    if (selectedPaymentMethod.value.equals("GOOGLE_PAY", ignoreCase = false)) {
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.gpay),
                            style = TextStyle(
                                color = colorResource(id = R.color.black),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.montserrat_light))
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }

                // The 90dp gap at the end makes the scrollable content extend 90dp past the last
                // note or terms block.
                Spacer(modifier = Modifier.height(90.dp))
            }
        }
    }
}
