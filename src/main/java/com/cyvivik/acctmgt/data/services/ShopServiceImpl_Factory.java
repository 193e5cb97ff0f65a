/*
 * Builds ShopServiceImpl instances for a dependency-injection graph from seven providers, one per
 * constructor argument. get() resolves every provider and hands the results to newInstance, which
 * calls the constructor directly. create only wraps the providers in a factory, so no dependency
 * is resolved until get() runs.
 */
package com.cyvivik.acctmgt.data.services;

import android.content.Context;

import inject.Provider2;

import session.SessionStore;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import okhttp3.CookieJar;

public final class ShopServiceImpl_Factory implements Provider2<ShopServiceImpl> {
  private final Provider2<StringsRepository> stringsRepositoryProvider;

  private final Provider2<EncryptionService> encryptionServiceProvider;

  private final Provider2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Supplies the SessionStore that becomes the fourth constructor argument, whatever the field
   * name suggests.
   */
  private final Provider2<SessionStore> schedulerHelperProvider;

  private final Provider2<TempDataRepository> tempDataRepositoryProvider;

  private final Provider2<CookieJar> cookieJarProvider;

  private final Provider2<Context> contextProvider;

  public ShopServiceImpl_Factory(Provider2<StringsRepository> stringsRepositoryProvider,
      Provider2<EncryptionService> encryptionServiceProvider,
      Provider2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider2<SessionStore> schedulerHelperProvider,
      Provider2<TempDataRepository> tempDataRepositoryProvider,
      Provider2<CookieJar> cookieJarProvider,
      Provider2<Context> contextProvider) {
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call asks each provider again and constructs a new ShopServiceImpl, so sharing one
   * instance depends on scoping set up outside this class. Java evaluates the arguments left to
   * right, so the providers are invoked in the order listed.
   */
  @Override
  public ShopServiceImpl get() {
    return newInstance(stringsRepositoryProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get(), cookieJarProvider.get(), contextProvider.get());
  }

  public static ShopServiceImpl_Factory create(
      Provider2<StringsRepository> stringsRepositoryProvider,
      Provider2<EncryptionService> encryptionServiceProvider,
      Provider2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider2<SessionStore> schedulerHelperProvider,
      Provider2<TempDataRepository> tempDataRepositoryProvider,
      Provider2<CookieJar> cookieJarProvider, Provider2<Context> contextProvider) {
    return new ShopServiceImpl_Factory(stringsRepositoryProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cookieJarProvider, contextProvider);
  }

  /**
   * Takes already-resolved dependencies and bypasses the providers; because all seven parameter
   * types differ, reordering the ShopServiceImpl constructor parameters breaks compilation here
   * rather than silently miswiring them.
   */
  public static ShopServiceImpl newInstance(StringsRepository stringsRepository,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository, SessionStore schedulerHelper,
      TempDataRepository tempDataRepository, CookieJar cookieJar, Context context) {
    return new ShopServiceImpl(stringsRepository, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository, cookieJar, context);
  }
}
