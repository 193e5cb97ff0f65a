/*
 * Supplies OnlineOrderService.Api by building one Retrofit-backed Api per instance in the
 * constructor and returning it from getApi. The base class receives the shared dependencies first.
 * A helper is then given the strings repository, the web_base_url resource id and the builder, and
 * the converter factory it returns is added before the Api is created on the inherited secure HTTP
 * client.
 */
package com.cyvivik.acctmgt.data.network.onlineorder;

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

public class OnlineOrderServiceImplementation extends BaseNetworkServiceImplementation
    implements OnlineOrderService {

  private final OnlineOrderService.Api secureApi;

  public OnlineOrderServiceImplementation(Context context, EncryptionService encryptionService,
      StringsRepository stringsRepository, TempDataRepository tempDataRepository,
      AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar) {
    // Must come first, since secureHttpClient used below is an inherited field that is read only
    // after this call.
    super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);

    // Builds the secure API from a string resource and the secure HTTP client
    Retrofit.Builder builder = new Retrofit.Builder();
    Converter.Factory factory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, builder);
    builder.addConverterFactory(factory);
    secureApi = AppHelpers.createService(builder, secureHttpClient, OnlineOrderService.Api.class);
  }

  @Override
  public OnlineOrderService.Api getApi() {
    // Returns the same instance on each call, created once in the constructor.
    return secureApi;
  }
}
