/*
 * Builds the account-security Api for one service instance and hands it out through getApi(). The
 * constructor first runs the base network setup with the context, encryption service, temp data
 * repository, config and cookie jar. It then builds a Retrofit builder, attaches a converter
 * obtained from the strings repository and the web base URL resource, and creates the Api over the
 * inherited secureHttpClient. The strings repository is used only here and is not passed to the
 * base class.
 */
package com.cyvivik.acctmgt.data.network.appaccountsecurity;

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

public class AppAccountSecurityServiceImplementation extends BaseNetworkServiceImplementation implements AppAccountSecurityService {
    private final AppAccountSecurityService.Api secureApi;

    public AppAccountSecurityServiceImplementation(Context context, EncryptionService encryptionService,
                                                   StringsRepository stringsRepository, TempDataRepository
                                                           tempDataRepository, AppConfig appConfig,
                                                   CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        // Set up the builder from the strings repository, then create the secure API with it
        Retrofit.Builder taskExecutor = new Retrofit.Builder();
        // The helper receives the builder as well as the repository and resource id, so it can act
        // on the builder before the converter is returned.
        Converter.Factory httpConfig = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, taskExecutor);
        taskExecutor.addConverterFactory(httpConfig);
        // secureHttpClient is an inherited field, and it is read only after super(...) has
        // completed. The Api is created once per instance, and every getApi() call returns that
        // same object.
        this.secureApi = AppHelpers.createService(taskExecutor,
                this.secureHttpClient, AppAccountSecurityService.Api.class);
    }

    @Override
    public AppAccountSecurityService.Api getApi() {
        return this.secureApi;
    }
}
