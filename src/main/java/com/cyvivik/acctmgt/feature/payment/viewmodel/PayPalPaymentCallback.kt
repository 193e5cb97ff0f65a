/*
 * Retrofit callback for the PayPal payment request. It is treated as a success only when the
 * response is successful and has a body. On success it sets the view model's state to
 * SuccessState, logs success, click and non-cart payment events, and publishes a PaymentSummary
 * that the UI shows as the receipt. Any other result goes to handleError with the parsed code and
 * conversation id. A transport failure uses the generic "0000" code.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import app.singleton.SuccessState

import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse
import com.cyvivik.acctmgt.data.network.util.NetworkUtils

import java.text.NumberFormat
import java.util.Locale

import app.payments.CardType

import summary.PaymentSummary

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayPalPaymentCallback(
    private val viewModel: AlternativePaymentViewModel,
    private val orderId: String,
    private val amount: Float,
    private val payerName: String
) : Callback<AlternativePayResponse> {
    override fun onFailure(call: Call<AlternativePayResponse>, t: Throwable) {
        viewModel.handleError("0000", "/restservices/onlinepayment/v2/onetimepayments/paypal", "")
    }

    override fun onResponse(call: Call<AlternativePayResponse>, response: Response<AlternativePayResponse>) {
        val body = response.body()
        // A 2xx response with an empty body is also handled as an error, so the success branch can
        // use body without a null check.
        if (!response.isSuccessful || body == null) {
            val error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            val conversationId = if (error.conversationId.isNullOrEmpty()) "NO_CONVERSATION_ID" else error.conversationId
            viewModel.handleError(error.code, "/restservices/onlinepayment/v2/onetimepayments/paypal", conversationId)
        } else {
            viewModel._paymentState.value = SuccessState(true)
            val balanceDetail = viewModel.tempDataRepository.balanceSummary
            // No balance summary or due amount gives 0.0f, which the US currency format shows as
            // "$0.00".
            val dueAmount = if (balanceDetail != null && balanceDetail.dueAmount != null)
                balanceDetail.dueAmount.toFloat() else 0.0f
            val amountDue = NumberFormat.getCurrencyInstance(Locale.US).format(dueAmount.toDouble())
            val cardType = CardType.UNKNOWN
            // The confirmation number falls back to an empty string when data is missing, so
            // tracking and the summary still get a value.
            val confirmationNumber = body.data?.confirmationNumber ?: ""

            // "$amount" is the Float's own text, so 25f is sent as "25.0". The card type is always
            // "UNKNOWN" for PayPal.
            viewModel.eventTracker.trackPaymentSuccess(orderId, "$amount", amountDue, "PAYPAL", "UNKNOWN", confirmationNumber)
            viewModel.paymentAnalytics.trackButtonClick(
                linkName = "paypal",
                fsEventName = "",
                additionalParams = mapOf(Pair("event_status", "COMPLETE"))
            )
            viewModel.paymentAnalytics.trackNonCartPayment(amount.toDouble(), "paypal", confirmationNumber)

            // The channel comes from paymentSource, so it is empty unless setSelectedMethod ran
            // before the response arrived.
            val summary = PaymentSummary(
                confirmationNumber = confirmationNumber,
                amount = amount,
                last4 = body.data?.last4 ?: "",
                name = payerName,
                cardNetwork = "PayPal",
                channel = viewModel.paymentSource
            )
            viewModel._paymentSummaryState.value = summary
        }
    }
}
