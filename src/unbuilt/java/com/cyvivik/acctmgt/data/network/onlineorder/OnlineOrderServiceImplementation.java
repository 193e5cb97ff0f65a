package com.cyvivik.acctmgt.data.network.onlineorder;

import a0.a_2;

import android.content.Context;

import com.google.android.gms.internal.measurement.M_2;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import media.source.d;

import java.util.ArrayList;

import okhttp3.CookieJar;

/**
 * Builds its Api once in the constructor and reuses it, so every request goes through the parent's
 * secureHttpClient.
 */
public class OnlineOrderServiceImplementation extends BaseNetworkServiceImplementation
    implements OnlineOrderService {

  private final OnlineOrderService.Api secureApi;

  public OnlineOrderServiceImplementation(Context context, EncryptionService encryptionService,
      StringsRepository stringsRepository, TempDataRepository tempDataRepository,
      a_2 bugsnagPerformanceOkhttp, CookieJar cookieJar) {
    super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);

    // Builds the secure API from a string resource and the secure HTTP client
    d builder = new d(20);
    E9.a_2 factory = M_2.e(stringsRepository, 2131951735, builder);
    M_2.u((ArrayList) builder.d_2, factory, builder);
    // This relies on secureHttpClient already being set. That holds because the super constructor
    // always runs before this line.
    secureApi = (OnlineOrderService.Api) M_2.k(builder, secureHttpClient, OnlineOrderService.Api.class);
  }

  @Override
  public OnlineOrderService.Api getApi() {
    return secureApi;
  }
}
