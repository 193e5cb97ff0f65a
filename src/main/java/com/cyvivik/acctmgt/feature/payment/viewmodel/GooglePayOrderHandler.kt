/*
 * Builds and submits a Google Pay payment once it is given an order id. It Base64-encodes the
 * wallet token, parses the amount and reads the current ban value into an AlternativePayRequest.
 * It then sets the loading state AlternateSingleton, enqueues the googlePay call with a
 * GooglePayCallback and records the submit event. The submit event does not wait for the response.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import com.cyvivik.acctmgt.data.model.request.payments.requests.AlternativePayRequest

import android.util.Base64

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.update

import app.singleton.AlternateSingleton

class GooglePayOrderHandler(
    private val token: String,
    private val viewModel: AlternativePaymentViewModel,
    private val amount: String,
    private val ban: Ref.ObjectRef<String>,
    private val cardNetwork: String,
    private val zip: String,
    private val ctn: String,
    private val name: String,
    private val amountDue: String,
    private val last4: String
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        // The token's bytes are Base64-encoded with NO_WRAP, so the result has no line breaks.
        val paymentToken = Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP)
        val amountInCents = AlternativePaymentViewModel.parseAmount(amount)
        // ban is a shared mutable reference, so the value current when invoke runs is used. It is
        // read again for the callback and the submit event, so all three see the same value unless
        // it changes between reads.
        val banValue = ban.element
        val alternativePaySubmitRequest = AlternativePayRequest(
            amountInCents,
            banValue,
            cardNetwork,
            orderId,
            paymentToken,
            zip,
            enroll,
            ctn,
            name,
            paymentProfileIdF
        )

        // Set loading state before making the call
        viewModel._paymentState.update { AlternateSingleton }

        viewModel.onlinePaymentService.api.googlePay(alternativePaySubmitRequest)
            .enqueue(GooglePayCallback(viewModel, last4, name, cardNetwork, ban.element, amount, amountDue))

        // The submit event is tracked right after enqueueing, before any response arrives, and it
        // uses the mapped card type.
        viewModel.eventTracker.trackPaymentSubmit(
            amountDue,
            amount,
            "GOOGLE_PAY",
            viewModel.mapCardType(cardNetwork),
            ban.element
        )
    }

    /**
     * These two private fields are never reassigned in this class, so every request carries false
     * and "". Their initialisers run at construction, even though they appear after invoke.
     */
    private var enroll = false
    private var paymentProfileIdF = ""
}
