/*
 * Handles the reply to the payment-token request for a service-card payment. A successful reply
 * that carries a token leads to submitServiceCardPayment, which sends that token and a request
 * built from the stored servicePaymentCard. ServiceCardPaymentCallback receives the submit reply
 * along with the amount, reference id, a US currency format and the channel. A successful reply
 * without a token, an unsuccessful reply and a transport failure all report through
 * handlePaymentError with the token endpoint path.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import com.cyvivik.acctmgt.data.network.paymentcollector.model.PaymentTokenResponseInfo
import com.cyvivik.acctmgt.data.network.paymentcollector.model.ServiceCardRequest
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.NumberFormat
import java.util.Locale

class PaymentTokenCallback(
    private val viewModel: PaymentViewModel,
    private val amount: Double,
    private val referenceId: String,
    private val paymentChannel: String) :
    Callback<PaymentTokenResponseInfo> {

  override fun onFailure(call: Call<PaymentTokenResponseInfo>, t: Throwable) {
    // This failure passes "NO_CONVERSATION_ID" directly rather than an empty string.
    viewModel.handlePaymentError("0000", "restservices/jwt-myaccount/paymentcollector/v1/payments/auth/services/acmeapp/tokens", "NO_CONVERSATION_ID")
  }

  override fun onResponse(call: Call<PaymentTokenResponseInfo>, response: Response<PaymentTokenResponseInfo>) {
    if (response.isSuccessful) {
      // The safe-call chain turns a missing body, missing data or missing token into null, which
      // leads to the error branch below.
      val token = response.body()?.data?.paymentToken
      if (token != null) {
        val chan = paymentChannel
        val refId = referenceId
        // A US currency format is created here, and ServiceCardPaymentCallback uses it for the
        // analytics amount. For example, 12.0 is formatted as "$12.00".
        val formatS = NumberFormat.getCurrencyInstance(Locale.US)
        viewModel.paymentCollectorService.api.submitServiceCardPayment(
            "acmeapp-android",
            viewModel.sharedPreferencesRepository.haloToken,
            token,
            if (viewModel.tempDataRepository.servicePaymentCard != null) {
                  ServiceCardRequest(
                      amount,
                      viewModel.tempDataRepository.servicePaymentCard!!.cardNumber,
                      viewModel.tempDataRepository.selectedCtn,
                      if (viewModel.tempDataRepository.servicePaymentCard!!.cardExpirationDate.isNullOrEmpty()) {
                        ""
                      } else {
                        viewModel.tempDataRepository.servicePaymentCard!!.cardExpirationDate!!.substring(0, 2)
                      },
                      if (viewModel.tempDataRepository.servicePaymentCard!!.cardExpirationDate.isNullOrEmpty()) {
                        ""
                      } else {
                        viewModel.tempDataRepository.servicePaymentCard!!.cardExpirationDate!!.substring(2)
                      },
                      viewModel.tempDataRepository.servicePaymentCard!!.securityCode,
                      false)
                } else {
                  null
                })
            .enqueue(ServiceCardPaymentCallback(
                viewModel,
                amount,
                refId,
                formatS,
                chan
            ))
      } else {
        // A successful reply without a token is reported the same way as a transport failure, with
        // code "0000".
        viewModel.handlePaymentError("0000", "restservices/jwt-myaccount/paymentcollector/v1/payments/auth/services/acmeapp/tokens", "NO_CONVERSATION_ID")
      }
    } else {
      val networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
      // A null or empty conversation id falls back to "NO_CONVERSATION_ID".
      val conversationId = if (networkError.conversationId.isNullOrEmpty()) "NO_CONVERSATION_ID" else networkError.conversationId
      viewModel.handlePaymentError(networkError.code, "restservices/jwt-myaccount/paymentcollector/v1/payments/auth/services/acmeapp/tokens", conversationId)
    }
  }
}
