package com.cyvivik.acctmgt.data.services;

import android.content.Context;

import helpers.SessionStore;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import okhttp3.CookieJar;

/**
 * Builds ShopServiceImpl from seven providers. get() asks every provider again on each call.
 * Whether two results share a dependency therefore rests on the providers, not on this class.
 */
public final class ShopServiceImpl_Factory implements B8.a_2<ShopServiceImpl> {
  private final B8.a_2<StringsRepository> stringsRepositoryProvider;

  private final B8.a_2<EncryptionService> encryptionServiceProvider;

  private final B8.a_2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final B8.a_2<SessionStore> schedulerHelperProvider;

  private final B8.a_2<TempDataRepository> tempDataRepositoryProvider;

  private final B8.a_2<CookieJar> cookieJarProvider;

  private final B8.a_2<Context> contextProvider;

  public ShopServiceImpl_Factory(B8.a_2<StringsRepository> stringsRepositoryProvider,
      B8.a_2<EncryptionService> encryptionServiceProvider,
      B8.a_2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      B8.a_2<SessionStore> schedulerHelperProvider,
      B8.a_2<TempDataRepository> tempDataRepositoryProvider,
      B8.a_2<CookieJar> cookieJarProvider,
      B8.a_2<Context> contextProvider) {
    // Providers are stored without null checks. A null one surfaces only when get() runs, as a
    // NullPointerException.
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopServiceImpl get() {
    // The argument order here must match newInstance and the ShopServiceImpl constructor.
    return newInstance(stringsRepositoryProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get(), cookieJarProvider.get(), contextProvider.get());
  }

  public static ShopServiceImpl_Factory create(
      B8.a_2<StringsRepository> stringsRepositoryProvider,
      B8.a_2<EncryptionService> encryptionServiceProvider,
      B8.a_2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      B8.a_2<SessionStore> schedulerHelperProvider,
      B8.a_2<TempDataRepository> tempDataRepositoryProvider,
      B8.a_2<CookieJar> cookieJarProvider, B8.a_2<Context> contextProvider) {
    return new ShopServiceImpl_Factory(stringsRepositoryProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cookieJarProvider, contextProvider);
  }

  /**
   * This path skips the providers entirely, for callers that already hold every dependency.
   */
  public static ShopServiceImpl newInstance(StringsRepository stringsRepository,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository, SessionStore schedulerHelper,
      TempDataRepository tempDataRepository, CookieJar cookieJar, Context context) {
    return new ShopServiceImpl(stringsRepository, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository, cookieJar, context);
  }
}
