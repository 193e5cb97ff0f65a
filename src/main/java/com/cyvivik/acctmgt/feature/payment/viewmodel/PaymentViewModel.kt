package com.cyvivik.acctmgt.feature.payment.viewmodel

import app.analytics.EventLogger
import app.analytics.ExperienceEventSender
import androidx.lifecycle.ViewModel
import com.cyvivik.acctmgt.data.model.request.util.CreditCard
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsServerErrorProperty
import com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CloudCmsPaymentTerms
import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService
import com.cyvivik.acctmgt.data.network.paymentcollector.PaymentCollectorService
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import com.cyvivik.acctmgt.data.repository.StringsRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.CmsService
import com.cyvivik.acctmgt.data.services.EncryptionService
import com.cyvivik.acctmgt.data.services.PaymentsService
import disposables.DisposableContainer
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import android.net.Uri
import android.content.Intent
import android.content.Context
import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest
import java.util.UUID
import app.payment.analytics.PaymentAnalytics
import app.payments.CardType
import app.payment.analytics.PaymentEventTracker
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import summary.PaymentSummary
import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton
import app.singleton.ErrorState
import app.singleton.SingletonBase

/**
 * ViewModel for the payment flow.
 * <p>
 * Provides:
 * - dueAmount StateFlow: total due amount for the account
 * - paymentTermsFlow StateFlow: CMS payment terms content
 * - submitStateFlow: current submission state
 * - errorStateFlow: summary of the finished payment (errors go to submitStateFlow)
 * - eventsFlow: one-time events
 */
class PaymentViewModel(
    val cmsService: CmsService,
    val tempDataRepository: TempDataRepository,
    val sharedPreferencesRepository: SharedPreferencesRepository,
    val stringsRepository: StringsRepository,
    val encryptionService: EncryptionService,
    val onlineCartService: OnlineCartService,
    val onlineOrderService: OnlineOrderService,
    val onlinePaymentService: OnlinePaymentService,
    val paymentCollectorService: PaymentCollectorService,
    val autoPayManagementService: AutoPayManagementService,
    val accountAuthService: AccountAuthService,
    val paymentsService: PaymentsService,
    private val applicationIdentifierService: ApplicationIdentifierV2Service?
) : ViewModel() {

    // ------------------------------------------
    // Shared State Flows
    // ------------------------------------------

    val dueAmount = MutableStateFlow(0.0)

    /** Whether BridgePay payment processing is active. */
    val inBridgePay: Boolean = tempDataRepository.isInBridgePay

    /** True when a bill run indicator is present. */
    val billRunInd: Boolean = tempDataRepository.billRunInd

    /** The CMS payment terms content. */
    val paymentTermsState = MutableStateFlow<CloudCmsPaymentTerms?>(null)
    val paymentTermsFlow: StateFlow<CloudCmsPaymentTerms?> = paymentTermsState

    /** Current payment submission state. */
    val submitState = MutableStateFlow<SingletonBase>(DefaultSingleton)
    /**
     * Starts at DefaultSingleton, and resetSubmitState returns it there after a submission or
     * error.
     */
    val submitStateFlow: StateFlow<SingletonBase> = submitState

    /** Summary of the finished payment, set by the callbacks on success. */
    val errorState = MutableStateFlow<PaymentSummary?>(null)
    val errorStateFlow: StateFlow<PaymentSummary?> = errorState

    /** Error message from server error mapping. */
    private var errorMessage: String? = null

    /** Shared one-time events -- hot flow with no replay and a buffer of one. */
    private val _eventsFlow = MutableSharedFlow<EventBase>(extraBufferCapacity = 1)
    /**
     * With no replay, events emitted while no collector is active are lost. The single extra slot
     * lets one emission be buffered while a collector is still busy.
     */
    val eventsFlow: SharedFlow<EventBase> = _eventsFlow.asSharedFlow()

    /** Outcome of the confirmation screen's session refresh: SessionRefreshFailed once it failed. */
    val tokenRefreshState = MutableStateFlow<Any?>(null)

    /** Account details cached from the repository. */
    var appAccountDetails: AppAccountDetails? = null

    /** Analytics trackers. */
    val analytics: PaymentEventTracker =
        PaymentEventTracker(ExperienceEventSender(tempDataRepository, sharedPreferencesRepository, applicationIdentifierService))
    val errorTracker: PaymentAnalytics =
        PaymentAnalytics(EventLogger.getInstance(), analytics)

    init {
        // Initialize with due amount from repository
        if (tempDataRepository.balanceSummary?.dueAmount != null) {
            // With no balance summary the due amount stays at 0.0.
            dueAmount.value = tempDataRepository.balanceSummary.dueAmount
        }
        if (tempDataRepository.appAccountDetails != null) {
            appAccountDetails = tempDataRepository.appAccountDetails
        }
    }

    // ------------------------------------------
    // Shared Operations
    // ------------------------------------------

    companion object {
        /**
         * Tracks a credit card payment and submits its service order.
         */
        fun submitCreditCardPayment(
            amount: Float,
            creditCard: CreditCard,
            viewModel: PaymentViewModel,
            orderId: String,
            serviceOrderId: String
        ) {
            val cardNumber = creditCard.cardNumber
            // Keeps the last four digits, so "1234567890123456" gives "3456". Numbers shorter than
            // four characters are passed whole.
            val cardNumberLast4 = if (cardNumber.length >= 4) {
                cardNumber.substring(cardNumber.length - 4)
            } else {
                cardNumber
            }

            val tempData = viewModel.tempDataRepository
            // A missing balance summary counts as zero and formats as "$0.00".
            val totalDue = tempData.balanceSummary?.dueAmount?.toFloat() ?: 0f
            val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
            // US currency format, so 42.5 becomes "$42.50".
            val dueAmount = currencyFormat.format(totalDue.toDouble())

            // A missing billing account number throws here, before the submit state changes or the
            // order is sent.
            viewModel.analytics.trackPaymentSubmit(
                dueAmount,
                amount.toString(),
                "CREDIT_CARD",
                viewModel.mapCardType(creditCard.cardType),
                tempData.appAccountDetails.accountDetails.billingAccountNumber!!
            )

            // Submit the service order
            viewModel.submitState.update { AlternateSingleton }

            // The submit state is already AlternateSingleton when this request starts. The
            // callback receives the card, order id and formatted amounts for the outcome.
            viewModel.onlineOrderService.api.serviceOrderSubmit(
                viewModel.sharedPreferencesRepository.haloToken,
                serviceOrderId
            ).enqueue(CreditCardPaymentCallback(
                viewModel, orderId, amount, cardNumberLast4, creditCard, currencyFormat, dueAmount
            ))
        }
    }

    /** Maps a server card type code to a [CardType] name. */
    fun mapCardType(cardType: String?): String {
        // Any unmatched code, including null, maps to UNKNOWN. BLACKHAWK has no CardType entry and
        // is passed through as a raw string.
        return when (cardType) {
            "AE" -> CardType.AMERICAN_EXPRESS.toString()
            "DINE" -> CardType.DINERS_CLUB.toString()
            "DISC" -> CardType.DISCOVER.toString()
            "MC" -> CardType.MASTERCARD.toString()
            "VISA" -> CardType.VISA.toString()
            "BLACKHAWK" -> "BLACKHAWK"
            else -> CardType.UNKNOWN.name
        }
    }

    /** Loads payment terms from CMS. */
    fun loadPaymentTerms() {
        // Cached terms are reused, and the network is only hit when the repository has none.
        if (tempDataRepository.cmsPaymentTerms == null) {
            val onTermsLoaded = PaymentTermsCallback(this)
            // The subscription is added to disposables so onCleared stops it. On failure the flow
            // is set to null instead of keeping earlier terms.
            disposables.add(cmsService.api.cmsPaymentTerms
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    onTermsLoaded,
                    { paymentTermsState.value = null }
                ))
        } else {
            paymentTermsState.value = tempDataRepository.cmsPaymentTerms
        }
    }

    /** Handles payment error by mapping server error to user-facing message and logging analytics. */
    fun handlePaymentError(errorCode: String?, paymentMethod: String?, conversationId: String?) {
        errorMessage = "myAccount is temporarily unavailable. Try again later or call Customer Care at 1-800-555-0199 for help."

        // Try to find specific error message from server error map
        val serverErrorMap = tempDataRepository.serverErrors
        if (serverErrorMap != null) {
            // Lookup order is the exact code, then the generic "0000" entry, then the default
            // message set above.
            if (serverErrorMap[errorCode] != null) {
                errorMessage = (serverErrorMap[errorCode] as CloudCmsServerErrorProperty).errorMessage
                (serverErrorMap[errorCode] as CloudCmsServerErrorProperty).title
            } else if (serverErrorMap["0000"] != null) {
                // A "0000" entry with no message leaves errorMessage null, which becomes "Unknown
                // error" below.
                errorMessage = (serverErrorMap["0000"] as CloudCmsServerErrorProperty?)?.errorMessage
                (serverErrorMap["0000"] as CloudCmsServerErrorProperty?)?.let { errorGroup ->
                    errorGroup.title
                }
            }
        }

        // Errors are published on the submit state, so collectors of submitStateFlow see the
        // failure in place of the pending state.
        submitState.value = ErrorState(errorCode, errorMessage ?: "Unknown error", "", "")

        // This comparison is case-sensitive, and a null code goes to the else branch. Only the
        // generic "0000" code is reported with a conversation id, which falls back to
        // "NO_CONVERSATION_ID" when absent.
        if (errorCode.equals("0000", ignoreCase = false)) {
            errorTracker.reportPaymentError(
                paymentMethod,
                errorCode ?: "",
                conversationId ?: "NO_CONVERSATION_ID"
            )
        } else {
            errorTracker.reportPaymentErrorWithoutConversation(
                paymentMethod,
                errorCode ?: ""
            )
        }

        // Null code or message is logged as an empty string, so this call always runs.
        errorTracker.logErrorCode(errorCode ?: "", errorMessage ?: "")
    }

    /** Resets the submit state to DEFAULT. */
    /**
     * Pays with the card entered on the card details sheet (tempDataRepository.creditCard): a cart
     * is created, then CreateCartCallback -> OnlineOrderCallback2 place the order and pay it.
     */
    fun postMMBPCCPayment(amount: Double) {
        startCartPayment(amount, "CREDIT_CARD", tempDataRepository.creditCard)
    }

    /** Pays with the card on file for AutoPay; OnlineOrderCallback2 takes the AutoPay branch. */
    fun postAutoPayPayment(amount: Double) {
        startCartPayment(amount, "AUTO_PAY_CARD", null)
    }

    /**
     * Pays with the service card on the service card sheet (tempDataRepository.servicePaymentCard):
     * a payment token is requested, then PaymentTokenCallback submits the card with it.
     */
    fun postMAIHPayment(amount: Double) {
        submitState.update { AlternateSingleton }
        paymentCollectorService.api.getPaymentToken("acmeapp-android", sharedPreferencesRepository.haloToken)
            // its last argument goes on to the payment's analytics as the amount due, as the card flow's does
            .enqueue(PaymentTokenCallback(this, amount, UUID.randomUUID().toString(),
                NumberFormat.getCurrencyInstance(Locale.US).format(dueAmount.value)))
    }

    private fun startCartPayment(amount: Double, paymentType: String, creditCard: CreditCard?) {
        val ban = tempDataRepository.appAccountDetails?.accountDetails?.billingAccountNumber ?: ""
        submitState.update { AlternateSingleton }
        onlineCartService.api.createPaymentCart(
            sharedPreferencesRepository.haloToken, CreateCartRequest(ban, amount.toString(), "CreditCard"), "ONL_DalviZo"
        ).enqueue(CreateCartCallback(amount.toFloat(), creditCard, this, paymentType, ""))
    }

    /** Set when the card details sheet hands over a card (its Review button). */
    var cardEntered: Boolean = false

    fun updateBoolean(value: Boolean) {
        cardEntered = value
    }

    /**
     * Keeps the card entered on the card details sheet for the review and the payment
     * (postMMBPCCPayment); the brand code is worked out from the number. Both terms boxes are
     * checked when the sheet's button is enabled.
     */
    fun updateUserRequestBody(
        nameOnCard: String, expDate: String, secCode: String, cardNumber: String, zipCode: String,
        termsAccepted: Boolean, secondTermsAccepted: Boolean
    ) {
        tempDataRepository.setCreditCard(
            CreditCard(cardNumber, nameOnCard, expDate, cardTypeCode(CardType.fromCardNumber(cardNumber)), secCode, "CreditCard")
        )
        tempDataRepository.setString("zipCode", zipCode)
    }

    /** Brings the stored card's brand code up to date with its number before a card payment. */
    fun getPaymentCardType() {
        val card = tempDataRepository.creditCard ?: return
        cardTypeCode(CardType.fromCardNumber(card.cardNumber))?.let { card.cardType = it }
    }

    /** The server code of a brand (the reverse of mapCardType); null for brands it has none for. */
    private fun cardTypeCode(type: CardType): String? = when (type) {
        CardType.AMERICAN_EXPRESS -> "AE"
        CardType.DINERS_CLUB -> "DINE"
        CardType.DISCOVER -> "DISC"
        CardType.MASTERCARD -> "MC"
        CardType.VISA -> "VISA"
        else -> null
    }

    /** A new card details sheet starts from nothing: no card handed over, no earlier outcome. */
    fun clearViewModel() {
        cardEntered = false
        submitState.value = DefaultSingleton
        errorState.value = null
    }

    /** A new service card sheet starts without the previous service card or outcome. */
    fun clearPaymentData() {
        tempDataRepository.setServicePaymentCard(null)
        submitState.value = DefaultSingleton
        errorState.value = null
    }

    /** The product whose terms the card sheet links to ("MBBCare" has its own page). */
    fun getProductNeeded(): String? = tempDataRepository.getString("productNeeded")

    /** Opens a web page (terms links of the sheets) outside the app. */
    fun openPages(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun resetSubmitState() {
        submitState.value = DefaultSingleton
    }

    /** Clean up resources. */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables.dispose()
    }

    /** Track payment method selection for analytics. */
    fun trackPaymentMethod(paymentMethodStr: String, cardTypeStr: String?) {
        val ban = tempDataRepository.appAccountDetails?.accountDetails?.billingAccountNumber ?: ""
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
        // Uses the current flow value, so with no balance summary this is "$0.00".
        val dueAmount = currencyFormat.format(this.dueAmount.value)
        // A null card type is reported as UNKNOWN, matching mapCardType.
        val resolvedCardType = cardTypeStr ?: CardType.UNKNOWN.name
        analytics.sendPaymentEvent(
            HashMap<String, Any?>().apply { put("ban", ban) },
            HashMap<String, Any?>().apply {
                put("totalAmount", PaymentEventTracker.parseAmount(dueAmount)!!)
                put("type", paymentMethodStr)
                put("cardType", resolvedCardType)
            },
            HashMap<String, Any?>().apply {
                put("payment_method", paymentMethodStr)
                put("card_type", resolvedCardType)
            },
            PaymentEventTracker.statusMap("SUCCESS"), "PAYMENT_METHOD", false, false
        )
    }

    /** Tracks the start of the payment flow. */
    fun trackPaymentStart() {
        val ban = tempDataRepository.appAccountDetails.accountDetails.billingAccountNumber ?: ""
        // The start event is only sent when a billing account number is known.
        if (ban.isNotEmpty()) {
            analytics.sendPaymentEvent(
                HashMap<String, Any?>().apply { put("ban", ban) },
                null,
                HashMap<String, Any?>().apply { put("ban", ban) },
                PaymentEventTracker.statusMap("SUCCESS"), "PAYMENT_START", true, false
            )
        }
    }

    /**
     * Properties initialize in declaration order, so this is set after the init block runs but
     * before any method can be called. The init block must not touch it.
     */
    private val disposables = DisposableContainer()


}
