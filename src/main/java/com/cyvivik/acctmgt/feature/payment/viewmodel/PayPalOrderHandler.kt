/*
 * Builds and submits a PayPal payment once it is given an order id. It sets the loading state
 * AlternateSingleton and builds a billing address and sender data from the optional payer fields,
 * turning each null into "". It then enqueues the payPal call with a PayPalPaymentCallback that
 * receives the ban, amount and full name. An exception while building or enqueueing sets an
 * ErrorState with the exception message. The submit event runs after the try/catch in every case,
 * so it is recorded even when the request was never sent.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import com.cyvivik.acctmgt.data.model.request.payments.requests.PayPalBillingAddress
import com.cyvivik.acctmgt.data.model.request.payments.requests.PayPalPaymentRequest
import com.cyvivik.acctmgt.data.model.request.payments.requests.PayPalSenderData

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.update

import app.payments.CardType
import app.singleton.AlternateSingleton
import app.singleton.ErrorState

class PayPalOrderHandler(
    private val viewModel: AlternativePaymentViewModel,
    private val payPalDeviceData: String?,
    private val nonceString: String,
    private val firstName: String?,
    private val lastName: String?,
    private val email: String?,
    private val phone: String?,
    private val billingStreet: String?,
    private val billingLocality: String?,
    private val billingRegion: String?,
    private val billingPostalCode: String?,
    private val paymentFloat: Float,
    private val ban: Ref.ObjectRef<String>,
    private val amount: String
) : (String) -> Unit {
    
    override fun invoke(orderId: String) {
        // Today's date is formatted with the pattern yyyy-MM-dd, using the default locale and time
        // zone, and becomes part of the sender data.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Date())
        // ban is a shared mutable reference. This snapshot feeds the request and the callback,
        // while the submit event at the end reads it again.
        val banValue = ban.element
        
        // Set loading state
        viewModel._paymentState.update { AlternateSingleton }
        
        // A missing part leaves a space, which trim removes. For example, first "Ana" and last
        // null gives "Ana ", which becomes "Ana". Both null gives "".
        val fullName = "${firstName ?: ""} ${lastName ?: ""}".trim()
        try {
            val address = PayPalBillingAddress(
                billingStreet ?: "",
                billingLocality ?: "",
                billingRegion ?: "",
                billingPostalCode ?: ""
            )
            
            // Every non-digit character is removed. For example, "+1 (800) 555-0100" becomes
            // "18005550100", and a null phone becomes "".
            val normalizedPhone = (phone ?: "").replace("[^0-9]".toRegex(), "")
            // The same normalized phone is passed in both the second and the sixth positions, next
            // to the fixed "Service Charge" text.
            val senderData = PayPalSenderData(
                email ?: "",
                normalizedPhone,
                currentDate,
                banValue,
                "Service Charge",
                normalizedPhone
            )
            
            val payPalRequest = PayPalPaymentRequest(
                paymentFloat,
                banValue,
                orderId,
                firstName ?: "",
                lastName ?: "",
                nonceString,
                payPalDeviceData ?: "",
                address,
                senderData
            )
            
            // Submit the PayPal payment
            viewModel.onlinePaymentService.api.payPal(payPalRequest).enqueue(
                PayPalPaymentCallback(
                    viewModel,
                    banValue,
                    paymentFloat,
                    fullName
                )
            )
        } catch (e: Exception) {
            // The error message falls back to "Unknown error" when the exception has none, and the
            // loading state is replaced by ErrorState.
            e.printStackTrace()
            val errorMessage = e.message ?: "Unknown error"
            viewModel._paymentState.update {
                ErrorState(
                    "",
                    errorMessage,
                    "",
                    ""
                )
            }
        }
        
        // The due amount comes from the balance summary, or "" when it or its dueAmount is absent.
        // The card type is always UNKNOWN for PayPal.
        viewModel.eventTracker.trackPaymentSubmit(
            viewModel.tempDataRepository.getBalanceSummary()?.dueAmount?.toString() ?: "",
            amount,
            "PAYPAL",
            CardType.UNKNOWN.name,
            ban.element
        )
    }
}
