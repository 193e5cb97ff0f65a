/*
 * Builds a fully wired step-two presenter from nine injection providers. It first calls the
 * presenter's constructor with five values, and only then sets five base-class fields through
 * BasePresenter_MembersInjector, so the presenter's constructor cannot rely on those fields. The
 * providers are only stored when the factory is created. They are asked for values each time get
 * runs, and each call returns a newly constructed presenter.
 */
package com.cyvivik.acctmgt.forgot.steptwo;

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
 * Implements Dagger's Factory so the injection graph can ask it for presenters.
 */
public final class ForgotCredentialsStepTwoPresenter_Factory implements Factory<ForgotCredentialsStepTwoPresenter> {
  private final Provider<AuthService> authServiceProvider;
  private final Provider<EncryptionService> encryptionServiceProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<SchedulerHelper> schedulerHelperProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<CacheStore> cacheStoreProvider;
  private final Provider<MockInjector> mockInjectorProvider;
  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;
  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get runs.
   */
  public ForgotCredentialsStepTwoPresenter_Factory(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public ForgotCredentialsStepTwoPresenter get() {  
    // Delegates to the static provideInstance, which holds the wiring; nothing is cached in this
    // class.
    return provideInstance(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  public static ForgotCredentialsStepTwoPresenter provideInstance(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
    // tempDataRepositoryProvider.get() is called here for the constructor and again on the next
    // line for the base-class field; whether both calls give the same object depends on that
    // provider's scope.
    ForgotCredentialsStepTwoPresenter instance = new ForgotCredentialsStepTwoPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get());
    // Field injection runs in this fixed order: temp data repository, cache store, the two mock
    // injectors, then the CMS service.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers in a new factory, as the constructor
   * does.
   */
  public static ForgotCredentialsStepTwoPresenter_Factory create(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
    return new ForgotCredentialsStepTwoPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Builds the presenter from plain values and does not make the five
   * BasePresenter_MembersInjector calls that provideInstance makes after construction.
   */
  public static ForgotCredentialsStepTwoPresenter newForgotCredentialsStepTwoPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository) {  
    return new ForgotCredentialsStepTwoPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository);
  }
}
