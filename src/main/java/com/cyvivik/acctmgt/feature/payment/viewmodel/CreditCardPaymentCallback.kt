/*
 * Handles the reply to submitting a credit-card service order. On success it marks the submit
 * state, stores the order id as the confirmation number and publishes a PaymentSummary into
 * errorState. It then records the payment in analytics and in errorTracker. On failure it reports
 * an error code, the submit endpoint path and a conversation id through handlePaymentError.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import app.singleton.SuccessState
import com.cyvivik.acctmgt.data.model.request.util.CreditCard
import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlineOrderResponse
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import summary.PaymentSummary
import java.text.NumberFormat

class CreditCardPaymentCallback(
    private val viewModel: PaymentViewModel,
    private val orderId: String,
    private val amount: Float,
    private val payerId: String,
    private val creditCard: CreditCard,
    private val currencyFormat: NumberFormat,
    private val paymentChannel: String) :
    Callback<OnlineOrderResponse> {

  override fun onFailure(call: Call<OnlineOrderResponse>, t: Throwable) {
    viewModel.handlePaymentError("0000", "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit", "")
  }

  override fun onResponse(call: Call<OnlineOrderResponse>, response: Response<OnlineOrderResponse>) {
    if (response.isSuccessful) {
      viewModel.submitState.update { SuccessState(true) }
      // The order id must be stored under "confirmationNumber" before the analytics call, because
      // that call reads the confirmation number back from the same key.
      viewModel.tempDataRepository.setString("confirmationNumber", orderId)
      // The summary carries the order id, amount, payer id and the card's name and type, with an
      // empty last field.
      viewModel.errorState.value = PaymentSummary(orderId, amount, payerId, creditCard.cardName, creditCard.cardType, "")
      // The amount is widened to Double and formatted with the injected currencyFormat. For
      // example, 25.5f with a US currency format becomes "$25.50".
      viewModel.analytics.trackPaymentSuccess(
          viewModel.tempDataRepository.appAccountDetails.accountDetails.billingAccountNumber!!,
          currencyFormat.format(amount.toDouble()),
          paymentChannel,
          "CREDIT_CARD",
          viewModel.mapCardType(creditCard.cardType),
          viewModel.tempDataRepository.getString("confirmationNumber"))
      viewModel.errorTracker.trackNonCartPayment(amount.toDouble(), "credit-card", orderId)
    } else {
      val networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
      // A null or empty conversation id is replaced with "NO_CONVERSATION_ID" before the error is
      // reported.
      val conversationId = if (networkError.conversationId.isNullOrEmpty()) "NO_CONVERSATION_ID" else networkError.conversationId
      viewModel.handlePaymentError(networkError.code, "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit", conversationId)
    }
  }
}
