/*
 * Provider that builds a new OnlinePricingServiceImplementation on each get() from six injected
 * providers. The static create method wraps a set of providers in a factory, while newInstance
 * skips providers and calls the constructor directly with ready values. Each provider is queried
 * once per get(), so whatever scoping those providers apply decides whether dependencies are
 * shared between instances.
 */
package com.cyvivik.acctmgt.data.network.onlinepricing;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class OnlinePricingServiceImplementation_Factory implements Provider2<OnlinePricingServiceImplementation> {
  /**
   * Providers are only stored here and are not resolved until get(), so building the factory
   * creates no dependency.
   */
  private final Provider2<Context> contextProvider;

  private final Provider2<EncryptionService> encryptionServiceProvider;

  private final Provider2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider2<StringsRepository> stringsRepositoryProvider;

  private final Provider2<TempDataRepository> tempDataRepositoryProvider;

  private final Provider2<CookieJar> cookieJarProvider;

  public OnlinePricingServiceImplementation_Factory(Provider2<Context> contextProvider,
      Provider2<EncryptionService> encryptionServiceProvider,
      Provider2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider2<StringsRepository> stringsRepositoryProvider,
      Provider2<TempDataRepository> tempDataRepositoryProvider,
      Provider2<CookieJar> cookieJarProvider) {
    this.contextProvider = contextProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  /**
   * Returns a fresh implementation on every call and keeps no reference to it, so any
   * single-instance behaviour must come from whoever wraps this factory.
   */
  @Override
  public OnlinePricingServiceImplementation get() {
    // Arguments are evaluated left to right, so contextProvider is resolved first and
    // cookieJarProvider last; each get() here may itself build a new object.
    return newInstance(contextProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), stringsRepositoryProvider.get(), tempDataRepositoryProvider.get(), cookieJarProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static OnlinePricingServiceImplementation_Factory create(
      Provider2<Context> contextProvider, Provider2<EncryptionService> encryptionServiceProvider,
      Provider2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider2<StringsRepository> stringsRepositoryProvider,
      Provider2<TempDataRepository> tempDataRepositoryProvider,
      Provider2<CookieJar> cookieJarProvider) {
    return new OnlinePricingServiceImplementation_Factory(contextProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, cookieJarProvider);
  }

  /**
   * Runs the implementation's constructor at once, which also builds its Retrofit client.
   */
  public static OnlinePricingServiceImplementation newInstance(Context context,
      EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
      StringsRepository stringsRepository, TempDataRepository tempDataRepository,
      CookieJar cookieJar) {
    return new OnlinePricingServiceImplementation(context, encryptionService, sharedPreferencesRepository, stringsRepository, tempDataRepository, cookieJar);
  }
}
