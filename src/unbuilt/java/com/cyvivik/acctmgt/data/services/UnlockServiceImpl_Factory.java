/*
 * Supplies UnlockServiceImpl instances from six stored a values, one for each constructor
 * dependency. The constructor and create only keep these values, so nothing is read until get is
 * called. get calls get on each value and passes the results to newInstance in constructor order.
 * The SessionStore value is passed through as schedulerHelper, and the service reads its scheduler
 * during construction.
 */
package com.cyvivik.acctmgt.data.services;

import android.content.Context;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.session.SessionStore;

import g.a.a;

public final class UnlockServiceImpl_Factory implements a<UnlockServiceImpl> {
  public final a<StringsRepository> stringsRepositoryProvider;

  public final a<EncryptionService> encryptionServiceProvider;

  public final a<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Its value is read by the service constructor only for a scheduler, so the SessionStore must be
   * ready by the time get is called.
   */
  public final a<SessionStore> schedulerHelperProvider;

  public final a<TempDataRepository> tempDataRepositoryProvider;

  public final a<Context> contextProvider;

  public UnlockServiceImpl_Factory(a<StringsRepository> stringsRepositoryProvider, a<EncryptionService> encryptionServiceProvider, a<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, a<SessionStore> schedulerHelperProvider, a<TempDataRepository> tempDataRepositoryProvider, a<Context> contextProvider) {
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call reads all six values anew and constructs a new service, each with its own client
   * and UnlockApi instance.
   */
  @Override
  public UnlockServiceImpl get() {
    return newInstance(stringsRepositoryProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the six arguments in a new factory; none of them is read until get is called.
   */
  public static UnlockServiceImpl_Factory create(a<StringsRepository> stringsRepositoryProvider, a<EncryptionService> encryptionServiceProvider, a<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, a<SessionStore> schedulerHelperProvider, a<TempDataRepository> tempDataRepositoryProvider, a<Context> contextProvider) {
    return new UnlockServiceImpl_Factory(stringsRepositoryProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, contextProvider);
  }

  /**
   * Builds the service from dependencies already in hand, in the same order as the
   * UnlockServiceImpl constructor; schedulerHelper must not be null, since the constructor calls
   * it.
   */
  public static UnlockServiceImpl newInstance(StringsRepository stringsRepository, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore schedulerHelper, TempDataRepository tempDataRepository, Context context) {
    return new UnlockServiceImpl(stringsRepository, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository, context);
  }
}
