/*
 * Builds SplashScreenPresenter objects for Dagger. The constructor only stores nine providers, and
 * get() passes them to the static provideInstance. That method builds the presenter from four
 * constructor dependencies, then sets five inherited BasePresenter fields through
 * BasePresenter_MembersInjector. create() wraps a set of providers in a new factory.
 * newSplashScreenPresenter builds a presenter from plain objects and performs no field injection.
 */
package com.cyvivik.acctmgt.splash;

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

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  /**
   * The first four providers are constructor arguments, in the order SplashScreenPresenter's
   * constructor declares them; the other five serve field injection only.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Nothing is resolved here; each provider is first called inside provideInstance, once per built
   * presenter.
   */
  public SplashScreenPresenter_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // Returns a new presenter on every call. Sharing of dependencies between presenters comes only
    // from the providers' own scopes, since the factory keeps no instance.
    return provideInstance(
        sharedPreferencesRepositoryProvider,
        authServiceProvider,
        schedulerHelperProvider,
        encryptionServiceProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  public static SplashScreenPresenter provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // The order is repository, auth, scheduler, encryption. This differs from the sign-up factory,
    // so copying argument lists between the two factories would break them.
    SplashScreenPresenter instance =
        new SplashScreenPresenter(
            sharedPreferencesRepositoryProvider.get(),
            authServiceProvider.get(),
            schedulerHelperProvider.get(),
            encryptionServiceProvider.get());
    // The fields are set only after the constructor returns. Unlike the sign-up presenter, this
    // class has no tempDataRepository field of its own, so only the base field is written.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  public static SplashScreenPresenter_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new SplashScreenPresenter_Factory(
        sharedPreferencesRepositoryProvider,
        authServiceProvider,
        schedulerHelperProvider,
        encryptionServiceProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Builds a presenter without any field injection; the five base fields stay unset by this
   * method, so callers must inject them before use.
   */
  public static SplashScreenPresenter newSplashScreenPresenter(
      SharedPreferencesRepository sharedPreferencesRepository,
      AuthService authService,
      SchedulerHelper schedulerHelper,
      EncryptionService encryptionService) {
    return new SplashScreenPresenter(
        sharedPreferencesRepository, authService, schedulerHelper, encryptionService);
  }
}
