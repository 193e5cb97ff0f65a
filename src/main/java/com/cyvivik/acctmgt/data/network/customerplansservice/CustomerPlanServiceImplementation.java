/*
 * Builds the Retrofit-backed CustomerPlanService.Api once, in the constructor, and hands the same
 * instance out from every getApi call. The base class receives the context, encryption service,
 * temp data repository, config and cookie jar. This class adds a converter factory that AppHelpers
 * returns for the strings repository and a string resource ID, then creates the API on the
 * inherited secureHttpClient.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice;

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

public class CustomerPlanServiceImplementation extends BaseNetworkServiceImplementation implements CustomerPlanService {
    private final Api secureApi;

    public CustomerPlanServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository,
                                             TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);

        // The builder is first passed to the helper and then given the converter factory it
        // returns. Both steps must act on this same builder before createService reads it.
        Retrofit.Builder taskExecutor = new Retrofit.Builder();
        Converter.Factory secureInterceptors = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.public_key_cst_ma_certificate_sha256, taskExecutor);
        taskExecutor.addConverterFactory(secureInterceptors);
        this.secureApi = AppHelpers.createService(taskExecutor, secureHttpClient, CustomerPlanService.Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
