/*
 * Supplies AccountRewardsServiceImplementation to a dependency-injection graph. It holds six
 * Provider2 sources, one per constructor argument. On each get() it pulls a value from every
 * source, casts it to the expected type, and builds a fresh instance through newInstance. create
 * is the static way to wire up the providers, and newInstance builds directly from values that are
 * already resolved.
 */
package com.cyvivik.acctmgt.data.network.accountrewards;

import inject.Provider2;

import android.content.Context;

import config.AppConfig;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class AccountRewardsServiceImplementation_Factory implements Provider2 {
  /**
   * Each provider field feeds the constructor parameter in the same position, and get() reads them
   * in the constructor's parameter order.
   */
  private final Provider2 contextProvider;

  private final Provider2 encryptionServiceProvider;

  private final Provider2 stringsRepositoryProvider;

  private final Provider2 tempDataRepositoryProvider;

  private final Provider2 bugsnagPerformanceOkhttpProvider;

  private final Provider2 cookieJarProvider;

  public AccountRewardsServiceImplementation_Factory(Provider2 contextProvider,
      Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider,
      Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider,
      Provider2 cookieJarProvider) {
    this.contextProvider = contextProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public AccountRewardsServiceImplementation get() {
    // Results are not cached, so every call constructs a new service with its own Retrofit proxy.
    // A provider that returns an object of the wrong type raises ClassCastException here, before
    // the constructor runs, while a null passes the cast unchanged.
    return newInstance((Context) contextProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (StringsRepository) stringsRepositoryProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (AppConfig) bugsnagPerformanceOkhttpProvider.get(), (CookieJar) cookieJarProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The providers are only stored, so nothing is resolved
   * until get() is called.
   */
  public static AccountRewardsServiceImplementation_Factory create(Provider2 contextProvider,
      Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider,
      Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider,
      Provider2 cookieJarProvider) {
    return new AccountRewardsServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
  }

  /**
   * Bypasses the providers and passes the arguments straight to the constructor in the same order.
   */
  public static AccountRewardsServiceImplementation newInstance(Context context,
      EncryptionService encryptionService, StringsRepository stringsRepository,
      TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp,
      CookieJar cookieJar) {
    return new AccountRewardsServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
  }
}
