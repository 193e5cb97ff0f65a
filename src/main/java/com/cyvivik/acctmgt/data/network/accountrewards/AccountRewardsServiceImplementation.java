/*
 * Builds the concrete rewards service. The constructor passes most dependencies to the base
 * network class, assembles a Retrofit builder with a converter factory configured from the
 * acctMgtBaseUrl string resource, and creates one Api proxy over the inherited secureHttpClient.
 * getApi returns that proxy, so all calls made through one instance share its client and converter
 * settings.
 */
package com.cyvivik.acctmgt.data.network.accountrewards;

import config.AppConfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import retrofit2.Retrofit;

import java.util.ArrayList;

import okhttp3.CookieJar;

import retrofit2.Converter;

public class AccountRewardsServiceImplementation extends BaseNetworkServiceImplementation implements AccountRewardsService {

    /**
     * Assigned once in the constructor and never reassigned afterwards.
     */
    private final Api secureApi;

    public AccountRewardsServiceImplementation(Context context, EncryptionService encryptionService,
                                               StringsRepository stringsRepository,
                                               TempDataRepository tempDataRepository,
                                               AppConfig bugsnagPerformanceOkhttp,
                                               CookieJar cookieJar) {

        // stringsRepository is not passed up to the base class; it is used only below, to
        // configure the base URL and converter.
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);

        Retrofit.Builder httpClient = new Retrofit.Builder();
        // The helper receives the same builder that is later handed to createService, together
        // with the resource id of the base URL string.
        Converter.Factory interceptor = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.acctMgtBaseUrl, httpClient);

        // Registers the factory returned above on the same builder that createService receives
        // next.
        httpClient.addConverterFactory(interceptor);

        // Creates the API proxy backed by the secure HTTP client
        secureApi = AppHelpers.createService(httpClient, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
