/*
 * Dependency-injection provider that builds AutoPayManagementServiceImplementation from six stored
 * providers. Each call to get pulls one value from every provider and constructs a new instance.
 * Callers that need a single shared service must cache the result or use a scoped provider. create
 * only wraps the providers, while newInstance lets code pass the six dependencies directly.
 */
package com.cyvivik.acctmgt.data.network.autopay;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

import config.AppConfig;

public final class AutoPayManagementServiceImplementation_Factory implements Provider2<AutoPayManagementServiceImplementation> {
  private final Provider2<Context> contextProvider;

  private final Provider2<EncryptionService> encryptionServiceProvider;

  private final Provider2<StringsRepository> stringsRepositoryProvider;

  private final Provider2<TempDataRepository> tempDataRepositoryProvider;

  /**
   * Supplies the AppConfig value, which get passes to the constructor as its appConfig argument.
   */
  private final Provider2<AppConfig> bugsnagPerformanceOkhttpProvider;

  private final Provider2<CookieJar> cookieJarProvider;

  public AutoPayManagementServiceImplementation_Factory(Provider2<Context> contextProvider,
      Provider2<EncryptionService> encryptionServiceProvider,
      Provider2<StringsRepository> stringsRepositoryProvider,
      Provider2<TempDataRepository> tempDataRepositoryProvider,
      Provider2<AppConfig> bugsnagPerformanceOkhttpProvider,
      Provider2<CookieJar> cookieJarProvider) {
    this.contextProvider = contextProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  /**
   * Providers are read on every call, in the constructor's parameter order. An exception thrown by
   * any provider propagates out of get before the service is built.
   */
  @Override
  public AutoPayManagementServiceImplementation get() {
    return newInstance(contextProvider.get(), encryptionServiceProvider.get(), stringsRepositoryProvider.get(), tempDataRepositoryProvider.get(), bugsnagPerformanceOkhttpProvider.get(), cookieJarProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static AutoPayManagementServiceImplementation_Factory create(
      Provider2<Context> contextProvider, Provider2<EncryptionService> encryptionServiceProvider,
      Provider2<StringsRepository> stringsRepositoryProvider,
      Provider2<TempDataRepository> tempDataRepositoryProvider,
      Provider2<AppConfig> bugsnagPerformanceOkhttpProvider,
      Provider2<CookieJar> cookieJarProvider) {
    return new AutoPayManagementServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
  }

  /**
   * Calls the constructor directly, so the Retrofit client is built at once from whatever
   * arguments are given.
   */
  public static AutoPayManagementServiceImplementation newInstance(Context context,
      EncryptionService encryptionService, StringsRepository stringsRepository,
      TempDataRepository tempDataRepository, AppConfig appConfig,
      CookieJar cookieJar) {
    return new AutoPayManagementServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, appConfig, cookieJar);
  }
}
