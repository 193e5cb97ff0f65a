/*
 * Retrofit callback for a one-time payment made with the stored autopay card. On success it sets
 * submitState to SuccessState. It then builds a CreditCard from the autopay card details and
 * passes it, with the amount, the confirmation number and the name on card, to
 * PaymentViewModel.submitCreditCardPayment. An HTTP error passes the server's code and
 * conversation id to handlePaymentError. A transport failure reports the generic "0000" code.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import app.singleton.SuccessState

import com.cyvivik.acctmgt.data.model.request.util.CreditCard
import com.cyvivik.acctmgt.data.network.autopay.model.AutoBillPayDetails
import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayPaymentResponse
import com.cyvivik.acctmgt.data.network.util.NetworkUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AutoPayCallback(
    private val viewModel: PaymentViewModel,
    private val nameOnCard: String,
    private val amount: Float,
    private val paymentDetails: AutoBillPayDetails,
    billingAccountNumber: String
) : Callback<AutoPayPaymentResponse> {
    override fun onFailure(call: Call<AutoPayPaymentResponse>, t: Throwable) {
        // The throwable's detail goes only to the stack trace; handlePaymentError gets the generic
        // code and an empty conversation id.
        t.printStackTrace()
        viewModel.handlePaymentError(
            "0000",
            "/restservices/jwt-myaccount/autopay/v2/accounts/payments/onetime/apps",
            ""
        )
    }

    override fun onResponse(call: Call<AutoPayPaymentResponse>, response: Response<AutoPayPaymentResponse>) {
        if (response.isSuccessful) {
            viewModel.submitState.value = SuccessState(true)
            val responseBody = response.body()!!
            // Only the masked number, holder name, expiry and type are known from the autopay
            // details; the last two fields are left empty.
            val creditCard = CreditCard(
                paymentDetails.maskedCardNumber,
                paymentDetails.cardHolderName,
                paymentDetails.cardExpirationDate,
                paymentDetails.cardType,
                "",
                ""
            )
            PaymentViewModel.submitCreditCardPayment(
                amount,
                creditCard,
                viewModel,
                responseBody.data.confirmationNumber,
                nameOnCard
            )
        } else {
            val error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            // A null or empty conversation id becomes "NO_CONVERSATION_ID", so handlePaymentError
            // always gets a non-empty value from this path.
            val conversationId = if (error.conversationId.isNullOrEmpty()) "NO_CONVERSATION_ID" else error.conversationId
            viewModel.handlePaymentError(
                error.code,
                "/restservices/jwt-myaccount/autopay/v2/accounts/payments/onetime/apps",
                conversationId
            )
        }
    }
}
