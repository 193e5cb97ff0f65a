/*
 * Implements OnlineCartService on top of BaseNetworkServiceImplementation. The constructor passes
 * its dependencies, except the strings repository, to the base class. It then configures a
 * Retrofit builder with a converter factory from AppHelpers.baseUrlGsonConverter, keyed to the
 * web_base_url resource. The builder and the inherited secureHttpClient go to
 * AppHelpers.createService to produce the Api. The Api is built once per instance and kept in a
 * final field, so every getApi call on one instance returns the same object.
 */
package com.cyvivik.acctmgt.data.network.onlinecart;

import retrofit2.Converter;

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

public class OnlineCartServiceImplementation extends BaseNetworkServiceImplementation implements OnlineCartService {

    /**
     * Assigned once in the constructor; all three cart endpoints share the client and converter
     * chosen there.
     */
    private final Api secureApi;

    public OnlineCartServiceImplementation(Context context,
                                           EncryptionService encryptionService,
                                           StringsRepository stringsRepository,
                                           TempDataRepository tempDataRepository,
                                           AppConfig bugsnagPerformanceOkhttp,
                                           final CookieJar cookieJar
    ) {
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp,
                cookieJar);

        Retrofit.Builder builder = new Retrofit.Builder();
        // Base URL is read from a string resource
        Converter.Factory baseEntry = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, builder);
        builder.addConverterFactory(baseEntry);
        // secureHttpClient is inherited and read here, after super(...) has run. The converter
        // factory has to be on the builder before this call so the created service uses it.
        secureApi = AppHelpers.createService(builder, secureHttpClient, OnlineCartService.Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
