/*
 * Retrofit callback for a one-time card payment. On success it sets submitState to SuccessState
 * and passes the amount, card and name on card to PaymentViewModel.submitCreditCardPayment, using
 * the response's auth_code as the confirmation. An HTTP error passes the parsed code and
 * conversation id for the cardPay endpoint to handlePaymentError. A transport failure sends "0000"
 * with an empty endpoint and an empty conversation id.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import app.singleton.SuccessState

import com.cyvivik.acctmgt.data.model.request.util.CreditCard
import com.cyvivik.acctmgt.data.network.onlinepayment.model.BillPaymentCardPayResponse
import com.cyvivik.acctmgt.data.network.util.NetworkUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CardPayCallback(
    private val amount: Float,
    private val creditCard: CreditCard,
    private val viewModel: PaymentViewModel,
    private val nameOnCard: String,
    billingAccountNumber: String
) : Callback<BillPaymentCardPayResponse> {
    override fun onFailure(call: Call<BillPaymentCardPayResponse>, t: Throwable) {
        viewModel.handlePaymentError("0000", "", "")
    }

    override fun onResponse(call: Call<BillPaymentCardPayResponse>, response: Response<BillPaymentCardPayResponse>) {
        if (response.isSuccessful) {
            viewModel.submitState.value = SuccessState(true)
            val responseBody = response.body()!!
            PaymentViewModel.submitCreditCardPayment(
                amount,
                creditCard,
                viewModel,
                responseBody.data.auth_code,
                nameOnCard
            )
        } else {
            val error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            // Blank conversation ids are replaced with "NO_CONVERSATION_ID" before they are passed
            // to handlePaymentError.
            val conversationId = if (error.conversationId.isNullOrEmpty()) "NO_CONVERSATION_ID" else error.conversationId
            viewModel.handlePaymentError(
                error.code,
                "/restservices/onlinepayment/v2/onetimepayments/cardPay",
                conversationId
            )
        }
    }
}
