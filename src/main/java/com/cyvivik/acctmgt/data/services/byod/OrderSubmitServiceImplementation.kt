/*
 * Sends the order submission through a Retrofit OrderSubmitService.Api created once, at
 * construction, over the inherited secureHttpClient. submitOrder reads jwtShopToken from
 * tempDataRepository on each call, so it sends whatever token is stored there at that moment. The
 * raw Response is returned for the caller to inspect.
 */
package com.cyvivik.acctmgt.data.services.byod

import android.content.Context
import com.google.android.gms.internal.measurement.AppHelpers
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.request.byod.OrderSubmitRequest
import com.cyvivik.acctmgt.data.model.response.byod.OrderSubmitResponse
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import com.cyvivik.acctmgt.data.repository.StringsRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.EncryptionService
import retrofit2.Retrofit
import config.AppConfig
import okhttp3.CookieJar
import java.util.ArrayList

/**
 * Forwards its constructor arguments to BaseNetworkServiceImplementation, which provides
 * secureHttpClient; stringsRepository is kept for the base URL.
 */
class OrderSubmitServiceImplementation(
    val stringsRepository: StringsRepository,
    encryptionService: EncryptionService,
    val tempDataRepository: TempDataRepository,
    cookieJar: CookieJar,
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
    OrderSubmitService {

    /**
     * Built once at construction over the inherited secureHttpClient.
     */
    private val api: OrderSubmitService.Api = run {
        val retrofitBuilder = Retrofit.Builder()
        // Uses the same web_base_url resource and converter setup as ByodServiceImplementation.
        val converterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, retrofitBuilder)
        retrofitBuilder.addConverterFactory(converterFactory)
        retrofitBuilder.client(secureHttpClient)
        retrofitBuilder.build().create(OrderSubmitService.Api::class.java)
    }

    override fun getApi(): OrderSubmitService.Api = api

    override suspend fun submitOrder(orderId: String, runPaymentVerification: OrderSubmitRequest): retrofit2.Response<OrderSubmitResponse> {
        // runPaymentVerification is the OrderSubmitRequest body, sent together with the order id
        // and the current jwtShopToken.
        return api.submitOrder(tempDataRepository.jwtShopToken, orderId, runPaymentVerification)
    }

}
