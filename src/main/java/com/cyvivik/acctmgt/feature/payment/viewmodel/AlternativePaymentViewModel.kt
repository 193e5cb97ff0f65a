/*
 * Runs wallet payments (Samsung Pay and PayPal) against the account's billing number: each submit
 * first creates an online cart, and the order id that comes back is used to send the wallet
 * payment. Progress goes out through paymentStateFlow: AlternateSingleton while working,
 * ErrorState from handleError or showError, and SuccessState set by PayPalPaymentCallback. A
 * finished payment's receipt goes out through paymentSummaryFlow. The callback classes write
 * straight into the public backing flows and read tempDataRepository, eventTracker and
 * paymentSource, so those members are state shared with them. setSelectedMethod has to run before
 * a payment completes, or the receipt's channel stays empty.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import android.util.Base64

import androidx.lifecycle.ViewModel

import app.payment.analytics.PaymentAnalytics

import app.analytics.EventLogger
import app.analytics.ExperienceEventSender

import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton
import app.singleton.ErrorState
import app.singleton.SingletonBase

import com.cyvivik.acctmgt.data.model.request.payments.requests.AlternativePayRequest
import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile.AlternativePaymentProfileRequest
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsServerErrorProperty
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService
import com.cyvivik.acctmgt.data.network.paymentclient.PaymentClientService
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository

import java.text.NumberFormat
import java.util.Locale

import app.payments.CardType

import disposables.DisposableContainer
import com.cyvivik.acctmgt.feature.payment.credit.base.PayPalTokenCallback
import rx.schedulers.Schedulers

import session.SessionStore as SchedulerHelper

import com.braintreepayments.api.PayPalAccountNonce
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONException
import org.json.JSONObject

import app.payment.analytics.PaymentEventTracker

import summary.PaymentSummary

class AlternativePaymentViewModel(
    val tempDataRepository: TempDataRepository,
    val sharedPreferencesRepository: SharedPreferencesRepository,
    private val applicationIdentifierV2Service: ApplicationIdentifierV2Service,
    private val onlineCartService: OnlineCartService,
    val onlineOrderService: OnlineOrderService,
    private val paymentClientService: PaymentClientService,
    val onlinePaymentService: OnlinePaymentService,
    private val schedulerHelper: SchedulerHelper
) : ViewModel() {

    /**
     * Starts at DefaultSingleton and is public so the callback classes can set it directly; the UI
     * reads it through paymentStateFlow.
     */
    val _paymentState = MutableStateFlow<SingletonBase>(DefaultSingleton)
    val paymentStateFlow: StateFlow<SingletonBase> = _paymentState

    /**
     * Set only by handleError and replaced on every call; it keeps the last message chosen there.
     */
    var errorMessage: String? = null

    /**
     * Stays null until a payment succeeds; PayPalPaymentCallback fills it with the receipt.
     */
    val _paymentSummaryState = MutableStateFlow<PaymentSummary?>(null)
    val paymentSummaryFlow: StateFlow<PaymentSummary?> = _paymentSummaryState

    /**
     * Empty until setSelectedMethod runs; PayPalPaymentCallback copies it into the summary's
     * channel.
     */
    var paymentSource: String = ""

    /**
     * Holds Rx subscriptions such as the Braintree token fetch, so onCleared can stop them.
     */
    private val disposables = DisposableContainer()

    /** true asks the payment overview to close (finish) its fragment. */
    val finishEvent = MutableSharedFlow<Boolean>()

    /** The wallet whose pay button was tapped; it becomes the receipt's paymentFrom. */
    fun setSelectedMethod(method: String) {
        paymentSource = method
    }

    /**
     * Built once at construction from the two repositories and the identifier service; the
     * callbacks use it for submit and success events.
     */
    val eventTracker = PaymentEventTracker(
        ExperienceEventSender(tempDataRepository, sharedPreferencesRepository, applicationIdentifierV2Service)
    )
    val paymentAnalytics = PaymentAnalytics(EventLogger.getInstance(), eventTracker)

    /**
     * Sends the billing account number, amount and method to the cart service with the stored
     * token. The response goes to CartLinesCallback together with onSuccess, which takes the new
     * order id. With no account details the number is sent as an empty string.
     */
    fun createPaymentCart(
        amount: String?,
        paymentMethod: String,
        onSuccess: (orderId: String) -> Unit
    ) {
        val ban = tempDataRepository.appAccountDetails
            ?.accountDetails?.billingAccountNumber ?: ""

        val request = CreateCartRequest(ban, amount, paymentMethod)

        // enqueue is asynchronous, so a caller's next line runs before the cart exists; anything
        // needing the order id belongs in onSuccess.
        onlineCartService.api.createPaymentCart(
            sharedPreferencesRepository.haloToken, request, "ONL_DalviZo"
        ).enqueue(CartLinesCallback(this, onSuccess))
    }

    /**
     * PayPal: the payment client's Braintree token, handed on (BraintreeTokenHandler) to onToken,
     * which takes it to the UI thread.
     */
    internal fun fetchBraintreeToken(onToken: PayPalTokenCallback) {
        // The token is fetched on the io scheduler. On error the token endpoint is reported
        // without a conversation id, and the state becomes ErrorState with the throwable's
        // message, or "Network error" when it has none.
        disposables.add(paymentClientService.braintreeClient
            .subscribeOn(Schedulers.io())
            .subscribe({ BraintreeTokenHandler(this, onToken)(it) }, { error ->
                paymentAnalytics.reportPaymentErrorWithoutConversation(
                    apiCall = "/restservices/paymentclient/v1/clients/braintree/token",
                    errorCode = "Network Error"
                )
                _paymentState.value = ErrorState("", error.message ?: "Network error", "", "")
            }))
    }

    /**
     * Reads the "3DS" object, the card brand and the last four digits from the wallet's JSON. It
     * then creates a cart and, once the order id arrives, sends the base64 of the "3DS" JSON as
     * the payment payload. A missing key or malformed JSON throws JSONException, which only resets
     * the state to DefaultSingleton, with no error shown.
     */
    fun submitSamsungPay(paymentInformation: String, amount: String?, zip: String?, name: String) {
        // With no balance summary or due amount this falls back to 0.0f, formatted as "$0.00"; a
        // due amount of "45.5" becomes "$45.50".
        val dueAmount = if (tempDataRepository.balanceSummary != null && tempDataRepository.balanceSummary.dueAmount != null)
            tempDataRepository.balanceSummary.dueAmount.toFloat() else 0.0f
        val amountDue = NumberFormat.getCurrencyInstance(Locale.US).format(dueAmount.toDouble())
        val ban = tempDataRepository.appAccountDetails?.accountDetails?.billingAccountNumber ?: ""
        val ctn = tempDataRepository.selectedCtn

        _paymentState.value = AlternateSingleton

        try {
            val json = JSONObject(paymentInformation)
            val token = json.getJSONObject("3DS").toString()
            val brand = json.getString("payment_card_brand")
            val cardNetwork = AlternativePaymentProfileRequest.getSPayBrandType(brand)
            val last4 = json.getString("payment_last4_fpan")

            _paymentState.value = AlternateSingleton

            // Create a payment cart; its order id is passed to the callback
            createPaymentCart(amount, "SamsungPay") { orderId ->
                val paymentData = token.toByteArray()
                // NO_WRAP keeps the encoded payload on one line with no trailing newline.
                val httpPayload = Base64.encode(paymentData, Base64.NO_WRAP).toString(Charsets.UTF_8)
                val alternativePayRequest = AlternativePayRequest(
                    parseAmount(amount),
                    ban,
                    cardNetwork,
                    orderId,
                    httpPayload,
                    zip,
                    false,
                    ctn,
                    name,
                    ""
                )

                _paymentState.value = AlternateSingleton

                onlinePaymentService.api.samsungPay(alternativePayRequest)
                    .enqueue(SamsungPayCallback(this, last4, name, cardNetwork, ban, amount, amountDue))
                // The submit event is tracked right after the request is queued, so it is logged
                // before the response is known.
                eventTracker.trackPaymentSubmit(
                    amountDue,
                    amount,
                    "SAMSUNG_PAY",
                    mapCardType(cardNetwork),
                    ban
                )
            }
        } catch (e: JSONException) {
            _paymentState.value = DefaultSingleton
        }
    }

    /**
     * PayPal: a cart is created for the amount, then PayPalOrderHandler sends the payment with the
     * account (nonce, name, contact and billing address) the PayPal flow returned.
     */
    fun submitPayPal(account: PayPalAccountNonce, deviceData: String?, amount: String) {
        // The billing number is wrapped in a mutable holder, and that holder, not the string, is
        // passed to PayPalOrderHandler.
        val ban = Ref.ObjectRef<String>()
        ban.element = tempDataRepository.appAccountDetails?.accountDetails?.billingAccountNumber ?: ""
        val address = account.billingAddress
        _paymentState.value = AlternateSingleton
        // PayPalOrderHandler is the onSuccess handler, so it receives the order id. The amount
        // goes in both raw and parsed; for example "$1,234.50" is stripped to "1234.50" and passed
        // as 1234.5f.
        createPaymentCart(
            amount, "PayPal",
            PayPalOrderHandler(
                this, deviceData, account.string, account.firstName, account.lastName, account.email,
                account.phone, address.streetAddress, address.locality, address.region, address.postalCode,
                parseAmount(amount).toFloat(), ban, amount
            )
        )
    }

    /**
     * Starts with a default message. If the CMS error table has an entry for errorCode, its
     * message is used; if not, the "0000" entry is used. If the chosen entry has a null message,
     * the state shows "Unknown error". Only code "0000" is reported with a conversation id
     * (NO_CONVERSATION_ID when null); other codes are reported without one. Every call then logs
     * the code and message.
     */
    fun handleError(errorCode: String?, endpoint: String, conversationId: String?) {
        errorMessage = "myCarrier is temporarily unavailable. Try again later or call Customer Care at 1-800-555-0199 for help."
        
        tempDataRepository.serverErrors?.let { serverErrors ->
            when {
                serverErrors[errorCode] != null -> {
                    errorMessage = (serverErrors[errorCode] as CloudCmsServerErrorProperty).errorMessage
                    (serverErrors[errorCode] as CloudCmsServerErrorProperty).title
                }
                serverErrors["0000"] != null -> {
                    errorMessage = (serverErrors["0000"] as CloudCmsServerErrorProperty?)?.errorMessage
                    (serverErrors["0000"] as CloudCmsServerErrorProperty?)?.title
                }
            }
        }

        val errorState = ErrorState(errorCode, errorMessage ?: "Unknown error", "", "")
        _paymentState.value = errorState

        if (errorCode == "0000") {
            paymentAnalytics.reportPaymentError(
                apiCall = endpoint,
                errorCode = errorCode ?: "",
                conversationId = conversationId ?: "NO_CONVERSATION_ID"
            )
        } else {
            paymentAnalytics.reportPaymentErrorWithoutConversation(
                apiCall = endpoint,
                errorCode = errorCode ?: ""
            )
        }

        paymentAnalytics.logErrorCode(
            errorCode ?: "",
            errorMessage ?: ""
        )
    }

    /**
     * Matching is exact and case-sensitive, so "Visa" or null maps to UNKNOWN. BLACKHAWK has no
     * CardType entry and is returned as the raw string.
     */
    fun mapCardType(apiCardType: String?): String {
        return when (apiCardType) {
            "VI", "visa", "VISA" -> CardType.VISA.toString()
            "mastercard", "MC", "mc" -> CardType.MASTERCARD.toString()
            "AE", "american_express", "ax", "ae" -> CardType.AMERICAN_EXPRESS.toString()
            "DI", "discover", "DISC", "disc", "ds" -> CardType.DISCOVER.toString()
            "DINE" -> CardType.DINERS_CLUB.toString()
            "BLACKHAWK" -> "BLACKHAWK"
            else -> CardType.UNKNOWN.name
        }
    }

    /**
     * Uses an empty error code, so no CMS lookup or analytics takes place, unlike handleError.
     */
    fun showError(message: String) {
        val errorState = ErrorState("", message, "", "")
        _paymentState.value = errorState
    }

    /**
     * Clearing and then disposing stops a pending token fetch, so it cannot write state after the
     * view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables.dispose()
    }

    companion object {
        fun parseAmount(amount: String?): Double {
            return try {
                amount?.replace("[^0-9.]".toRegex(), "")?.toDouble() ?: 0.0
            } catch (e: Exception) {
                0.0
            }
        }
    }
}
