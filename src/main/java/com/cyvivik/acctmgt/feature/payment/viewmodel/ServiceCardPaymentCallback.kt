/*
 * Handles the last reply in the service-card payment chain that PaymentTokenCallback starts. On
 * success the authorization code is used as the confirmation number: it is stored and then put
 * into a PaymentSummary in errorState, with the fixed card name "Service Card" and type
 * "BLACKHAWK". The payment is then reported to analytics and errorTracker. Unsuccessful replies
 * and failures go to handlePaymentError with the submit endpoint path.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import app.singleton.SuccessState
import com.cyvivik.acctmgt.data.network.paymentcollector.model.ServiceCardPaymentResponseInfo
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import summary.PaymentSummary
import java.text.NumberFormat

class ServiceCardPaymentCallback(
    private val viewModel: PaymentViewModel,
    private val amount: Double,
    private val referenceId: String,
    private val currencyFormat: NumberFormat,
    private val paymentChannel: String) :
    Callback<ServiceCardPaymentResponseInfo> {

  override fun onFailure(call: Call<ServiceCardPaymentResponseInfo>, t: Throwable) {
    viewModel.handlePaymentError("0000", "restservices/paymentcollector/v1/payments/servicecard/services/acmeapp/tokens/{paymentToken}", "")
  }

  override fun onResponse(call: Call<ServiceCardPaymentResponseInfo>, response: Response<ServiceCardPaymentResponseInfo>) {
    if (response.isSuccessful) {
      // A missing body, data or authorization code gives an empty confirmation number, but the
      // success steps still run.
      val txn = response.body()?.data?.authorizationCode ?: ""
      // The confirmation number is stored first because the analytics call below reads it back by
      // the same key.
      viewModel.tempDataRepository.setString("confirmationNumber", txn)
      // The Double amount is narrowed to Float for the summary, and referenceId takes the payer
      // position.
      viewModel.errorState.value = PaymentSummary(txn, amount.toFloat(), referenceId, "Service Card", "BLACKHAWK", "")
      // Unlike CreditCardPaymentCallback, this callback sets the submit state only after the
      // summary has been published.
      viewModel.submitState.update { SuccessState(true) }
      viewModel.analytics.trackPaymentSuccess(
          viewModel.tempDataRepository.appAccountDetails.accountDetails.billingAccountNumber!!,
          currencyFormat.format(amount),
          paymentChannel,
          "SERVICE_CARD",
          viewModel.mapCardType("BLACKHAWK"),
          viewModel.tempDataRepository.getString("confirmationNumber"))
      viewModel.errorTracker.trackNonCartPayment(amount, "service-payment", txn)
    } else {
      val networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
      // A null or empty conversation id is reported as "NO_CONVERSATION_ID".
      val conversationId = if (networkError.conversationId.isNullOrEmpty()) "NO_CONVERSATION_ID" else networkError.conversationId
      viewModel.handlePaymentError(networkError.code, "restservices/paymentcollector/v1/payments/servicecard/services/acmeapp/tokens/{paymentToken}", conversationId)
    }
  }
}
