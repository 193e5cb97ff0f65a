/*
 * Builds the review-order screen and the terms-and-conditions block shown on it. ReviewOrderScreen
 * keeps its UI state in remembered MutableState holders and hands those same holders to helper
 * objects, so each helper reads and writes one shared set of values. One-time setup runs when the
 * screen enters composition. Keyed effects react to the view model's preview, submit and payment
 * flows. The Google Pay launcher, the content lambda and the card-details sheet all work on that
 * shared state. TermsSection is stateless: the caller owns the checked and error flags and gets
 * toggles back through a callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse
import com.cyvivik.acctmgt.design.compose.checkbox.CricketCheckbox
import com.cyvivik.acctmgt.design.compose.customalert.CricketInlineErrorLabel
import com.cyvivik.acctmgt.design.compose.spinner.LoadingIndicator
import com.cyvivik.acctmgt.design.compose.utils.AppFonts
import com.cyvivik.acctmgt.design.compose.utils.FontWeights
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentMethod
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentOption
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.TermsAndConditionsText
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import com.cyvivik.acctmgt.feature.payment.credit.carddetails.PaymentCardDetailsBottomSheet
import app.order.state.OrderPreview
import app.payments.GooglePayHelper
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import java.text.NumberFormat
import java.util.Locale

@Composable
fun ReviewOrderScreen(
    navController: NavHostController,
    paymentViewModel: PaymentViewModel,
    viewModel: AddSingleLineViewModel,
    onCancelClicked: () -> Unit,
    billingAccountNumber: String = "",
    customerName: String = "",
    planItems: List<String> = emptyList(),
    billingAddressResponse: BillingAddressValidationResponse? = null,
    shippingAddress: String = "",
    billingAddress: String = "",
    onEditCustomerClicked: () -> Unit,
    onEditPlanClicked: (String) -> Unit,
    onPaymentSelected: (String) -> Unit
) {
    // Runs on every recomposition, tagging the hosting view with the FullStory class "fs-unmask".
    FS.addClass(LocalView.current, "fs-unmask")
    // Holds the order preview. The same holder goes to the preview handler, the Google Pay result
    // handler and the content, so they all see one value.
    val paymentGroup = remember { mutableStateOf(null as OrderPreview?) }
    val termsChecked = remember { mutableStateOf(false) }
    val showPaymentSheet = remember { mutableStateOf(false) }
    val currentPaymentMethod = remember { mutableStateOf(null as String?) }
    val creditCardInfo = remember { mutableStateOf(null as String?) }
    val payPalPaymentInfo = remember { mutableStateOf(null as String?) }
    val walletPaymentInfo = remember { mutableStateOf(null as String?) }
    val nonceFromClient = remember { mutableStateOf(null as String?) }
    val selectedPaymentMethod = remember { mutableStateOf(PaymentMethod.NEW_CREDIT_CARD) }
    // Computed again on every recomposition rather than remembered, so it follows nonceFromClient
    // directly. It is true whenever any nonce is present, even an empty string, and false only
    // while the nonce is null.
    val showPaymentMethodErrorMessage = nonceFromClient.value != null

    val previewResponse = viewModel.previewStateAlias.collectAsState()
    val orderResponse = viewModel.submitStateAlias.collectAsState()
    val errorResponse = viewModel.paymentStateAlias.collectAsState()
    val isLoading = remember { mutableStateOf(false) }
    val showTermsError = remember { mutableStateOf(false) }
    val alertMessage = remember { mutableStateOf("") }
    val alertTitle = remember { mutableStateOf("") }
    // Built again on each recomposition. With the en-US currency format, 12.5 renders as "$12.50".
    val priceFormat = NumberFormat.getCurrencyInstance(Locale("en", "US"))
    val ctx = LocalContext.current
    // Null when no activity is available from LocalActivity. That null is passed on unchanged to
    // the initializer and to the content.
    val paymentsClient = LocalActivity.current?.let { GooglePayHelper.createPaymentsClient(it) }
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val isPlaceOrderClicked = remember { mutableStateOf(false) }
    // Starts as an empty list. The holder is passed to PaymentMethodInitializer below together
    // with the selected-method and nonce holders.
    val paymentOptions = remember { mutableStateOf<List<PaymentOption>>(emptyList()) }

    // Keyed on Unit, so it runs once when the screen enters composition. Recomposition does not
    // restart it, and it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        PaymentMethodInitializer(viewModel, paymentsClient, billingAccountNumber, paymentOptions, selectedPaymentMethod, nonceFromClient, payPalPaymentInfo, walletPaymentInfo).initialize()
    }

    // Restarts whenever a new preview value arrives; the run for the previous value is cancelled
    // first.
    LaunchedEffect(previewResponse.value) {
        OrderPreviewStateHandler(previewResponse, paymentGroup, navController, ctx, viewModel, billingAccountNumber).handle()
    }

    // Keyed on the submit state, so each new submit value restarts this effect with the shared
    // alert, loading and payment-info holders.
    LaunchedEffect(orderResponse.value) {
        OrderSubmitEffect(isLoading, viewModel, billingAccountNumber, orderResponse, alertTitle, alertMessage, navController, nonceFromClient, currentPaymentMethod, payPalPaymentInfo, walletPaymentInfo, creditCardInfo)
    }

    // Keyed on the payment-state flow and sharing the loading and alert holders, so it can drive
    // the same alert and spinner as the submit effect.
    LaunchedEffect(errorResponse.value) {
        BraintreeClientErrorEffect(isLoading, viewModel, billingAccountNumber, errorResponse, alertTitle, alertMessage)
    }

    // Registered during composition, as the Activity Result API requires. Google Pay results are
    // delivered to GooglePayResultHandler along with paymentGroup and the view model.
    val launcher = rememberLauncherForActivityResult(
        TaskResultContracts.GetPaymentDataResult(),
        GooglePayResultHandler(paymentGroup, viewModel)
    )

    LoadingIndicator(isLoading.value) {
        // ReviewOrderContentLambda(...) returns a composable function that is invoked immediately
        // with the trailing ().
        ReviewOrderContentLambda(
            onCancelClicked, alertTitle, alertMessage, previewResponse, isLoading, showPaymentMethodErrorMessage,
            nonceFromClient, scope, viewModel, billingAccountNumber, termsChecked, showTermsError, scrollState,
            paymentGroup, paymentsClient, ctx, launcher, billingAddressResponse, billingAddress, shippingAddress,
            priceFormat, onEditCustomerClicked, customerName, planItems, onEditPlanClicked, currentPaymentMethod,
            creditCardInfo, paymentOptions, selectedPaymentMethod, onPaymentSelected, showPaymentSheet
        )()
    }

    // The sheet is only composed while the flag is true. The remembered dismiss lambda clears the
    // flag, which removes the sheet from composition.
    if (showPaymentSheet.value) {
        PaymentCardDetailsBottomSheet(
            showBottomSheet = true,
            onDismiss = remember { { showPaymentSheet.value = false } },
            onReviewPaymentClicked = CardDetailsConfirmedHandler(onPaymentSelected, viewModel, scope, currentPaymentMethod, creditCardInfo, nonceFromClient, showPaymentSheet, scrollState),
            paymentVM = paymentViewModel,
            buttonText = stringResource(id = R.string.verifying_card_details)
        )
    }
}

@Composable
fun TermsSection(termsChecked: Boolean, showTermsError: Boolean, onTermsToggled: (Boolean) -> Unit) {
    Text(
        text = stringResource(R.string.terms_and_conditions),
        modifier = Modifier.semantics { heading() },
        style = TextStyle(
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeights.mediumWeight,
            fontFamily = AppFonts.tertiaryFont,
            lineHeight = 20.sp
        )
    )
    TermsAndConditionsText()
    Spacer(modifier = Modifier.height(16.dp))

    // Keyed on both termsChecked and onTermsToggled, so the row's click action is rebuilt whenever
    // either changes. Without the key, TermsToggleAction would keep the checked value captured at
    // first composition.
    val onCheckboxClick = remember(termsChecked, onTermsToggled) { TermsToggleAction(onTermsToggled, termsChecked) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onCheckboxClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox also reports through onTermsToggled directly, so tapping it and tapping the
        // row go to the same callback. The border turns red only while showTermsError is true.
        CricketCheckbox(
            checked = termsChecked,
            onCheckedChange = onTermsToggled,
            modifier = Modifier
                .padding(all = 0.dp)
                .size(24.dp)
                .border(
                    BorderStroke(1.dp, if (showTermsError) Color.Red else Color.Gray),
                    RoundedCornerShape(4.dp)
                )
        )

        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = stringResource(R.string.i_agree_to_the_terms_and_conditions_above),
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeights.regularWeight,
                fontFamily = AppFonts.accentFont,
                lineHeight = 20.sp
            )
        )
    }

    // The error label and its 5dp spacer are composed only while the caller reports a terms error.
    if (showTermsError) {
        Spacer(modifier = Modifier.height(5.dp))
        CricketInlineErrorLabel("Please select box above to continue.")
    }
}
