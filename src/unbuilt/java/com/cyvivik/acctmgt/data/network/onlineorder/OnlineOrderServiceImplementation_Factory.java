package com.cyvivik.acctmgt.data.network.onlineorder;

import B8.a_2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

/**
 * Holds one field per constructor argument of the implementation and resolves all of them anew on
 * each get().
 */
public final class OnlineOrderServiceImplementation_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 encryptionServiceProvider;

  private final a_2 stringsRepositoryProvider;

  private final a_2 tempDataRepositoryProvider;

  private final a_2 bugsnagPerformanceOkhttpProvider;

  private final a_2 cookieJarProvider;

  public OnlineOrderServiceImplementation_Factory(a_2 contextProvider, a_2 encryptionServiceProvider, a_2 stringsRepositoryProvider, a_2 tempDataRepositoryProvider, a_2 bugsnagPerformanceOkhttpProvider, a_2 cookieJarProvider) {
    this.contextProvider = contextProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OnlineOrderServiceImplementation get() {
    return newInstance((Context) contextProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (StringsRepository) stringsRepositoryProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (a0.a_2) bugsnagPerformanceOkhttpProvider.get(), (CookieJar) cookieJarProvider.get());
  }

  /**
   * All six parameters share one type, so swapping two of them still compiles. Keep the order the
   * same as the constructor.
   */
  public static OnlineOrderServiceImplementation_Factory create(a_2 contextProvider, a_2 encryptionServiceProvider, a_2 stringsRepositoryProvider, a_2 tempDataRepositoryProvider, a_2 bugsnagPerformanceOkhttpProvider, a_2 cookieJarProvider) {
    return new OnlineOrderServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
  }

  /**
   * Builds directly from resolved values, using the same argument order as the implementation
   * constructor.
   */
  public static OnlineOrderServiceImplementation newInstance(Context context,
      EncryptionService encryptionService, StringsRepository stringsRepository,
      TempDataRepository tempDataRepository, a0.a_2 bugsnagPerformanceOkhttp,
      CookieJar cookieJar) {
    return new OnlineOrderServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
  }
}
