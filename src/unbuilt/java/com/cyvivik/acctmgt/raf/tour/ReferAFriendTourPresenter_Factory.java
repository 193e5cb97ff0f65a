/*
 * Builds ReferAFriendTourPresenter instances for Dagger. The factory holds nine providers. Each
 * get() call takes six of them for the presenter's constructor, then passes temp-data,
 * cache-store, mock and CMS values through BasePresenter_MembersInjector. Those injection calls
 * always follow construction, so their values cannot be used inside the constructor. create()
 * wraps providers in a new factory, while newReferAFriendTourPresenter() only runs the constructor
 * with values already in hand.
 */
package com.cyvivik.acctmgt.raf.tour;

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

public final class ReferAFriendTourPresenter_Factory implements Factory<ReferAFriendTourPresenter> {
  /**
   * Each field holds a Provider, so a dependency is resolved only when get() runs, once per
   * presenter built.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  /**
   * The cache-store and both mock providers feed member injection only, never the constructor.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  /**
   * Only stores the nine providers and calls get() on none of them.
   */
  public ReferAFriendTourPresenter_Factory(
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

  /**
   * Delegates to provideInstance with this factory's own providers, so every call builds a new
   * presenter. Whether dependency objects are shared between presenters depends on each provider's
   * scope.
   */
  @Override
  public ReferAFriendTourPresenter get() {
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

  /**
   * Static, so a caller holding the nine providers can build a fully injected presenter without a
   * factory object.
   */
  public static ReferAFriendTourPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // The six constructor arguments follow the presenter's parameter order: auth, encryption,
    // shared preferences, temp data, CMS, scheduler.
    ReferAFriendTourPresenter instance =
        new ReferAFriendTourPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            tempDataRepositoryProvider.get(),
            cmsServiceProvider.get(),
            schedulerHelperProvider.get());
    // tempDataRepositoryProvider.get() is called again here after the constructor call. An
    // unscoped provider can give the presenter's own field and the base injection two different
    // objects, while a scoped provider gives the same one.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    // The cache store and the two mock injectors reach the presenter only through these base
    // injection calls.
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    // cmsServiceProvider.get() also runs twice, once for the constructor and once here, under the
    // same scoping rule.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The constructor and all five base injections have run, in the same order that
    // ReferAFriendTourPresenter_MembersInjector uses.
    return instance;
  }

  /**
   * Static entry point taking the nine providers in constructor order and storing them unresolved.
   */
  public static ReferAFriendTourPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new ReferAFriendTourPresenter_Factory(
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
   * Runs only the constructor and skips the five base injections, so the returned presenter lacks
   * the cache store and the mocks until something injects them.
   */
  public static ReferAFriendTourPresenter newReferAFriendTourPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      TempDataRepository tempDataRepository,
      CmsService cmsService,
      SchedulerHelper schedulerHelper) {
    return new ReferAFriendTourPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        tempDataRepository,
        cmsService,
        schedulerHelper);
  }
}
