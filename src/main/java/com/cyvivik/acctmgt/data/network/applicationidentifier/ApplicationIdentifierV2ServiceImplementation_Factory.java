/*
 * Creates ApplicationIdentifierV2ServiceImplementation objects from six providers, one per
 * constructor argument. get pulls a value from every provider, casts it to the parameter type and
 * passes it through newInstance, so each call yields a new service instance rather than a cached
 * one. create is a static shortcut to the constructor. newInstance lets callers build the service
 * directly from ready values without providers.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier;

import inject.Provider2;

import config.AppConfig;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class ApplicationIdentifierV2ServiceImplementation_Factory implements Provider2 {
  private final Provider2 contextProvider;

  private final Provider2 encryptionServiceProvider;

  private final Provider2 stringsRepositoryProvider;

  private final Provider2 tempDataRepositoryProvider;

  /**
   * Supplies the AppConfig argument; get casts its value to AppConfig.
   */
  private final Provider2 bugsnagPerformanceOkhttpProvider;

  private final Provider2 cookieJarProvider;

  public ApplicationIdentifierV2ServiceImplementation_Factory(Provider2 contextProvider,
      Provider2 encryptionServiceProvider,
      Provider2 stringsRepositoryProvider,
      Provider2 tempDataRepositoryProvider,
      Provider2 bugsnagPerformanceOkhttpProvider,
      Provider2 cookieJarProvider) {
    this.contextProvider = contextProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  /**
   * Providers are read in constructor argument order. If a provider returns an object of another
   * type, the matching cast throws ClassCastException before the service is constructed.
   */
  @Override
  public ApplicationIdentifierV2ServiceImplementation get() {
    return newInstance((Context) contextProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (StringsRepository) stringsRepositoryProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (AppConfig) bugsnagPerformanceOkhttpProvider.get(), (CookieJar) cookieJarProvider.get());
  }

  public static ApplicationIdentifierV2ServiceImplementation_Factory create(Provider2 contextProvider,
      Provider2 encryptionServiceProvider,
      Provider2 stringsRepositoryProvider,
      Provider2 tempDataRepositoryProvider,
      Provider2 bugsnagPerformanceOkhttpProvider,
      Provider2 cookieJarProvider) {
    return new ApplicationIdentifierV2ServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
  }

  /**
   * Arguments are passed on positionally with no checks, so null values go straight to the service
   * constructor.
   */
  public static ApplicationIdentifierV2ServiceImplementation newInstance(Context context,
      EncryptionService encryptionService, StringsRepository stringsRepository,
      TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp,
      CookieJar cookieJar) {
    return new ApplicationIdentifierV2ServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
  }
}
