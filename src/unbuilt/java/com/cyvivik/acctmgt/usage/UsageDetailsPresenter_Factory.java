/*
 * Builds fully wired UsageDetailsPresenter objects for Dagger. It holds one Provider per
 * dependency and creates a presenter in two stages. First it calls the seven-argument constructor.
 * Then it assigns the remaining fields through BasePresenter_MembersInjector, followed by
 * UsageDetailsPresenter_MembersInjector for the usage service. The static provideInstance and
 * newUsageDetailsPresenter methods let other generated code reuse either stage without holding a
 * factory instance.
 */
package com.cyvivik.acctmgt.usage;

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

public final class UsageDetailsPresenter_Factory implements Factory<UsageDetailsPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<UsageService> usageServiceProvider;

  /**
   * Only stores the providers and never calls get() on them, so no dependency is resolved until
   * get() is invoked.
   */
  public UsageDetailsPresenter_Factory(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<CmsService> cmsServiceProvider, Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<UsageService> usageServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.usageServiceProvider = usageServiceProvider;
  }

  @Override
  public UsageDetailsPresenter get() {
    // provideInstance always calls new, so every get() returns a separate presenter built from
    // whatever each provider hands out at that moment.
    return provideInstance(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, stringsRepositoryProvider, cmsServiceProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, usageServiceProvider);
  }

  public static UsageDetailsPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<CmsService> cmsServiceProvider, Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<UsageService> usageServiceProvider) {
    // The arguments must follow the constructor's parameter order. Cache store, mock injectors and
    // usage service are not constructor parameters and arrive only through the field injection
    // below.
    UsageDetailsPresenter instance = new UsageDetailsPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get(), stringsRepositoryProvider.get(), cmsServiceProvider.get());
    // Field injection runs after construction, with base-class fields first. The temp data
    // repository and CMS service providers are called a second time here. Whether the field holds
    // the same object as the constructor argument therefore depends on how those providers are
    // scoped.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The usage service is assigned last, so it is still unset while the constructor, or any
    // base-class code it runs, executes.
    UsageDetailsPresenter_MembersInjector.injectUsageService(instance, usageServiceProvider.get());
    return instance;
  }

  public static UsageDetailsPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<CmsService> cmsServiceProvider, Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<UsageService> usageServiceProvider) {
    // Wraps the given providers without resolving any of them, which keeps building a factory
    // cheap even when the dependencies are expensive.
    return new UsageDetailsPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, stringsRepositoryProvider, cmsServiceProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, usageServiceProvider);
  }

  public static UsageDetailsPresenter newUsageDetailsPresenter(AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository,
      StringsRepository stringsRepository, CmsService cmsService) {
    // Builds the presenter from ready-made values but injects no fields. A caller of this method
    // must run UsageDetailsPresenter_MembersInjector afterwards, or the cache store, mock
    // injectors and usage service stay unset.
    return new UsageDetailsPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository, stringsRepository, cmsService);
  }
}
