/*
 * Builds fully wired LoginPresenter objects for Dagger. get() hands the stored providers to
 * provideInstance. That method asks each provider for a value, passes seven values to the
 * constructor, and then fills the remaining fields through BasePresenter_MembersInjector and
 * LoginPresenter_MembersInjector. create wraps a set of providers in a new factory, while
 * newLoginPresenter only calls the constructor. Construction always comes before field injection,
 * so the presenter's constructor cannot rely on any injected field.
 */
package com.cyvivik.acctmgt.login;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UnlockService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter of its own, so every call to get() builds a new one. Whether collaborators
 * are shared between presenters depends only on how the supplied providers are scoped.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * One provider per dependency. All eleven are read only inside provideInstance, where each feeds
   * either a constructor argument or an injected field.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<UnlockService> unlockServiceProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public LoginPresenter_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<UnlockService> unlockServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {  
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.unlockServiceProvider = unlockServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  /**
   * Delegates to the static method so that the same wiring is available to callers holding
   * providers but no factory.
   */
  @Override
  public LoginPresenter get() {  
    return provideInstance(
        sharedPreferencesRepositoryProvider, encryptionServiceProvider, authServiceProvider, schedulerHelperProvider, tempDataRepositoryProvider, mockInjectorProvider, unlockServiceProvider, cacheStoreProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider, stringsRepositoryProvider);
  }

  /**
   * Resolves dependencies in two phases: constructor arguments first, then field injection on the
   * finished object.
   */
  public static LoginPresenter provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<UnlockService> unlockServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {  
    // The argument order must match the LoginPresenter constructor exactly. The cache store,
    // MockLogSpprtSerInjector, CMS service and strings repository providers are not used here and
    // only supply fields below.
    LoginPresenter instance = new LoginPresenter(
        sharedPreferencesRepositoryProvider.get(), encryptionServiceProvider.get(), authServiceProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get(), mockInjectorProvider.get(), unlockServiceProvider.get());
    // tempDataRepositoryProvider is asked again here, and mockInjectorProvider two lines down.
    // With an unscoped binding the field gets a different object from the constructor argument;
    // with a scoped binding it gets the same one.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The login-specific field is set last, after every base presenter field is in place.
    LoginPresenter_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point for building the factory; it resolves no dependency itself.
   */
  public static LoginPresenter_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<UnlockService> unlockServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {  
    return new LoginPresenter_Factory(
        sharedPreferencesRepositoryProvider, encryptionServiceProvider, authServiceProvider, schedulerHelperProvider, tempDataRepositoryProvider, mockInjectorProvider, unlockServiceProvider, cacheStoreProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider, stringsRepositoryProvider);
  }

  /**
   * Performs no field injection at all, so the base presenter fields and stringsRepository keep
   * whatever the constructor leaves in them.
   */
  public static LoginPresenter newLoginPresenter(
      SharedPreferencesRepository sharedPreferencesRepository,
      EncryptionService encryptionService,
      AuthService authService,
      SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository,
      MockInjector mockInjector,
      UnlockService unlockService) {  
    return new LoginPresenter(
        sharedPreferencesRepository,
        encryptionService,
        authService,
        schedulerHelper,
        tempDataRepository,
        mockInjector,
        unlockService);
  }
}
