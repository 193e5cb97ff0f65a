/*
 * Builds the review-order screen from one holder of all its state and callbacks, so the composable
 * call takes no arguments. Its invoke hands subsets of the constructor values to three pieces:
 * ErrorBannerContent for the top bar, PlaceOrderButtonContent for the floating action slot, and
 * ReviewOrderContent for the body. The body also receives the Scaffold's padding. Several
 * MutableState values go to both the button and the body, among them selectedPaymentMethod,
 * termsAccepted, showTermsError and scrollState. A change made by one is therefore seen by the
 * other on the next recomposition.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentMethod
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentOption
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import kotlinx.coroutines.CoroutineScope
import app.order.state.OrderPreview
import app.singleton.SingletonBase
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.contract.ApiTaskResult
import java.text.NumberFormat

/**
 * The class only reads and forwards these properties; the MutableState instances belong to the
 * caller. isPaymentReady is a plain Boolean captured at construction, so it changes only when a
 * new instance is built. paymentsClient and customerDetails may be null and are passed on
 * unchanged to PlaceOrderButtonContent.
 */
class ReviewOrderContentLambda(
    private val onCancelClicked: () -> Unit,
    private val apiErrorCode: MutableState<String>,
    private val apiErrorMessage: MutableState<String>,
    private val orderPreviewState: State<SingletonBase>,
    private val isLoading: MutableState<Boolean>,
    private val isPaymentReady: Boolean,
    private val selectedPaymentMethod: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: AddSingleLineViewModel,
    private val orderId: String,
    private val termsAccepted: MutableState<Boolean>,
    private val showTermsError: MutableState<Boolean>,
    private val scrollState: ScrollState,
    private val previewState: MutableState<OrderPreview?>,
    private val paymentsClient: PaymentsClient?,
    private val context: Context,
    private val paymentDataLauncher: ManagedActivityResultLauncher<Task<PaymentData>, ApiTaskResult<PaymentData>>,
    private val customerDetails: BillingAddressValidationResponse?,
    private val customerEmail: String,
    private val customerPhone: String,
    private val currencyFormat: NumberFormat,
    private val onEditCustomerClicked: () -> Unit,
    private val customerName: String,
    private val customerAddressLines: List<String>,
    private val onEditPlanClicked: (String) -> Unit,
    private val selectedCardTypeLabel: MutableState<String?>,
    private val selectedCardNumber: MutableState<String?>,
    private val paymentOptions: MutableState<List<PaymentOption>>,
    private val preSelectedPaymentMethod: MutableState<PaymentMethod>,
    private val onPaymentSelected: (String) -> Unit,
    private val showPaymentCardDetailsBottomSheet: MutableState<Boolean>,
) {

    // Review order scaffold: top bar, place-order button in the floating action slot, and the scrollable body.
    @Composable
    operator fun invoke() {
        // Modifier.imePadding() insets the whole scaffold by the on-screen keyboard, keeping the
        // button and body above it. Arguments to PlaceOrderButtonContent and ReviewOrderContent
        // are positional, so their order must match those constructors. paddingValues is the space
        // the Scaffold reserves for its top bar and floating button, forwarded so the body can
        // keep clear of them.
        Scaffold(
            modifier = Modifier.imePadding(),
            topBar = {
                ErrorBannerContent(onCancelClicked, apiErrorCode, apiErrorMessage)
            },
            floatingActionButton = {
                PlaceOrderButtonContent(
                    orderPreviewState, isLoading, isPaymentReady, selectedPaymentMethod,
                    coroutineScope, viewModel, orderId, termsAccepted, showTermsError,
                    scrollState, previewState, paymentsClient, context, paymentDataLauncher,
                    customerDetails, customerEmail, customerPhone,
                )
            },
            containerColor = Color.White,
        ) { paddingValues ->
            ReviewOrderContent(
                scrollState, currencyFormat, orderPreviewState, previewState,
                viewModel, onEditCustomerClicked, customerName, customerAddressLines, customerEmail,
                onEditPlanClicked, orderId, selectedCardTypeLabel, selectedCardNumber,
                paymentOptions, preSelectedPaymentMethod, onPaymentSelected, coroutineScope,
                showTermsError, selectedPaymentMethod,
                showPaymentCardDetailsBottomSheet, termsAccepted,
            ).invoke(paddingValues)
        }
    }
}
