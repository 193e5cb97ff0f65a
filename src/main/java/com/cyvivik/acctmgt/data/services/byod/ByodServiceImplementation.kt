/*
 * Implements ByodService by forwarding each call to a Retrofit CompatibilityApi created once over
 * the inherited secureHttpClient, and returns the raw retrofit2.Response unchanged, so callers
 * must check success and read bodies themselves. Requests carry one of two tokens, each read at
 * the moment of the call. The first is haloToken from sharedPreferencesRepository, used for the
 * plan lookup and for generating a shop token. The second is jwtShopToken from tempDataRepository,
 * used for order creation, updates, pricing, preview and submission. Of the request methods, only
 * renewShopCsrfToken writes shared state: it stores a returned token into jwtShopToken, which
 * later order calls then send.
 */
package com.cyvivik.acctmgt.data.services.byod

import android.content.Context
import com.fullstory.FS
import com.google.android.gms.internal.measurement.AppHelpers
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.request.ByodEligiblePlansRequest
import com.cyvivik.acctmgt.data.model.request.byod.AutoPayCardPreAuthRequest
import com.cyvivik.acctmgt.data.model.request.byod.BillingAddressValidationRequest
import com.cyvivik.acctmgt.data.model.request.byod.CreateOrderRequest
import com.cyvivik.acctmgt.data.model.request.byod.CreditCardPreAuthRequest
import com.cyvivik.acctmgt.data.model.request.byod.GooglePayPreAuthRequest
import com.cyvivik.acctmgt.data.model.request.byod.NumberTransferRequest
import com.cyvivik.acctmgt.data.model.request.byod.OrderSubmitRequest
import com.cyvivik.acctmgt.data.model.request.byod.PayPalPaymentRequest
import com.cyvivik.acctmgt.data.model.request.byod.RealtimeOrderRequest
import com.cyvivik.acctmgt.data.model.request.payments.requests.CurrentPhoneNumberRequest
import com.cyvivik.acctmgt.data.model.request.payments.requests.ImeiRequest
import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse
import com.cyvivik.acctmgt.data.model.response.byod.CTNEligibilityResponse
import com.cyvivik.acctmgt.data.model.response.byod.CreateOrderResponse
import com.cyvivik.acctmgt.data.model.response.byod.DefaultPreAuthResponse
import com.cyvivik.acctmgt.data.model.response.byod.ImeiEligibilityResponse
import com.cyvivik.acctmgt.data.model.response.byod.NumberTransferResponse
import com.cyvivik.acctmgt.data.model.response.byod.OrderPreviewResponse
import com.cyvivik.acctmgt.data.model.response.byod.OrderPriceResponse
import com.cyvivik.acctmgt.data.model.response.byod.OrderSubmitResponse
import com.cyvivik.acctmgt.data.model.response.byod.PayPalPaymentResponse
import com.cyvivik.acctmgt.data.model.response.byod.RealtimeOrderResponse
import com.cyvivik.acctmgt.data.model.response.byod.ShopTokenByodResponse
import com.cyvivik.acctmgt.data.model.response.byod.ZipCodeEligibilityResponse
import com.cyvivik.acctmgt.data.network.customerplansservice.model.CustomerAvailablePlansResponse
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.OnlinePlansLabelsResponse
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import com.cyvivik.acctmgt.data.repository.StringsRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.EncryptionService
import retrofit2.Retrofit
import config.AppConfig
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Passes context, encryptionService, tempDataRepository, the AppConfig and cookieJar up to
 * BaseNetworkServiceImplementation, which supplies the secureHttpClient that api is built on.
 * encryptionService and cookieJar are also kept here for the User-Agent header and the init block.
 */
class ByodServiceImplementation(
    val stringsRepository: StringsRepository,
    private val encryptionService: EncryptionService,
    val tempDataRepository: TempDataRepository,
    private val cookieJar: CookieJar,
    val sharedPreferencesRepository: SharedPreferencesRepository,
    bugsnagPerformanceOkhttp: AppConfig,
    context: Context
) : BaseNetworkServiceImplementation(
    context,
    encryptionService,
    tempDataRepository,
    bugsnagPerformanceOkhttp,
    cookieJar
),
    ByodService {

    /**
     * Runs before api is initialised, because Kotlin executes init blocks and property
     * initialisers in declaration order.
     */
    init {
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
        }

        // The client built here is not kept; the API below uses the inherited secureHttpClient.
        val builder = OkHttpClient.Builder()
        // Adds the FS interceptors to the builder first, so they come before the User-Agent
        // interceptor added next.
        FS.okhttp_addInterceptors(builder)
        // Interceptors run in the order they are added, so each request passes the FS interceptors
        // before interceptWithUserAgent rewrites it. Both the connect and read timeouts are 60
        // seconds.
        builder
            .addInterceptor(Interceptor { chain -> interceptWithUserAgent(chain) })
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .build()
    }

    /**
     * Built once, when the object is constructed, so later changes to secureHttpClient do not
     * reach this api.
     */
    private var api: ByodService.CompatibilityApi = run {
        val retrofitBuilder = Retrofit.Builder()
        // Resolves the converter through stringsRepository and the R.string.web_base_url resource,
        // and hands it the same builder that is built below.
        val converterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, retrofitBuilder)
        retrofitBuilder.addConverterFactory(converterFactory)
        // The client must be set before build() is called, or the created api does not use
        // secureHttpClient.
        retrofitBuilder.client(secureHttpClient)
        // create() returns a Retrofit proxy whose methods map to the CompatibilityApi
        // declarations.
        retrofitBuilder.build().create(ByodService.CompatibilityApi::class.java)
    }

    override fun getApi(): ByodService.CompatibilityApi = api

    /**
     * The new instance takes effect on the next call of every method below, because each one reads
     * the api field when it runs.
     */
    override fun setApi(api: ByodService.CompatibilityApi) {
        this.api = api
    }

    override suspend fun getByodEligiblePlans(planRequest: ByodEligiblePlansRequest): retrofit2.Response<CustomerAvailablePlansResponse> {
        // Reads haloToken from shared preferences on each call and sends it ahead of the plan
        // request.
        return api.getByodEligiblePlans(sharedPreferencesRepository.haloToken, planRequest)
    }

    override suspend fun updatePlan(orderId: String): retrofit2.Response<NumberTransferResponse> = TODO("Not yet implemented")

    override suspend fun checkIMEIEligibility(imei: String): retrofit2.Response<ImeiEligibilityResponse> {
        // Only the IMEI comes from the caller, and no token is sent.
        return api.checkIMEIEligibility(ImeiRequest(imei, ""))
    }

    override suspend fun checkCurrentPhoneNumberEligibility(ctn: String): retrofit2.Response<CTNEligibilityResponse> {
        // Wraps the number in a CurrentPhoneNumberRequest, with no token.
        return api.checkCurrentPhoneNumberEligibility(CurrentPhoneNumberRequest(ctn))
    }

    override suspend fun checkZipCodeEligibility(zipcode: String): retrofit2.Response<ZipCodeEligibilityResponse> {
        // Passes the zip code through as given, with no formatting or checking here.
        return api.checkZipCodeEligibility(zipcode)
    }

    override suspend fun checkBillingAddress(billingAddress: BillingAddressValidationRequest): retrofit2.Response<BillingAddressValidationResponse> {
        return api.checkBillingAddress(billingAddress)
    }

    /**
     * Sends whatever jwtShopToken holds at call time, so a successful renewShopCsrfToken changes
     * the token used here.
     */
    override suspend fun getOrderPrice(orderId: String): retrofit2.Response<OrderPriceResponse> {
        return api.getOrderPrice(tempDataRepository.jwtShopToken, orderId)
    }

    override suspend fun generateShopCsrfToken(): retrofit2.Response<ShopTokenByodResponse> {
        // Sends haloToken rather than jwtShopToken. Unlike renewShopCsrfToken, it does not store
        // the returned token, so saving it is left to the caller.
        return api.generateShopCsrfToken(sharedPreferencesRepository.haloToken)
    }

    override suspend fun renewShopCsrfToken(): retrofit2.Response<ShopTokenByodResponse> {
        // Sends the current jwtShopToken in order to obtain a replacement.
        val response = api.renewShopCsrfToken(tempDataRepository.jwtShopToken)
        // The token is overwritten only when the response is successful, its body is non-null and
        // its shopCsrfToken is non-null. On a failure or a missing token the old value stays, and
        // the response is returned either way.
        if (response.isSuccessful) {
            response.body()?.let {
                it.shopCsrfToken?.let { token ->  tempDataRepository.jwtShopToken = token }
            }
        }
        return response
    }

    /**
     * Plan labels take no token and no arguments.
     */
    override suspend fun getPlanLabels(): retrofit2.Response<OnlinePlansLabelsResponse> {
        return api.getPlansLabels()
    }

    /**
     * This and the other order steps below read jwtShopToken at call time, so after a successful
     * renewal they send the new token.
     */
    override suspend fun createOrder(createOrderRequest: CreateOrderRequest): retrofit2.Response<CreateOrderResponse> {
        return api.createOrder(tempDataRepository.jwtShopToken, createOrderRequest)
    }

    override suspend fun putByodCustomerOrder(orderId: String, customerOrderRequest: RealtimeOrderRequest): retrofit2.Response<RealtimeOrderResponse> {
        return api.putByodCustomerOrder(tempDataRepository.jwtShopToken, orderId, customerOrderRequest)
    }

    /**
     * Sends the whole list as one body, so several numbers go in a single request; an empty list
     * is passed through as is.
     */
    override suspend fun putPhoneNumberIntoOrder(orderId: String, numberTransferRequests: List<NumberTransferRequest>): retrofit2.Response<NumberTransferResponse> {
        return api.putPhoneNumberIntoOrder(tempDataRepository.jwtShopToken, orderId, numberTransferRequests)
    }

    override suspend fun getOrderPreview(orderId: String): retrofit2.Response<OrderPreviewResponse> {
        return api.getOrderPreview(tempDataRepository.jwtShopToken, orderId)
    }

    /**
     * This and the other pre-auth calls send only the order id and the request, with neither the
     * shop token nor the halo token.
     */
    override suspend fun creditCardPreAuth(orderId: String, request: CreditCardPreAuthRequest): retrofit2.Response<DefaultPreAuthResponse> {
        return api.creditCardPreAuth(orderId, request)
    }

    override suspend fun autoPayCardPreAuth(orderId: String, request: AutoPayCardPreAuthRequest): retrofit2.Response<DefaultPreAuthResponse> {
        return api.autoPayCardPreAuth(orderId, request)
    }

    override suspend fun googlePayPreAuth(orderId: String, request: GooglePayPreAuthRequest): retrofit2.Response<DefaultPreAuthResponse> {
        return api.googlePayPreAuth(orderId, request)
    }

    /**
     * Returns PayPalPaymentResponse rather than the DefaultPreAuthResponse that the other three
     * pre-auth calls share.
     */
    override suspend fun payPalPreAuth(orderId: String, request: PayPalPaymentRequest): retrofit2.Response<PayPalPaymentResponse> {
        return api.payPalPreAuth(orderId, request)
    }

    override suspend fun submitOrder(orderId: String, orderSubmitRequest: OrderSubmitRequest): retrofit2.Response<OrderSubmitResponse> {
        // Sends jwtShopToken like the other order steps; OrderSubmitServiceImplementation makes
        // the same call through its own api.
        return api.submitOrder(tempDataRepository.jwtShopToken, orderId, orderSubmitRequest)
    }

    /** Replaces the User-Agent header with the app name, version and user agent token. */
    private fun interceptWithUserAgent(chain: Interceptor.Chain): okhttp3.Response {
        val original = chain.request()
        // Looks up the package info again on every intercepted request; nothing is cached.
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val version = pInfo.versionName
        // versionCode is an int, and its decimal text is what getUserAgentToken receives.
        val versionCode = pInfo.versionCode

        // Produces "dalviZo/<versionName> <user agent token> <http.agent>". The token is derived
        // from versionCode as text, for example "42". A null versionName or http.agent appears as
        // the text "null".
        val header = "dalviZo/$version ${encryptionService.getUserAgentToken(versionCode.toString())} ${System.getProperty(
            "http.agent")}"

        val request = original.newBuilder().apply {
            // header() replaces any existing User-Agent value instead of adding a second one.
            header("User-Agent", header)
            // Re-applies the original method and body. The URL and the other headers carry over
            // through newBuilder.
            method(original.method, original.body)
        }.build()

        // proceed passes the rebuilt request on to the next interceptor in the chain and returns
        // that interceptor's response.
        return chain.proceed(request)
    }
}
