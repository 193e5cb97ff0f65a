/*
 * Builds a new PendingChangesPinPresenter on each get() from nine Dagger providers held in fields.
 * provideInstance calls the four-argument constructor with resolved services, then sets five
 * base-presenter members through BasePresenter_MembersInjector. These are the same members, in the
 * same order, that PendingChangesPinPresenter_MembersInjector sets. create() only stores
 * providers, and newPendingChangesPinPresenter() builds from ready values without member
 * injection.
 */
package com.cyvivik.acctmgt.pending.changes;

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

public final class PendingChangesPinPresenter_Factory implements Factory<PendingChangesPinPresenter> {
  /**
   * The first four providers feed the constructor and the other five feed member injection only,
   * so each provider is resolved exactly once per build.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public PendingChangesPinPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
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
  public PendingChangesPinPresenter get() {
    // provideInstance always calls new, so each get() returns a fresh presenter whose view and ctn
    // fields are still null.
    return
        provideInstance(
            authServiceProvider,
            encryptionServiceProvider,
            sharedPreferencesRepositoryProvider,
            schedulerHelperProvider,
            tempDataRepositoryProvider,
            cacheStoreProvider,
            mockInjectorProvider,
            mockLogSpprtSerInjectorProvider,
            cmsServiceProvider);
  }

  public static PendingChangesPinPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // Only the four services declared by the presenter's @Inject constructor are passed here.
    // Adding a constructor parameter needs a matching provider field, constructor argument and
    // get() call in this class.
    PendingChangesPinPresenter instance = new PendingChangesPinPresenter(
        authServiceProvider.get(),
        encryptionServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        schedulerHelperProvider.get());
    // Members are assigned after the constructor returns, so the constructor cannot rely on
    // TempDataRepository, CacheStore, the mock injectors or CmsService. Each provider get() runs
    // just before its own assignment.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(
        instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(
        instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Stores the providers in a new factory without calling any of them, so a failing provider
   * raises its error later, from get().
   */
  public static PendingChangesPinPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new PendingChangesPinPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Builds the presenter from resolved values and skips member injection. Its temp-data, cache,
   * mock and CMS members stay unset until PendingChangesPinPresenter_MembersInjector or the base
   * injector sets them.
   */
  public static PendingChangesPinPresenter newPendingChangesPinPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper) {
    return new PendingChangesPinPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper);
  }
}
