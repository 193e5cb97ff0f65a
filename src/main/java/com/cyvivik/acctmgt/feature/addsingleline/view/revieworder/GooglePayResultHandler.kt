/*
 * Turns a successful Google Pay result into a pre-authorization request and starts it on the view
 * model's coroutine scope. The handler serves as the callback that receives the API task result.
 * It reads the current order preview from shared Compose state and pulls the billing address, card
 * network and token out of the payment data JSON. It then builds the request from the preview
 * amounts and the view model's billing account number. A non-success status, a null preview or
 * null JSON ends the call with no request.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import androidx.lifecycle.viewModelScope
import app.order.state.OrderPreview
import com.cyvivik.acctmgt.data.model.request.byod.CustomerAddress
import com.cyvivik.acctmgt.data.model.request.byod.GooglePayPreAuthRequest
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.googlePayPreAuth
import kotlinx.coroutines.launch
import org.json.JSONObject

class GooglePayResultHandler(
    private val previewState: MutableState<OrderPreview?>,
    private val viewModel: AddSingleLineViewModel
) : (ApiTaskResult<PaymentData>) -> Unit {
    override fun invoke(result: ApiTaskResult<PaymentData>) {
        // Only a result with status code 0 (success) is handled
        if (result.status.statusCode != 0) {
            return
        }
        // The preview is read when the result arrives, not when the handler is built, so it
        // reflects the latest state.
        val preview = previewState.value ?: return
        // A success result must carry payment data; null data throws.
        val paymentData = result.result!!
        val jsonPaymentData = paymentData.toJson() ?: return
        // getJSONObject and getString throw JSONException on any missing key, so incomplete
        // billing info stops here before any request is built.
        val paymentMethodData =
            JSONObject(jsonPaymentData).getJSONObject("paymentMethodData")
        val billingAddress = paymentMethodData
            .getJSONObject("info")
            .getJSONObject("billingAddress")
        val postalCode = billingAddress.getString("postalCode")
        val streetAddress = billingAddress.getString("address1")
        val countryCode = billingAddress.getString("countryCode")
        val state = billingAddress.getString("administrativeArea")
        val city = billingAddress.getString("locality")
        val cardNetwork = paymentMethodData.getJSONObject("info").getString("cardNetwork")
        val tokenJson = paymentMethodData.getJSONObject("tokenizationData").getString("token")
        // NO_WRAP keeps the Base64 output on one line; for example, a token of "{}" becomes
        // "e30=".
        val token = Base64.encode(tokenJson.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            .toString(Charsets.UTF_8)
        val preAuthRequest = GooglePayPreAuthRequest(
            preview.serviceAmount,
            preview.equipmentAmount,
            viewModel.billingAccountNumber,
            "RTA_MYCKT",
            false,
            CustomerAddress(
                streetAddress,
                city,
                state,
                postalCode,
                countryCode
            ),
            token,
            cardNetwork
        )
        // invoke returns before pre-authorization finishes, and the work is tied to the view
        // model's lifetime.
        viewModel.viewModelScope.launch {
            viewModel.googlePayPreAuth(preview.orderId, preAuthRequest)
        }
    }
}
