/*
 * Handles the reply to the order-payment request sent by CreateCartCallback and uses the returned
 * order id for the actual charge. The path depends on paymentType. "AUTO_PAY_CARD" sends an
 * auto-pay payment for the amount, and AutoPayCallback receives that reply. Any other type sends a
 * one-time card payment built from the card stored in tempDataRepository, and CardPayCallback
 * receives that reply with the constructor's card. Errors at this stage go to handlePaymentError.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import app.singleton.AlternateSingleton
import app.singleton.SuccessState
import com.cyvivik.acctmgt.data.model.request.util.CreditCard
import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayPaymentRequest
import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlinePaymentOrderResponse
import com.cyvivik.acctmgt.data.network.onlinepayment.model.OnlineCardPaymentRequest
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnlineOrderCallback2(private val amount: Float, private val creditCard: CreditCard?, private val viewModel: PaymentViewModel, private val paymentType: String, private val payerId: String) :
    Callback<OnlinePaymentOrderResponse> {

  override fun onFailure(call: Call<OnlinePaymentOrderResponse>, t: Throwable) {
    viewModel.handlePaymentError("0000", "", "")
  }

  override fun onResponse(call: Call<OnlinePaymentOrderResponse>, response: Response<OnlinePaymentOrderResponse>) {
    if (response.isSuccessful) {
      viewModel.submitState.update { SuccessState(true) }
      val orderId = response.body()!!.data.id!!
      // Only the exact string "AUTO_PAY_CARD" takes the auto-pay branch, and every other value is
      // treated as a one-time card payment.
      if (paymentType == "AUTO_PAY_CARD") {
        viewModel.submitState.update { AlternateSingleton }
        // The auto-pay details are read at this point and passed to AutoPayCallback together with
        // the order id and amount.
        val details = viewModel.tempDataRepository.autoBillPayDetails
        viewModel.autoPayManagementService.api.payAutoPay(viewModel.sharedPreferencesRepository.haloToken, AutoPayPaymentRequest(amount.toDouble()))
          .enqueue(AutoPayCallback(viewModel, orderId, amount, details, paymentType))
      } else {
        // On this branch the constructor's card must be non-null. A null card throws here, before
        // any payment request is sent.
        val card = creditCard!!
        viewModel.submitState.update { AlternateSingleton }
        viewModel.onlinePaymentService.api.billPaymentOneTimePaymentCardPay(
          viewModel.sharedPreferencesRepository.getHaloToken(),
          if (viewModel.tempDataRepository.creditCard != null) {
            OnlineCardPaymentRequest(
              payerId,
              viewModel.tempDataRepository.creditCard!!.cardNumber,
              viewModel.tempDataRepository.creditCard!!.cardName,
              if (viewModel.tempDataRepository.creditCard!!.cardExpirationDate.isNullOrEmpty()) {
                0
              } else {
                viewModel.tempDataRepository.creditCard!!.cardExpirationDate!!.substring(0, 2).toInt()
              },
              if (viewModel.tempDataRepository.creditCard!!.cardExpirationDate.isNullOrEmpty()) {
                0
              } else {
                viewModel.tempDataRepository.creditCard!!.cardExpirationDate!!.substring(2).toInt()
              },
              viewModel.tempDataRepository.creditCard!!.securityCode,
              amount,
              false,
              orderId,
              if (viewModel.tempDataRepository.appAccountDetails == null) "" else viewModel.tempDataRepository.appAccountDetails.accountDetails.billingAccountNumber
            )
          } else {
            null
          }
        )
          .enqueue(
            CardPayCallback(
              amount,
              card,
              viewModel,
              orderId,
              paymentType
            )
          )
      }
    } else {
      val networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
      // A null or empty conversation id falls back to "NO_CONVERSATION_ID".
      val conversationId = if (networkError.conversationId.isNullOrEmpty()) "NO_CONVERSATION_ID" else networkError.conversationId
      viewModel.handlePaymentError(networkError.code, "/restservices/onlineorder/v2/orders/{channel}/{cartId}", conversationId)
    }
  }
}
