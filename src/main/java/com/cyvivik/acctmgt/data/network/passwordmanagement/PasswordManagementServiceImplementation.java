/*
 * Builds the Retrofit proxy for the password management endpoints once, in the constructor, and
 * returns that same proxy from every getApi() call. After the base class is constructed, a
 * Retrofit builder receives a converter factory made from the web_base_url string resource. The
 * inherited secureHttpClient is then combined with that builder to create the Api.
 */
package com.cyvivik.acctmgt.data.network.passwordmanagement;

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

/**
 * Service class to set [Live Network Calls]
 * for password management api
 */
public class PasswordManagementServiceImplementation extends BaseNetworkServiceImplementation implements PasswordManagementService {

    private final Api secureApi;

    /**
     * StringsRepository comes first here, unlike the online payment service, and is used only to
     * build the converter; the other five arguments go straight to the base class.
     */
    public PasswordManagementServiceImplementation(StringsRepository stringsRepository, Context context, EncryptionService encryptionService,
                                                   TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp,
                                                   CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
        Retrofit.Builder taskExecutor = new Retrofit.Builder();
        Converter.Factory httpConfig = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, taskExecutor);
        taskExecutor.addConverterFactory(httpConfig);
        // secureHttpClient is inherited from BaseNetworkServiceImplementation, whose constructor
        // has already run, and the proxy uses the same web_base_url resource as the online payment
        // service.
        secureApi = AppHelpers.createService(taskExecutor, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
