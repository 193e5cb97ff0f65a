/*
 * Builds OnlineOrderServiceImplementation objects for dependency injection from six providers, one
 * per constructor argument. create only stores the providers. Each get() call asks every provider
 * for a value, casts it to the constructor's parameter type and passes it to newInstance, so every
 * call constructs a new implementation with its own Api. newInstance is the direct path when the
 * arguments are already at hand.
 */
package com.cyvivik.acctmgt.data.network.onlineorder;

import config.AppConfig;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class OnlineOrderServiceImplementation_Factory implements Provider2 {
  /**
   * Providers are held in constructor parameter order; get() relies on each returning the matching
   * type, since a wrong type fails its cast with ClassCastException.
   */
  private final Provider2 contextProvider;

  private final Provider2 encryptionServiceProvider;

  private final Provider2 stringsRepositoryProvider;

  private final Provider2 tempDataRepositoryProvider;

  /**
   * Supplies the AppConfig for the fifth constructor argument.
   */
  private final Provider2 bugsnagPerformanceOkhttpProvider;

  private final Provider2 cookieJarProvider;

  public OnlineOrderServiceImplementation_Factory(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
    this.contextProvider = contextProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OnlineOrderServiceImplementation get() {
    // Providers are queried in argument order, context first and cookie jar last, on every get();
    // nothing is cached here.
    return newInstance((Context) contextProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (StringsRepository) stringsRepositoryProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (AppConfig) bugsnagPerformanceOkhttpProvider.get(), (CookieJar) cookieJarProvider.get());
  }

  public static OnlineOrderServiceImplementation_Factory create(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
    return new OnlineOrderServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
  }

  public static OnlineOrderServiceImplementation newInstance(Context context,
      EncryptionService encryptionService, StringsRepository stringsRepository,
      TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp,
      CookieJar cookieJar) {
    return new OnlineOrderServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
  }
}
