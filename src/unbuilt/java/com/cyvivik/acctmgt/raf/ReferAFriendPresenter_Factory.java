/*
 * Builds ReferAFriendPresenter instances for Dagger from eleven providers. get delegates to
 * provideInstance, which calls the eight-argument constructor with freshly read provider values.
 * It then sets five inherited BasePresenter fields through BasePresenter_MembersInjector: temp
 * data, cache store, the two mock injectors and the CMS service. create wraps the providers in a
 * factory without reading them, and newReferAFriendPresenter constructs a presenter from ready
 * values with no field injection.
 */
package com.cyvivik.acctmgt.raf;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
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

public final class ReferAFriendPresenter_Factory implements Factory<ReferAFriendPresenter> {
  /**
   * Eight of these providers match the constructor parameters in order; cacheStoreProvider and the
   * two mock-injector providers serve only field injection.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  public ReferAFriendPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // The providers are kept exactly as given; none is checked or read here.
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  /**
   * This class caches nothing, so each call builds a new presenter and two calls give two distinct
   * presenters.
   */
  @Override
  public ReferAFriendPresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        tempDataRepositoryProvider,
        stringsRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        usageServiceProvider,
        cmsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Static so the same construction can run without a factory object; every provider is read here,
   * not when the factory is built.
   */
  public static ReferAFriendPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // The constructor runs before any of the inherited fields below are set, so it cannot rely on
    // them.
    ReferAFriendPresenter instance =
        new ReferAFriendPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            tempDataRepositoryProvider.get(),
            stringsRepositoryProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            usageServiceProvider.get(),
            cmsServiceProvider.get());
    // tempDataRepositoryProvider and cmsServiceProvider are read a second time for the inherited
    // fields. Whether the constructor and the base field receive the same object depends on each
    // provider's binding.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static ReferAFriendPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new ReferAFriendPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        tempDataRepositoryProvider,
        stringsRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        usageServiceProvider,
        cmsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Builds a presenter from values already resolved. Unlike provideInstance, it sets none of the
   * five inherited fields, so they stay as the constructor leaves them unless something such as
   * ReferAFriendPresenter_MembersInjector sets them.
   */
  public static ReferAFriendPresenter newReferAFriendPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      TempDataRepository tempDataRepository,
      StringsRepository stringsRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      UsageService usageService,
      CmsService cmsService) {
    return new ReferAFriendPresenter(
        authService,
        encryptionService,
        tempDataRepository,
        stringsRepository,
        sharedPreferencesRepository,
        schedulerHelper,
        usageService,
        cmsService);
  }
}
