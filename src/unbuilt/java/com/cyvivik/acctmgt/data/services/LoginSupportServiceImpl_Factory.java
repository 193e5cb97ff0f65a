/*
 * Supplies LoginSupportServiceImpl instances from five stored a values, one for each constructor
 * dependency. The constructor and create only keep these values. get calls get on each of them and
 * hands the results to newInstance in constructor order.
 */
package com.cyvivik.acctmgt.data.services;

import android.content.Context;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import g.a.a;

public final class LoginSupportServiceImpl_Factory implements a<LoginSupportServiceImpl> {
  public final a<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final a<StringsRepository> stringsRepositoryProvider;

  public final a<TempDataRepository> tempDataRepositoryProvider;

  public final a<EncryptionService> encryptionServiceProvider;

  public final a<Context> contextProvider;

  public LoginSupportServiceImpl_Factory(a<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, a<StringsRepository> stringsRepositoryProvider, a<TempDataRepository> tempDataRepositoryProvider, a<EncryptionService> encryptionServiceProvider, a<Context> contextProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call reads all five values anew and constructs a new service, so each result has its own
   * clients and LoginApi instances.
   */
  @Override
  public LoginSupportServiceImpl get() {
    return newInstance(sharedPreferencesRepositoryProvider.get(), stringsRepositoryProvider.get(), tempDataRepositoryProvider.get(), encryptionServiceProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the five arguments; nothing is read from them until get is called.
   */
  public static LoginSupportServiceImpl_Factory create(a<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, a<StringsRepository> stringsRepositoryProvider, a<TempDataRepository> tempDataRepositoryProvider, a<EncryptionService> encryptionServiceProvider, a<Context> contextProvider) {
    return new LoginSupportServiceImpl_Factory(sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, encryptionServiceProvider, contextProvider);
  }

  /**
   * Builds the service from dependencies already in hand, in the same order as the
   * LoginSupportServiceImpl constructor.
   */
  public static LoginSupportServiceImpl newInstance(SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, TempDataRepository tempDataRepository, EncryptionService encryptionService, Context context) {
    return new LoginSupportServiceImpl(sharedPreferencesRepository, stringsRepository, tempDataRepository, encryptionService, context);
  }
}
