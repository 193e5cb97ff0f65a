/*
 * Builds DynamicTourPresenter objects for Dagger from nine providers. get hands the stored
 * providers to provideInstance, which calls the six-argument constructor and then sets five
 * base-presenter fields through BasePresenter_MembersInjector. The CMS and temp-data providers
 * each feed both the constructor and the field injection, so each is asked twice per presenter,
 * while the cache-store and mock providers feed the field injection only. newDynamicTourPresenter
 * builds without that injection step.
 */
package com.cyvivik.acctmgt.tour;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here: every get returns a new presenter built from fresh provider calls.
 */
public final class DynamicTourPresenter_Factory implements Factory<DynamicTourPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * Fifth in every parameter list here, unlike the DalviZoTour factory where the CMS provider
   * comes last; since each parameter type is distinct, a misplaced argument is a compile error
   * rather than a silent swap.
   */
  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  public DynamicTourPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  @Override
  public DynamicTourPresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        tempDataRepositoryProvider,
        cmsServiceProvider,
        schedulerHelperProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  public static DynamicTourPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // Constructor arguments follow the constructor's parameter order, and the constructor runs
    // before the cache-store and mock fields are set, so it cannot use them.
    DynamicTourPresenter instance = new DynamicTourPresenter(
        authServiceProvider.get(),
        encryptionServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        tempDataRepositoryProvider.get(),
        cmsServiceProvider.get(),
        schedulerHelperProvider.get());
    // Second get on the temp-data provider; the base field and the object passed to the
    // constructor match only if the provider returns the same object each call.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(
        instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    // The CMS provider is read a second time after the constructor got its own copy; the
    // base-class field ends up with this result, even if the constructor stored the earlier one
    // there.
    BasePresenter_MembersInjector.injectCmsService(
        instance, cmsServiceProvider.get());
    // The presenter is only reachable once returned, so a provider that throws earlier leaves no
    // partly built reference behind.
    return instance;
  }

  /**
   * Static equivalent of the constructor, with parameters in the same order as provideInstance.
   */
  public static DynamicTourPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new DynamicTourPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        tempDataRepositoryProvider,
        cmsServiceProvider,
        schedulerHelperProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Runs the constructor only: none of the five field injections happen, so pair it with
   * DynamicTourPresenter_MembersInjector to reach the state provideInstance gives.
   */
  public static DynamicTourPresenter newDynamicTourPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      TempDataRepository tempDataRepository,
      CmsService cmsService,
      SchedulerHelper schedulerHelper) {
    return new DynamicTourPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        tempDataRepository,
        cmsService,
        schedulerHelper);
  }
}
