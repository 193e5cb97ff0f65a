/*
 * Builds fully wired EulaPresenter objects for the dependency graph. get passes the nine stored
 * providers to provideInstance, which first runs the six-argument constructor. It then sets five
 * fields inherited from BasePresenter through BasePresenter_MembersInjector: temp data repository,
 * cache store, the two mock injectors and the CMS service. Each call makes a new presenter and
 * asks every provider again, and the temp data repository and CMS service providers are each asked
 * twice per presenter. newEulaPresenter runs only the constructor and skips the field step.
 */
package com.cyvivik.acctmgt.eula;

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

public final class EulaPresenter_Factory implements Factory<EulaPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  /**
   * This provider and the two below are used only for field injection, never as constructor
   * arguments.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  /**
   * Only stores the providers; none is called until get or provideInstance runs.
   */
  public EulaPresenter_Factory(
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
  public EulaPresenter get() {
    // Delegates with the stored providers, so every get builds a separate presenter.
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

  public static EulaPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // Constructor arguments are resolved in parameter order, each from its own provider call.
    EulaPresenter instance =
        new EulaPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            tempDataRepositoryProvider.get(),
            cmsServiceProvider.get(),
            schedulerHelperProvider.get());
    // Field injection runs after construction, so the constructor cannot rely on these inherited
    // fields; this second get for the temp data repository may return a different instance from
    // the constructor argument if its provider does not reuse one.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    // The CMS service reaches the presenter twice, once as a constructor argument and once through
    // this inherited-field setter, each time from a separate provider call.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a reusable factory without calling any of them.
   */
  public static EulaPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new EulaPresenter_Factory(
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
   * Runs only the constructor, so the five inherited fields that provideInstance fills are left
   * untouched here.
   */
  public static EulaPresenter newEulaPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      TempDataRepository tempDataRepository,
      CmsService cmsService,
      SchedulerHelper schedulerHelper) {
    return new EulaPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        tempDataRepository,
        cmsService,
        schedulerHelper);
  }
}
