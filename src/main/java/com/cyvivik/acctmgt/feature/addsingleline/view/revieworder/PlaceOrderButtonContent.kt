/*
 * Draws the review-order place-order button and, when tapped, starts payment for whichever method
 * the caller has selected. Card methods get a loading button that builds a pre-auth request from
 * the order preview, stored card data and customer details, then hands it to a view-model
 * coroutine. Google Pay and PayPal get a primary button that checks the terms first, then either
 * loads Google Pay payment data for the result launcher or fetches a Braintree token through the
 * hosting FragmentActivity. State is shared with the caller through MutableState: isLoading and
 * termsAccepted are read here, and showTermsError is written. The private findActivity helper
 * supplies the Activity for the PayPal path.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.fullstory.compose.fsId
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.request.byod.Address
import com.cyvivik.acctmgt.data.model.request.byod.AutoPayCardPreAuthRequest
import com.cyvivik.acctmgt.data.model.request.byod.CreditCardPreAuthRequest
import com.cyvivik.acctmgt.data.model.request.byod.Product
import com.cyvivik.acctmgt.data.model.request.byod.ProfileType
import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse
import com.cyvivik.acctmgt.design.compose.button.CricketPrimaryButton
import com.cyvivik.acctmgt.design.compose.button.CricketLoadingButtonCompose
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.autoPayCardPreAuthCoroutine
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.creditCardPreAuthCoroutine
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.fetchBraintreeToken
import androidx.lifecycle.viewModelScope
import app.order.state.OrderPreview
import app.payments.GooglePayHelper
import app.singleton.AlternateSingleton
import app.singleton.SingletonBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callers own every MutableState passed in, and this composable only writes showTermsError.
 * Results of the pre-auth, Google Pay and Braintree calls are handled outside this function.
 */
@Composable
fun PlaceOrderButtonContent(
    orderPreviewState: State<SingletonBase>,
    isLoading: MutableState<Boolean>,
    isPaymentReady: Boolean,
    selectedPaymentMethod: MutableState<String?>,
    coroutineScope: CoroutineScope,
    viewModel: AddSingleLineViewModel,
    orderId: String,
    termsAccepted: MutableState<Boolean>,
    showTermsError: MutableState<Boolean>,
    scrollState: ScrollState,
    previewState: MutableState<OrderPreview?>,
    paymentsClient: PaymentsClient?,
    context: Context,
    paymentDataLauncher: ManagedActivityResultLauncher<Task<PaymentData>, ApiTaskResult<PaymentData>>,
    customerDetails: BillingAddressValidationResponse?,
    customerEmail: String,
    customerPhone: String
) {
    // When the preview state is an AlternateSingleton, nothing is drawn at all, not even an empty
    // box.
    if (orderPreviewState.value !is AlternateSingleton) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, end = 8.dp, bottom = 30.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The composition local is read here in composable scope because the onClick lambda
            // below runs outside composition and cannot read it.
            val hapticFeedback = LocalHapticFeedback.current
            // Digital wallets (GOOGLE_PAY, PAYPAL) get CricketPrimaryButton, other methods the loading button
            if (selectedPaymentMethod.value != "GOOGLE_PAY" && selectedPaymentMethod.value != "PAYPAL") {
                // The button stays disabled until the payment is ready and the terms are accepted,
                // and it is disabled again while loading, which blocks a second tap mid-request. A
                // null or unknown method also lands on this button, but its click then only sends
                // the two tracking events. The selection label turns "CREDIT_CARD" into
                // "credit-card", and a null method gives "".
                CricketLoadingButtonCompose(
                    text = stringResource(R.string.confirm_order),
                    isLoading = isLoading.value,
                    isEnabled = isPaymentReady && termsAccepted.value && !isLoading.value,

                    modifier = Modifier
                        .fillMaxWidth()
                        .fsId("byod_order_review_place_order"),
                    height = 50,
                    onClick = {

                         hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                         viewModel.experienceEventHelper.trackEvent("place-order")

                         viewModel.experienceEventHelper.trackSelection(orderId, selectedPaymentMethod.value?.lowercase()?.replace("_", "-") ?: "")

                       if (selectedPaymentMethod.value == "CREDIT_CARD") {
                           // When no preview is loaded, the tap stops here after tracking, and no
                           // request is sent.
                           val orderPreview = previewState.value ?: return@CricketLoadingButtonCompose
                           val creditCardModel = viewModel.tempDataRepository.creditCard
                           // A missing stored ZIP throws instead of sending a request without it.
                           val zipCode = viewModel.tempDataRepository.getString("zipCode") ?: throw IllegalArgumentException("Missing stored credit card ZIP code")

                           // Street, city, state and ZIP come from the validated billing address
                           // when it exists. Otherwise every field is blank except the country
                           // code, and line2 is always blank.
                           val address = customerDetails?.let {
                               Address(
                                   line1 = it.addressLine1,
                                   line2 = "",
                                   city = it.city,
                                   state = it.state,
                                   zipCode = it.zip,
                                   zip4 = it.zip4,
                                   countryCode = "US"
                               )
                           } ?: Address(
                               line1 = "",
                               line2 = "",
                               city = "",
                               state = "",
                               zipCode = "",
                               zip4 = "",
                               countryCode = "US"
                           )

                           // A null card number is sent as an empty string. The security code and
                           // name, by contrast, are force-unwrapped, so a null in either one
                           // throws on tap.
                           val cardNumber = creditCardModel.cardNumber ?: ""
                           // The expiration is read as four digits, month then year: "0527" gives
                           // month 5 and year 27. Any non-digit characters in those positions
                           // throw NumberFormatException.
                           val cardExpirationYear = creditCardModel.cardExpirationDate.substring(2).toInt()
                           val cardExpirationMonth = creditCardModel.cardExpirationDate.substring(0, 2).toInt()
                           val cardSecurityCode = creditCardModel.securityCode!!
                           val cardName = creditCardModel.cardName!!

                           // Every line's SIM is sent as an eSIM, with the preview's service amount
                           // (whole dollars) and equipment amount.
                           val creditCardPreAuthRequest = CreditCardPreAuthRequest(
                               cardNumber = cardNumber,
                               expirationMonth = cardExpirationMonth,
                               expirationYear = cardExpirationYear,
                               pin = cardSecurityCode,
                               cardholderName = cardName,
                               products = orderPreview.lines.map { line ->
                                   Product(
                                       sku = line.simSku,
                                       name = "eSIM",
                                       price = line.simPrice
                                   )
                               },
                               emailAddress = customerEmail,
                               serviceAmount = orderPreview.serviceAmount.toInt(),
                               phoneNumber = customerPhone,
                               address = address,
                               equipmentAmount = orderPreview.equipmentAmount,
                               ban = viewModel.billingAccountNumber,
                               paymentSource = "RTA_MYCKT",
                               creditCardZipCode = zipCode,
                               optAutoPay = false
                           )

                           // The request goes to the view-model extension, keyed by orderId.
                           // Nothing here waits for it or changes isLoading.
                           viewModel.creditCardPreAuthCoroutine(orderId, creditCardPreAuthRequest)
                       } else if (selectedPaymentMethod.value == "AUTO_PAY_CARD") {
                           val orderPreview = previewState.value ?: return@CricketLoadingButtonCompose

                           // The auto-pay request carries no card data. It uses the BAN both as
                           // the account and as the profile identifier, and falls back to an empty
                           // billing ZIP when there are no customer details.
                           val autoPayCardPreAuthRequest = AutoPayCardPreAuthRequest(
                               products = orderPreview.lines.map { line ->
                                   Product(
                                       sku = line.simSku,
                                       name = "eSIM",
                                       price = line.simPrice
                                   )
                               },
                               emailAddress = customerEmail,
                               phoneNumber = customerPhone,
                               billingZIPCode = customerDetails?.zip ?: "",
                               equipmentAmount = orderPreview.equipmentAmount,
                               ban = viewModel.billingAccountNumber,
                               paymentSource = "RTA_MYCKT",
                               profileIdentifier = viewModel.billingAccountNumber,
                               profileType = ProfileType.RECURRING,
                               serviceAmount = orderPreview.serviceAmount.toInt()
                           )

                           viewModel.autoPayCardPreAuthCoroutine(orderId, autoPayCardPreAuthRequest)
                       }
                    }
                )
            } else {
                // Both wallet buttons use the same text resource; only buttonType below differs
                // between them.
                val buttonText = stringResource(id = R.string.checkout_with_lowercase_gpay)
           CricketPrimaryButton(
                    text = buttonText,
                    onClick = {
                        if (!termsAccepted.value) {
                            showTermsError.value = true
                            coroutineScope.launch { ScrollToEndEffect(scrollState) }
                        } else {
                            showTermsError.value = false

                     // The event name is the method lowercased with underscores turned into
                     // dashes, so "GOOGLE_PAY" becomes "google-pay".
                     viewModel.experienceEventHelper.trackEvent(selectedPaymentMethod.value?.lowercase()?.replace("_", "-") ?: "")
                     viewModel.experienceEventHelper.trackSelection(orderId, selectedPaymentMethod.value?.lowercase()?.replace("_", "-") ?: "")

                            // Both events are already tracked by this point, so a tap with no
                            // preview is still recorded even though it goes no further.
                            val orderPreview = previewState.value ?: return@CricketPrimaryButton
                            when (selectedPaymentMethod.value) {
                                "GOOGLE_PAY" -> {
                                    // A Google Pay selection requires a non-null paymentsClient; a
                                    // null one throws here.
                                    val client = paymentsClient!!
                                    val launcherAction = PaymentDataLauncherAction(paymentDataLauncher)
                                    // The total is turned into a string with "$" removed, so a
                                    // total that prints as "$45.00" is sent as "45.00".
                                    val paymentDataRequestJson = GooglePayHelper.paymentDataRequest(orderPreview.orderTotal.toString().replace("$", ""))
                                    // When the helper returns an empty Optional, the tap ends
                                    // silently. Otherwise the loadPaymentData task gets
                                    // PaymentDataLauncherAction, which wraps paymentDataLauncher,
                                    // as its completion listener.
                                    if (paymentDataRequestJson.isPresent) {
                                        val paymentDataRequest = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString())
                                        val task = client.loadPaymentData(paymentDataRequest)
                                        task.addOnCompleteListener(launcherAction)
                                    }
                                }
                                "PAYPAL" -> {
                                    val activity = context.findActivity()
                                    // The preview is stored on the view model before the host
                                    // check, so it is set even when the token fetch never starts.
                                    viewModel.orderPreview = orderPreview
                                    // The fetch only starts when the context resolves to a
                                    // FragmentActivity. It runs in viewModelScope rather than the
                                    // caller's coroutineScope, so it is not tied to this
                                    // composition.
                                    if (activity is FragmentActivity) {
                                        viewModel.viewModelScope.launch {
                                            viewModel.fetchBraintreeToken(context, activity, orderPreview)
                                        }
                                    }
                                }
                            }
                        }
                    },
                    buttonType = when (selectedPaymentMethod.value) {
                        "GOOGLE_PAY" -> 7
                        "PAYPAL" -> 8
                        else -> 0
                    },
                    height = 50,
                    modifier = Modifier.fillMaxWidth().fsId("byod_order_review_place_order")
                )
            }
        }
    }
}

// Walks the ContextWrapper chain up to the hosting Activity, if any
private fun Context.findActivity(): Activity? {
    // The loop unwraps one ContextWrapper layer at a time. It returns the first Activity it finds,
    // or null as soon as it reaches a context that is neither an Activity nor a wrapper.
    var current: Context = this
    while (true) {
        if (current is Activity) return current
        if (current !is ContextWrapper) return null
        current = current.baseContext
    }
}
