/*
 * Supplies the composable body of the payment overview by rendering a PaymentBottomBar whose pay
 * callback branches on the selected method string. AUTO_PAY_CARD and CREDIT_CARD navigate to
 * review, and SERVICE_CARD raises a sheet flag. PAYPAL, SAMSUNG_PAY and GOOGLE_PAY start their own
 * flows, while REFILL_CARD opens a Custom Tab. Selection, amount and sheet visibility live in
 * MutableState objects shared with the caller, so the callback reads their current values at click
 * time. Each branch logs analytics around its action, and shared view model tracking runs after
 * the branch.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import app.payment.analytics.PaymentAnalytics
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.android.gms.wallet.PaymentDataRequest
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import app.payments.CardType
import app.payments.GooglePayHelper

/**
 * All MutableState parameters belong to the caller; this class only reads them, except
 * showServiceCardDetailsBottomSheet, which it sets.
 */
class PaymentOverviewContent(
    private val controller: NavHostController,
    private val paymentViewModel: PaymentViewModel,
    private val fragment: PaymentComposeFragment?,
    private val paymentAnalytics: PaymentAnalytics,
    private val paymentMethod: MutableState<String>,
    private val amountValue: MutableDoubleState,
    private val isPaymentMethodSelected: MutableState<Boolean>,
    private val context: android.content.Context,
    private val activity: Activity?,
    private val googlePayLauncher: ActivityResultLauncher<IntentSenderRequest>,
    private val garmeDexViewModel: AlternativePaymentViewModel,
    private val userInfoListener: SamsungPayUserInfoListener,
    private val showServiceCardDetailsBottomSheet: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading paymentMethod, amountValue and isPaymentMethodSelected here subscribes this
        // composable to them, so the bar recomposes when the selection or amount changes.
        PaymentBottomBar(
            paymentMethod = paymentMethod.value,
            amountDue = amountValue.doubleValue,
            isEnabled = isPaymentMethodSelected.value,
            navController = controller,
            onPayButtonClicked = { _, _ ->
                // Core payment navigation logic
                when (paymentMethod.value) {
                    "SERVICE_CARD" ->{ paymentAnalytics.trackButtonClick(
                        linkName = "continue",
                        fsEventName = "payment_landing_continue_tapped",
                        additionalParams = mapOf(
                            "payment_type" to "service-payment",
                            "payment_amount" to amountValue.doubleValue.toString() // Send the raw numeric value
                        )
                    )
                        // This branch only sets the flag, so no payment starts here, and neither
                        // tracking call after the when runs for SERVICE_CARD.
                        showServiceCardDetailsBottomSheet.value = true }
                    "PAYPAL" -> {
                        paymentAnalytics.trackButtonClick(
                            linkName = "paypal",
                            fsEventName = "payment_landing_paypal_tapped",
                            additionalParams = mapOf(
                                "event_status" to "START"
                            )
                        )
                        garmeDexViewModel.setSelectedMethod("PAYPAL")
                        // With a null fragment the PayPal flow does not start, yet the selected
                        // method and START event have already been recorded.
                        fragment?.startPayPalPayment(amountValue.doubleValue)
                    }
                    "SAMSUNG_PAY" -> {
                        paymentAnalytics.trackButtonClick(
                            linkName = "samsungpay",
                            fsEventName = "payment_landing_samsungpay_tapped",
                            additionalParams = mapOf(
                                "event_status" to "START"
                            )
                        )
                        garmeDexViewModel.setSelectedMethod("SAMSUNG_PAY")
                        // PartnerInfo carries this bundle so the SamsungPay client is set up for
                        // in-app payment.
                        val bundle = Bundle()
                        bundle.putString("PartnerServiceType", "INAPP_PAYMENT")
                        val samsungPay = SamsungPay(
                            context,
                            PartnerInfo(
                                "YOUR_SAMSUNG_PAY_SERVICE_ID",
                                bundle
                            )
                        )
                        // The status check answers through SamsungPayStatusHandler, which gets the
                        // context, both view models, the user info listener and analytics to
                        // continue the flow.
                        samsungPay.getSamsungPayStatus(
                            SamsungPayStatusHandler(
                                context,
                                paymentViewModel,
                                garmeDexViewModel,
                                userInfoListener,
                                paymentAnalytics
                            )
                        )
                    }
                    "GOOGLE_PAY" -> {
                        garmeDexViewModel.setSelectedMethod("GOOGLE_PAY")
                        paymentAnalytics.trackButtonClick(
                            linkName = "googlepay",
                            fsEventName = "payment_landing_googlepay_tapped",
                            additionalParams = mapOf(
                                "event_status" to "START"
                            )
                        )
                        val paymentsClient = GooglePayHelper.createPaymentsClient(activity)
                        // The amount goes to the request as the Double's string form, for example
                        // 25.5 becomes "25.5".
                        val amt = amountValue.doubleValue.toString().replace("$", "")
                        val request = GooglePayHelper.paymentDataRequest(amt)
                        // The helper returns an Optional. When it is empty, no payment sheet is
                        // requested and nothing is reported, though trackPaymentMethod below still
                        // runs.
                        if (request.isPresent) {
                            val googlePayTask =
                                paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(request.get().toString()))
                            // loadPaymentData completes asynchronously, and
                            // GooglePayCompleteHandler takes the finished task and uses
                            // googlePayLauncher and analytics to handle the result.
                            googlePayTask.addOnCompleteListener(
                                GooglePayCompleteHandler(
                                    googlePayLauncher,
                                    paymentAnalytics
                                )
                            )
                        }
                    }
                     "AUTO_PAY_CARD", "CREDIT_CARD" ->{
                        paymentAnalytics.trackButtonClick(
                            linkName = "continue",
                            fsEventName = "payment_landing_continue_tapped",
                            additionalParams = mapOf(
                                "event_status" to "SUCCESS",
                                "payment_type" to "credit-card"
                            )
                        )
                        // AUTO_PAY_CARD and CREDIT_CARD share this path, passing the raw method
                        // string along with the amount and fragment.
                        navigateToReviewScreen(controller, amountValue.doubleValue, paymentMethod.value, fragment)
                    }
                    "REFILL_CARD" ->{
                        // Opens a fixed external page in a Custom Tab; no amount is passed and no
                        // button click is logged for this method.
                        val customTabsIntent = CustomTabsIntent.Builder().build()
                        customTabsIntent.launchUrl(context, Uri.parse("https://www.carrier.example/quickpay.html?utm_source=myAccount&utm_medium=buttonClick&utm_campaign=refill-card"))
                    }
                }
                if (paymentMethod.value == "AUTO_PAY_CARD") {
                    paymentViewModel.trackPaymentStart()
                }
                if (paymentMethod.value == "PAYPAL"
                    || paymentMethod.value == "SAMSUNG_PAY"
                    || paymentMethod.value == "GOOGLE_PAY"
                    || paymentMethod.value == "REFILL_CARD"
                ) {
                    paymentViewModel.trackPaymentMethod(
                        paymentMethod.value,
                        CardType.UNKNOWN.name
                    )

                }
            },
            paymentViewModel = paymentViewModel,
            fragment = fragment,
            paymentAnalyticTracker = paymentAnalytics
        )
    }
}
