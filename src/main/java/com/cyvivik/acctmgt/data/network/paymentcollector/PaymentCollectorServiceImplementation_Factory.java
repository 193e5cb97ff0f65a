/*
 * Supplies PaymentCollectorServiceImplementation instances from six providers. Each get() reads
 * every provider once and passes the values positionally to newInstance, which calls the
 * constructor. Each call therefore yields a new service with its own Retrofit proxy. The static
 * create method only wraps the constructor.
 */
package com.cyvivik.acctmgt.data.network.paymentcollector;

import inject.Provider2;

import config.AppConfig;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class PaymentCollectorServiceImplementation_Factory implements Provider2<PaymentCollectorServiceImplementation> {
  private final Provider2<Context> contextProvider;

  private final Provider2<EncryptionService> encryptionServiceProvider;

  private final Provider2<StringsRepository> stringsRepositoryProvider;

  private final Provider2<TempDataRepository> tempDataRepositoryProvider;

  /**
   * Holds the Provider2 of AppConfig whose value becomes the appConfig argument, fifth in order.
   */
  private final Provider2<AppConfig> bugsnagPerformanceOkhttpProvider;

  private final Provider2<CookieJar> cookieJarProvider;

  public PaymentCollectorServiceImplementation_Factory(Provider2<Context> contextProvider,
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

  @Override
  public PaymentCollectorServiceImplementation get() {
    // Argument order must match the constructor: context, encryption, strings, temp data, config,
    // cookie jar. The StringsRepository goes third here, while the payment client factory passes
    // it first, so the two cannot be wired in the same order.
    return newInstance(contextProvider.get(), encryptionServiceProvider.get(), stringsRepositoryProvider.get(), tempDataRepositoryProvider.get(), bugsnagPerformanceOkhttpProvider.get(), cookieJarProvider.get());
  }

  public static PaymentCollectorServiceImplementation_Factory create(Provider2<Context> contextProvider,
      Provider2<EncryptionService> encryptionServiceProvider,
      Provider2<StringsRepository> stringsRepositoryProvider,
      Provider2<TempDataRepository> tempDataRepositoryProvider,
      Provider2<AppConfig> v4ClientProvider,
      Provider2<CookieJar> cookieJarProvider) {
    // v4ClientProvider is stored into the AppConfig provider field; create and the constructor
    // take the same six providers in the same order.
    return new PaymentCollectorServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, v4ClientProvider, cookieJarProvider);
  }

  public static PaymentCollectorServiceImplementation newInstance(Context context,
      EncryptionService encryptionService, StringsRepository stringsRepository,
      TempDataRepository tempDataRepository, AppConfig appConfig,
      CookieJar cookieJar) {
    // Plain-value entry point mirroring get(), for callers that already hold the dependencies.
    return new PaymentCollectorServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, appConfig, cookieJar);
  }
}
