/*
 * Runs the payment and order-submit steps for adding a line. startBraintreeCheckout builds the
 * Braintree and PayPal clients, starts collecting device data and opens a PayPal checkout for the
 * order total. submitPaymentForPreview then reads the browser-switch result and turns the returned
 * PayPal account into a pre-authorization request for payPalPreAuth. It depends on that earlier
 * call, because it returns early while either client is null. Results go to three
 * MutableStateFlows, which are exposed read-only as StateFlow aliases; a failure becomes an
 * ErrorState carrying "E000" or the network error's code.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.analytics.ExperienceEventSender
import com.braintreepayments.api.BraintreeClient as CardClient
import com.braintreepayments.api.BraintreeOptions as ClientConfig
import com.braintreepayments.api.PayPalBrowserSwitchResultCallback
import com.braintreepayments.api.PayPalClient as PayPalBrowserSwitcher
import com.braintreepayments.api.PayPalCheckoutRequest as PayPalRequest2
import com.braintreepayments.api.PayPalDataCollector as ApiClient
import com.braintreepayments.api.PayPalDataCollectorCallback
import com.braintreepayments.api.PayPalFlowStartedCallback
import analytics.AnalyticsTracker
import app.order.state.OrderPreview
import app.order.state.OrderSubmitState
import app.singleton.DefaultSingleton
import app.singleton.ErrorState
import app.singleton.SingletonBase
import app.singleton.SuccessState
import com.att.jallefen.common.utils.AnalyticsTracker as JallefenAnalyticsTracker
import com.cyvivik.acctmgt.data.model.request.byod.OrderSubmitRequest
import com.cyvivik.acctmgt.data.model.request.byod.PayPalPaymentRequest
import com.cyvivik.acctmgt.data.model.request.byod.PaymentAddress
import com.cyvivik.acctmgt.data.model.request.byod.SenderDataInfo
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import com.cyvivik.acctmgt.data.repository.StringsRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.byod.ByodService
import com.cyvivik.acctmgt.data.services.byod.OrderSubmitService
import com.cyvivik.acctmgt.data.services.byod.PaymentBraintreeClientService
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.BaseActivationViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddSingleLineViewModel(
    val byodService: ByodService,
    val orderSubmitService: OrderSubmitService,
    internal val paymentBraintreeClientService: PaymentBraintreeClientService,
    internal val tempDataRepository: TempDataRepository,
    val stringsRepository: StringsRepository,
    internal val firebaseRemoteConfig: AnalyticsTracker,
    guidEventProcessor: ExperienceEventSender,
) : BaseActivationViewModel(guidEventProcessor) {

    /**
     * Both clients stay null until startBraintreeCheckout runs, so until then
     * submitPaymentForPreview returns without doing anything.
     */
    private var braintreeClient: CardClient? = null
    private var paypalClient: PayPalBrowserSwitcher? = null
    /**
     * The data collector callback fills this later, while the checkout runs; if it has not arrived
     * when the PayPal request is built, an empty string is sent in its place.
     */
    internal var deviceData: String? = null

    /** Whether Google Pay can pay here; set by the readiness check (MultiTaskHandler kind 21). */
    var isReadyToPay = false

    var orderPreview: OrderPreview? = null

    private var isPreviewShown = false

    /**
     * Each backing flow is internal so that code in this module can write it; the UI collects the
     * matching alias, which starts at DefaultSingleton.
     */
    internal val previewState = MutableStateFlow<SingletonBase>(DefaultSingleton)
    val previewStateAlias: StateFlow<SingletonBase> = previewState

    internal val submitState = MutableStateFlow<SingletonBase>(DefaultSingleton)
    val submitStateAlias: StateFlow<SingletonBase> = submitState

    internal val paymentState = MutableStateFlow<SingletonBase>(DefaultSingleton)
    /**
     * Within this class, paymentState only receives ErrorState, from the checkout-start and
     * browser-switch callbacks.
     */
    val paymentStateAlias: StateFlow<SingletonBase> = paymentState

    /**
     * This is read from the repository on every access, so a payment request uses the account
     * details current at the moment it is built.
     */
    val billingAccountNumber: String
        get() = tempDataRepository.appAccountDetails.accountDetails.billingAccountNumber

    val experienceEventHelper = JallefenAnalyticsTracker(eventLogger, ::createExperienceEventData)
    /**
     * The locale is fixed to US, matching the "USD" checkout currency; for example, 12.5 formats
     * as $12.50.
     */
    val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)

    /**
     * Creates the payment clients, starts the client data fetch and launches the PayPal checkout
     * for [orderTotal] in USD.
     */
    fun startBraintreeCheckout(context: Context, activity: FragmentActivity, orderTotal: Double, envPayPalKey: String?) {
        // The scheme comes from the package name: a package com.example.app gives
        // com.example.app.braintree.byod.addline.
        val urlScheme = context.packageName + ".braintree.byod.addline"
        val clientConfig = ClientConfig(context, returnUrlScheme = urlScheme, initialAuthString = envPayPalKey)
        braintreeClient = CardClient(clientConfig)
        // Each call replaces both clients, so a later submitPaymentForPreview uses the clients
        // from the latest checkout.
        paypalClient = PayPalBrowserSwitcher(braintreeClient!!)

        val braintreeClient = braintreeClient!!
        // Device data is collected alongside the checkout, and the collector's error argument is
        // ignored.
        ApiClient(braintreeClient).collectDeviceData(
            context,
            PayPalDataCollectorCallback { data, _ -> deviceData = data }
        )

        // The amount is sent as Double.toString, so 45.5 becomes "45.5" and is not padded to two
        // decimals.
        val payPalRequest = PayPalRequest2(orderTotal.toString()).apply {
            currencyCode = "USD"
        }
        // The callback only reports whether the flow started; a start failure is logged and
        // published as an E000 ErrorState, while a successful start leaves paymentState unchanged.
        paypalClient!!.tokenizePayPalAccount(activity, payPalRequest, PayPalFlowStartedCallback { error ->
            if (error != null) {
                error.printStackTrace()
                paymentState.update { ErrorState("E000", error.message ?: "PayPal checkout start error", "", "") }
            }
        })
    }

    /**
     * Hands the pending result for [activity] to the PayPal client, if both clients and a result exist.
     */
    fun submitPaymentForPreview(activity: FragmentActivity, orderPreview: OrderPreview) {
        val client = braintreeClient ?: return
        val paypal = paypalClient ?: return
        // Each guard returns with no state change: when there is no client yet, or when there is
        // no pending result for this activity.
        val cardNonce = client.deliverBrowserSwitchResult(activity) ?: return


        // An error becomes an ErrorState and an account builds the request; if both are null,
        // nothing happens.
        paypal.onBrowserSwitchResult(
            cardNonce,
            PayPalBrowserSwitchResultCallback { account, error ->
                if (error != null) {
                    paymentState.update { ErrorState("E000", error.message ?: "PayPal browser-switch error", "", "") }
                } else if (account != null) {
                    val addressDto = account.billingAddress
                    // Missing billing address fields and missing device data are sent as empty strings.
                    val paymentAddress = PaymentAddress(line1 = addressDto?.streetAddress ?: "", city = addressDto?.locality ?: "",
                        state = addressDto?.region ?: "", zipCode = addressDto?.postalCode ?: "", countryCode = addressDto?.countryCodeAlpha2 ?: "")
                    // The date is formatted in the device's default time zone, e.g. 2024-05-01.
                    val paymentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                    // The arguments follow PayPalPaymentRequest's positional order: the amounts
                    // come from the preview, the sender info uses the account email twice, and the
                    // billing account number is read here and again in the sender info.
                    val request = PayPalPaymentRequest(
                        billingAccountNumber, orderPreview.serviceAmount, orderPreview.equipmentAmount, "RTA_MYCKT",
                        account.string, deviceData ?: "", account.firstName, account.lastName, paymentAddress,
                        SenderDataInfo(account.email, "AAL Charge", account.phone ?: "", paymentDate, account.email, billingAccountNumber),
                        false
                    )
                    // The call runs in viewModelScope, so it is cancelled if the view model is
                    // cleared.
                    viewModelScope.launch { payPalPreAuth(orderPreview.orderId, request) }
                }
            }
        )
    }

    /**
     * Resets the preview and submit states back to [DefaultSingleton].
     */
    fun resetFlows() {
        // paymentState is not reset here, so an earlier payment error stays visible to collectors.
        previewState.value = DefaultSingleton
        submitState.value = DefaultSingleton
    }


    fun submitOrder(orderId: String, paymentToken: String) {
        // Each outcome writes one state to submitState; on success the body is passed as it is, so
        // a 2xx response with no body still gives a SuccessState.
        viewModelScope.launch {
            try {
                val response = byodService.submitOrder(orderId, OrderSubmitRequest(paymentToken))
                if (response.isSuccessful) {
                    submitState.update {
                        SuccessState(OrderSubmitState(response.body()))
                    }
                } else {
                    // Non-2xx responses are converted by NetworkUtils, and the endpoint is
                    // reported as a template, with {orderId} left unfilled.
                    val error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
                    submitState.update {
                        ErrorState(
                            error.code,
                            error.message ?: "Unknown error",
                            error.conversationId ?: "",
                            "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/submit"
                        )
                    }

                }
            } catch (e: Exception) {
                // A thrown exception, such as a network failure, becomes an E000 ErrorState with
                // an empty conversation id and an empty endpoint.
                submitState.update {
                    ErrorState(
                        "E000",
                        e.message ?: "Unknown error",
                        "",
                        ""
                    )
                }
            }
        }
    }
}
