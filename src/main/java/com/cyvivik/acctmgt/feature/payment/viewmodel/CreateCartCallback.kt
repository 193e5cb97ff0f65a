/*
 * Handles the reply to a cart-creation request. On success it reads the new cart's id and sends an
 * order-payment request for that cart, and OnlineOrderCallback2 receives that reply with the same
 * amount, card, payment type and payer id. A transport failure or an unsuccessful response ends
 * the flow in viewModel.handlePaymentError.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import app.singleton.AlternateSingleton
import app.singleton.SuccessState
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse
import com.cyvivik.acctmgt.data.model.request.util.CreditCard
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateCartCallback(private val amount: Float, private val creditCard: CreditCard?, private val viewModel: PaymentViewModel, private val paymentType: String, private val payerId: String) :
    Callback<CreateCartResponse> {

  override fun onFailure(call: Call<CreateCartResponse>, t: Throwable) {
    // A transport failure has no server error body, so the fixed code "0000" is reported with an
    // empty endpoint and an empty conversation id.
    viewModel.handlePaymentError("0000", "", "")
  }

  override fun onResponse(call: Call<CreateCartResponse>, response: Response<CreateCartResponse>) {
    if (response.isSuccessful) {
      viewModel.submitState.update { SuccessState(true) }
      val cartId = response.body()!!.data.id!!
      // submitState is set to SuccessState(true) and then straight to AlternateSingleton before
      // the next request is enqueued, so the success value does not last past this step.
      viewModel.submitState.update { AlternateSingleton }
      val orderCallback = OnlineOrderCallback2(amount, creditCard, viewModel, paymentType, payerId)
      // The cart id from this reply becomes the last argument of the order request, which ties the
      // order to the cart just created.
      viewModel.onlineOrderService.api.createOrderPayment(viewModel.sharedPreferencesRepository.getHaloToken(), "ONL_AcmeApp", cartId).enqueue(orderCallback)
    } else {
      val networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
      // A null or empty conversation id is reported as "NO_CONVERSATION_ID", so handlePaymentError
      // never gets an empty one from this branch.
      val conversationId = if (networkError.conversationId.isNullOrEmpty()) "NO_CONVERSATION_ID" else networkError.conversationId
      viewModel.handlePaymentError(networkError.code, "/restservices/jwt-myaccount/onlinecart/v2/carts/lines", conversationId)
    }
  }
}
