/*
 * Handles the response to a Google Pay one-time payment request. A 2xx response with a body marks
 * the payment as successful and copies last4 and name into the response data. It also stores the
 * raw card network, sends success events to eventTracker and paymentAnalytics, and publishes a
 * PaymentSummary to _paymentSummaryState. Any other response is parsed by NetworkUtils into an
 * error code and conversation id for viewModel.handleError. Transport failures use the fixed code
 * "0000". All details shown to the user come from the constructor arguments; only the confirmation
 * number comes from the server.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse
import com.cyvivik.acctmgt.data.network.util.NetworkUtils

import kotlinx.coroutines.flow.update

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import summary.PaymentSummary
import app.singleton.SuccessState

class GooglePayCallback(
    private val viewModel: AlternativePaymentViewModel,
    private val last4: String,
    private val name: String,
    private val cardNetwork: String,
    private val ban: String,
    private val amount: String,
    private val amountDue: String
) : Callback<AlternativePayResponse> {
    override fun onFailure(call: Call<AlternativePayResponse>, t: Throwable) {
        // A transport failure has no response to parse, so it is reported with code "0000" and an
        // empty conversation id.
        viewModel.handleError(
            "0000",
            "/restservices/onlinepayment/v2/onetimepayments/googlepay",
            ""
        )
    }

    override fun onResponse(call: Call<AlternativePayResponse>, response: Response<AlternativePayResponse>) {
        val body = response.body()
        // A 2xx response with a null body falls through to the error branch, where
        // processNetworkError works on that response.
        if (response.isSuccessful && body != null) {
            // SuccessState is emitted before the summary is published further down, so an observer
            // of _paymentState can run while _paymentSummaryState still holds the previous value.
            viewModel._paymentState.update { SuccessState(true) }
            body.data.last4 = last4
            body.data.name = name

            // The unmapped network string is stored under this key. The mapped form from
            // mapCardType is used only for event tracking.
            viewModel.tempDataRepository.setString("AlternativePaymentCardNetwork", cardNetwork)
            val cardNetworkMapped = viewModel.mapCardType(cardNetwork)
            
            viewModel.eventTracker.trackPaymentSuccess(
                ban,
                amount,
                amountDue,
                "GOOGLE_PAY",
                cardNetworkMapped,
                body.data?.confirmationNumber ?: ""
            )

            // Payment-analytics event
            val props = mapOf("event_status" to "COMPLETE")
            viewModel.paymentAnalytics.trackButtonClick("googlepay", "", props)
            // parseAmount runs twice on the same string: its result goes directly to
            // trackNonCartPayment here, and converted with toFloat into the summary below.
            val amountFloat = AlternativePaymentViewModel.parseAmount(amount)
            viewModel.paymentAnalytics.trackNonCartPayment(amountFloat, "googlepay", body.data?.confirmationNumber ?: "")

            // A missing data object or confirmation number yields "" here, matching the value
            // already sent to the trackers above.
            val paymentSummary = PaymentSummary(
                confirmationNumber = body.data?.confirmationNumber ?: "",
                amount = AlternativePaymentViewModel.parseAmount(amount).toFloat(),
                last4 = last4,
                name = name,
                cardNetwork = cardNetwork,
                channel = viewModel.paymentSource
            )
            viewModel._paymentSummaryState.value = paymentSummary
        } else {
            val networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            // A null or empty conversation id is replaced with "NO_CONVERSATION_ID" before
            // reporting.
            val conversationId = networkError.conversationId?.takeIf { it.isNotEmpty() } ?: "NO_CONVERSATION_ID"
            viewModel.handleError(
                errorCode = networkError.code,
                endpoint = "/restservices/onlinepayment/v2/onetimepayments/googlepay",
                conversationId = conversationId
            )
        }
    }
}
