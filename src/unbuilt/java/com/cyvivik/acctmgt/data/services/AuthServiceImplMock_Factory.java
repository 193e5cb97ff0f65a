/*
 * Builds AuthServiceImplMock instances through the Provider interface, holding one provider per
 * constructor dependency. get() asks each provider for its value in constructor order and hands
 * them to newInstance, which calls the constructor directly.
 */
package com.cyvivik.acctmgt.data.services;

import inject.Provider;

import schedulers.SchedulerHelper;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;

public final class AuthServiceImplMock_Factory implements Provider<AuthServiceImplMock> {
  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  public AuthServiceImplMock_Factory(Provider<StringsRepository> stringsRepositoryProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider) {
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
  }

  /**
   * Returns a new instance on every call, since nothing is cached here; each provider's get() is
   * also invoked again.
   */
  @Override
  public AuthServiceImplMock get() {
    return newInstance(stringsRepositoryProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get());
  }

  /**
   * Static alternative to the constructor; it only stores the providers and resolves none of them
   * until get() is called.
   */
  public static AuthServiceImplMock_Factory create(Provider<StringsRepository> stringsRepositoryProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider) {
    return new AuthServiceImplMock_Factory(stringsRepositoryProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider);
  }

  /**
   * Builds an instance from already resolved values, skipping the providers entirely.
   */
  public static AuthServiceImplMock newInstance(StringsRepository stringsRepository, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
    return new AuthServiceImplMock(stringsRepository, encryptionService, sharedPreferencesRepository, schedulerHelper);
  }
}
