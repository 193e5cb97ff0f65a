package com.cyvivik.acctmgt.data.network.onlinepricing;

import G6.Provider;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

/**
 * Builds a new OnlinePricingServiceImplementation on every get(); nothing here keeps or shares an
 * instance.
 */
public final class OnlinePricingServiceImplementation_Factory implements Provider<OnlinePricingServiceImplementation> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CookieJar> cookieJarProvider;

  public OnlinePricingServiceImplementation_Factory(Provider<Context> contextProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.contextProvider = contextProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OnlinePricingServiceImplementation get() {
    // Each provider is asked again on every call, so the instance gets whatever those providers
    // return at that moment.
    return newInstance(contextProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), stringsRepositoryProvider.get(), tempDataRepositoryProvider.get(), cookieJarProvider.get());
  }

  public static OnlinePricingServiceImplementation_Factory create(
      Provider<Context> contextProvider, Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CookieJar> cookieJarProvider) {
    return new OnlinePricingServiceImplementation_Factory(contextProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, cookieJarProvider);
  }

  /**
   * The argument order matches the service constructor; a change there must be matched here and in
   * get().
   */
  public static OnlinePricingServiceImplementation newInstance(Context context,
      EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
      StringsRepository stringsRepository, TempDataRepository tempDataRepository,
      CookieJar cookieJar) {
    return new OnlinePricingServiceImplementation(context, encryptionService, sharedPreferencesRepository, stringsRepository, tempDataRepository, cookieJar);
  }
}
