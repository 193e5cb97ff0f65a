/*
 * A dependency-injection factory that builds BasePresenterMock from four providers, for its
 * injected constructor. get creates a new presenter on each call, taking a value from every
 * provider at that moment. create wraps the providers, and newBasePresenterMock builds a presenter
 * from ready values without providers.
 */
package com.cyvivik.acctmgt.base;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthServiceImplMock;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the providers rather than their values, so each get can receive different instances if the
 * providers return new ones.
 */
public final class BasePresenterMock_Factory implements Factory<BasePresenterMock> {
  private final Provider<AuthServiceImplMock> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  public BasePresenterMock_Factory(
      Provider<AuthServiceImplMock> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
  }

  @Override
  public BasePresenterMock get() {
    // Delegates to provideInstance, so both paths build presenters the same way.
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider);
  }

  /**
   * Calls get on each provider in constructor-argument order and passes the results to the
   * constructor.
   */
  public static BasePresenterMock provideInstance(
      Provider<AuthServiceImplMock> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider) {
    return new BasePresenterMock(
        authServiceProvider.get(),
        encryptionServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        schedulerHelperProvider.get());
  }

  /**
   * Only wraps the given providers; no provider is called until get runs.
   */
  public static BasePresenterMock_Factory create(
      Provider<AuthServiceImplMock> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider) {
    return new BasePresenterMock_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider);
  }

  /**
   * Builds a presenter from values the caller already has, with no providers involved.
   */
  public static BasePresenterMock newBasePresenterMock(
      AuthServiceImplMock authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper) {
    return new BasePresenterMock(
        authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
  }
}
