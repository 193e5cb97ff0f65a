/*
 * Builds a new ManagePendingChangesReviewPresenter each time get() is called, taking every
 * dependency from a Dagger Provider held in a field. get() passes all ten providers to the static
 * provideInstance. That method calls the seven-argument constructor with resolved values and then
 * sets five base-presenter members through BasePresenter_MembersInjector. create() wraps a set of
 * providers in a factory without resolving any of them. newManagePendingChangesReviewPresenter()
 * builds a presenter from ready values and does no member injection.
 */
package com.cyvivik.acctmgt.pending.changes;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagePendingChangesReviewPresenter_Factory implements Factory<ManagePendingChangesReviewPresenter> {
  /**
   * Each provider field is resolved only inside provideInstance, so building the factory looks
   * nothing up. A provider that fails raises its error from get(), not from create().
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  /**
   * Resolved twice per build: once as a constructor argument and once for member injection.
   * Whether both calls return the same object depends on how this provider is bound.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<UsageService> usageServiceProvider;

  /**
   * Like the temp-data provider, this one is resolved twice per build: once for the constructor
   * and again for the base presenter's CmsService member.
   */
  private final Provider<CmsService> cmsServiceProvider;

  /**
   * The cache, mock and mock-log providers feed member injection only and never reach the
   * constructor.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  public ManagePendingChangesReviewPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  @Override
  public ManagePendingChangesReviewPresenter get() {
    // Delegates to provideInstance, which always calls the constructor, so each call returns a
    // fresh presenter rather than a shared one.
    return
        provideInstance(
            authServiceProvider,
            encryptionServiceProvider,
            sharedPreferencesRepositoryProvider,
            schedulerHelperProvider,
            tempDataRepositoryProvider,
            usageServiceProvider,
            cmsServiceProvider,
            cacheStoreProvider,
            mockInjectorProvider,
            mockLogSpprtSerInjectorProvider);
  }

  public static ManagePendingChangesReviewPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // The seven provider get() calls run left to right, in the constructor's parameter order,
    // before the object exists.
    ManagePendingChangesReviewPresenter instance = new ManagePendingChangesReviewPresenter(
        authServiceProvider.get(),
        encryptionServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        schedulerHelperProvider.get(),
        tempDataRepositoryProvider.get(),
        usageServiceProvider.get(),
        cmsServiceProvider.get());
    // Member injection runs only after the constructor returns, so the constructor body cannot see
    // values set by these five calls; anything it needs must arrive as an argument.
    // TempDataRepository and CmsService are set here even though the constructor already received
    // them as arguments.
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
   * Stores the providers in a new factory and calls none of them. Resolution is deferred until
   * get().
   */
  public static ManagePendingChangesReviewPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new ManagePendingChangesReviewPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        usageServiceProvider,
        cmsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Builds the presenter from already-resolved values and skips member injection. The cache,
   * mock-injector, mock-log and base-level temp-data and CMS members stay unset unless the caller
   * injects them, for example with ManagePendingChangesReviewPresenter_MembersInjector.
   */
  public static ManagePendingChangesReviewPresenter newManagePendingChangesReviewPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository,
      UsageService usageService,
      CmsService cmsService) {
    return new ManagePendingChangesReviewPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper,
        tempDataRepository,
        usageService,
        cmsService);
  }
}
