/*
 * Fetches a Braintree client token through a Retrofit PaymentBraintreeClientService.Api, built
 * once over the inherited secureHttpClient. getBraintreeClientToken takes no arguments and returns
 * the raw Response, leaving the caller to check for success and read the token from the body.
 */
package com.cyvivik.acctmgt.data.services.byod

import android.content.Context
import com.google.android.gms.internal.measurement.AppHelpers
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.paymentclient.model.ClientBraintreeTokenResponse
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
 * Forwards its constructor arguments to BaseNetworkServiceImplementation, which supplies
 * secureHttpClient; stringsRepository supplies the base URL for api.
 */
class PaymentBraintreeClientServiceImplementation(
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
    PaymentBraintreeClientService {

    /**
     * Built once at construction. The client must be set before build() so the api uses
     * secureHttpClient.
     */
    private val api: PaymentBraintreeClientService.Api = run {
        val retrofitBuilder = Retrofit.Builder()
        // Resolves web_base_url through stringsRepository, the same way as the other byod
        // services.
        val converterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, retrofitBuilder)
        retrofitBuilder.addConverterFactory(converterFactory)
        retrofitBuilder.client(secureHttpClient)
        retrofitBuilder.build().create(PaymentBraintreeClientService.Api::class.java)
    }

    override fun getApi(): PaymentBraintreeClientService.Api = api

    override suspend fun getBraintreeClientToken(): retrofit2.Response<ClientBraintreeTokenResponse> {
        // Nothing here caches the result, so each call makes a new request.
        return api.getBraintreeClientToken()
    }

}
