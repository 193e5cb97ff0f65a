/*
 * Supplies the customer MFA Retrofit API. The proxy is built once in the constructor, and every
 * getApi call returns that same proxy. The strings repository is used only here, to resolve the
 * ws_host resource. The other dependencies go to the base class constructor, which Java runs
 * first, so the inherited secureHttpClient is read only after it.
 */
package com.cyvivik.acctmgt.data.network.customermfa;

import config.AppConfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import retrofit2.Converter;

import retrofit2.Retrofit;

import java.util.ArrayList;

import okhttp3.CookieJar;

public class CustomerMfaServiceImplementation extends BaseNetworkServiceImplementation implements CustomerMfaService {
    CustomerMfaService.Api secureApi;

    public CustomerMfaServiceImplementation(Context context, EncryptionService encryptionService,
                                            StringsRepository stringsRepository,
                                            TempDataRepository tempDataRepository, AppConfig appConfig,
                                            CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        // Builds the API proxy against the configured host on the secure HTTP client
        final Retrofit.Builder taskExecutor = new Retrofit.Builder();
        // The factory comes from the same builder and is added to it before createService, so the
        // proxy is built with it in place.
        final Converter.Factory endpoint = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.ws_host, taskExecutor);
        taskExecutor.addConverterFactory(endpoint);
        // secureApi is package-visible and not final, so code in this package can swap the proxy
        // after construction.
        secureApi = AppHelpers.createService(taskExecutor, secureHttpClient,
                CustomerMfaService.Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
