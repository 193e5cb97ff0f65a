/*
 * Builds the Retrofit API used for application identifier calls. The constructor first hands its
 * shared dependencies to the base network service. It then prepares a Retrofit builder with a
 * converter factory obtained from a string resource, and creates the Api proxy on the inherited
 * secureHttpClient. The proxy is made once per instance, and getApi returns that same object every
 * time.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier;

import config.AppConfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import retrofit2.Retrofit;

import retrofit2.Converter;

import java.util.ArrayList;

import okhttp3.CookieJar;

public class ApplicationIdentifierV2ServiceImplementation extends BaseNetworkServiceImplementation implements ApplicationIdentifierV2Service {

  ApplicationIdentifierV2Service.Api secureApi;

  public ApplicationIdentifierV2ServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository,
                                                        TempDataRepository tempDataRepository, AppConfig performanceBugsnagNetworkInterceptor,
                                                        CookieJar okHttpCookieJar) {
    // Java requires this call first; secureHttpClient, read below, is inherited from the base
    // class.
    super(context, encryptionService, tempDataRepository, performanceBugsnagNetworkInterceptor, okHttpCookieJar);
    Retrofit.Builder executor = new Retrofit.Builder();
    Converter.Factory secureClientConfig = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.auth_client_abm_v2_application_information, executor);
    // The converter factory goes onto the builder before createService receives it, so the service
    // is built from a builder that already has it.
    executor.addConverterFactory(secureClientConfig);
    secureApi = AppHelpers.createService(executor, secureHttpClient, Api.class);
  }

  @Override
  public Api getApi() {
    return secureApi;
  }
}
