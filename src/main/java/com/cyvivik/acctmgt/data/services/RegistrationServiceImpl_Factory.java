/*
 * Creates RegistrationServiceImpl from six providers. Each get() reads every provider once, casts
 * the results to the constructor's parameter types and passes them to newInstance(), which calls
 * the constructor. That constructor builds HTTP clients and Retrofit proxies, so every get() call
 * repeats that network setup.
 */
package com.cyvivik.acctmgt.data.services;

import android.content.Context;

import inject.Provider2;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import session.SessionStore;

public final class RegistrationServiceImpl_Factory implements Provider2 {
  /**
   * The providers are untyped and must be given in constructor order: a provider in the wrong
   * place compiles and only fails at the cast in get().
   */
  private final Provider2 sharedPreferencesRepositoryProvider;
  private final Provider2 stringsRepositoryProvider;
  private final Provider2 tempDataRepositoryProvider;
  private final Provider2 schedulerHelperProvider;
  private final Provider2 encryptionServiceProvider;
  private final Provider2 contextProvider;

  public RegistrationServiceImpl_Factory(Provider2 sharedPreferencesRepositoryProvider,
      Provider2 stringsRepositoryProvider,
      Provider2 tempDataRepositoryProvider,
      Provider2 schedulerHelperProvider,
      Provider2 encryptionServiceProvider, Provider2 contextProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * schedulerHelperProvider must yield a SessionStore and contextProvider a Context; a wrong type
   * throws ClassCastException before the service is built, so no network setup happens.
   */
  @Override
  public RegistrationServiceImpl get() {
    return newInstance((SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get(),
        (StringsRepository) stringsRepositoryProvider.get(),
        (TempDataRepository) tempDataRepositoryProvider.get(),
        (SessionStore) schedulerHelperProvider.get(),
        (EncryptionService) encryptionServiceProvider.get(),
        (Context) contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static RegistrationServiceImpl_Factory create(Provider2 sharedPreferencesRepositoryProvider,
      Provider2 stringsRepositoryProvider,
      Provider2 tempDataRepositoryProvider,
      Provider2 schedulerHelperProvider,
      Provider2 encryptionServiceProvider, Provider2 contextProvider) {
    return new RegistrationServiceImpl_Factory(sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, schedulerHelperProvider, encryptionServiceProvider, contextProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies, with no provider
   * lookups.
   */
  public static RegistrationServiceImpl newInstance(SharedPreferencesRepository sharedPreferencesRepository,
      StringsRepository stringsRepository,
      TempDataRepository tempDataRepository, SessionStore schedulerHelper,
      EncryptionService encryptionService, Context context) {
    return new RegistrationServiceImpl(sharedPreferencesRepository, stringsRepository, tempDataRepository, schedulerHelper, encryptionService, context);
  }
}
