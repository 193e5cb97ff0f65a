/*
 * Sets up the payment step of the review screen. It decides whether Google Pay can be offered, has
 * PaymentOptionsBuilder fill the option list, requests the order price and picks the default
 * payment method. The builder runs at once when there is no client or no Google Pay request.
 * Otherwise it is handed, with the view model, to the listener attached to the readiness task.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.runtime.MutableState
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentMethod as PaymentMethodType
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.fetchOrderPrice
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentOption
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import app.dispatch2.MultiTaskHandler
import com.google.android.gms.tasks.OnCompleteListener
import app.payments.GooglePayHelper

class PaymentMethodInitializer(
    private val viewModel: AddSingleLineViewModel,
    private val paymentsClient: PaymentsClient?,
    private val orderId: String,
    private val paymentOptions: MutableState<List<PaymentOption>>,
    private val preSelectedPaymentMethod: MutableState<PaymentMethodType>,
    private val selectedPaymentMethod: MutableState<String?>,
    private val autoPayCardTypeLabel: MutableState<String?>,
    private val autoPayCardNumber: MutableState<String?>
) {
    suspend fun initialize() {
        val builder = PaymentOptionsBuilder(paymentOptions, viewModel)
        // The Google Pay request is built only when that feature flag is on, so with the flag off
        // the readiness check is skipped entirely.
        val request = if (viewModel.firebaseRemoteConfig.isFeatureEnabled("native_byod_payment_method_google_pay")) {
            GooglePayHelper.basePaymentRequest()
        } else {
            null
        }
        if (paymentsClient != null && request != null && request.isPresent) {
            val readyToPayTask = paymentsClient.isReadyToPay(IsReadyToPayRequest.fromJson(request.get()!!.toString()))
            readyToPayTask.addOnCompleteListener(
                @Suppress("UNCHECKED_CAST")
                (MultiTaskHandler(21, viewModel, builder) as OnCompleteListener<Boolean>)
            )
        } else {
            // Clearing isReadyToPay before building keeps the Google Pay entry out of the list.
            viewModel.isReadyToPay = false
            builder()
        }
        // The price fetch starts whichever branch ran above, without waiting for the readiness
        // task's result.
        viewModel.fetchOrderPrice(orderId)
        preSelectedPaymentMethod.value = when {
            // The stored card is offered only with the autopay flag on (PaymentOptionsBuilder), so
            // only then is it preselected.
            viewModel.firebaseRemoteConfig.isFeatureEnabled("native_byod_payment_method_autopay_android_v2") &&
                viewModel.tempDataRepository.autoPayExists -> PaymentMethodType.AUTO_PAY_CARD
            else -> PaymentMethodType.NEW_CREDIT_CARD
        }
        // When a new card is preselected, selectedPaymentMethod and the autopay card labels keep
        // whatever values they already held.
        if (preSelectedPaymentMethod.value == PaymentMethodType.AUTO_PAY_CARD) {
            selectedPaymentMethod.value = "AUTO_PAY_CARD"
            autoPayCardTypeLabel.value = viewModel.tempDataRepository.autoBillPayDetails.cardType
            autoPayCardNumber.value = viewModel.tempDataRepository.autoBillPayDetails.maskedCardNumber
        }
    }
}
