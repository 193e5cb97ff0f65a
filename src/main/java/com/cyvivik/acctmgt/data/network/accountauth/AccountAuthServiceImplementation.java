/*
 * Builds the Retrofit client for the account auth API once, in the constructor, and stores it in
 * secureApi, which getApi returns.
 */
package com.cyvivik.acctmgt.data.network.accountauth;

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

public class AccountAuthServiceImplementation extends BaseNetworkServiceImplementation implements AccountAuthService {

    Api secureApi;

    public AccountAuthServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        super(context,
                encryptionService,
                tempDataRepository,
                bugsnagPerformanceOkhttp,
                cookieJar);
        // The converter factory comes from AppHelpers, using the myAccountLegacyAuthUri string
        // resource and this same builder. It must be added before createService builds the Api
        // from the builder.
        Retrofit.Builder taskLibrary = new Retrofit.Builder();
        Converter.Factory resolvedSettings = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.myAccountLegacyAuthUri, taskLibrary);
        taskLibrary.addConverterFactory(resolvedSettings);
        // secureHttpClient comes from the superclass, whose constructor has already run with the
        // context, encryption service, temp data repository, config and cookie jar.
        secureApi = AppHelpers.createService(taskLibrary, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
