/*
 * Builds HomeScreenPresenter objects for Dagger from eleven providers. get() delegates to the
 * static provideInstance, which calls the presenter's six-argument constructor and then fills
 * seven fields. Five are inherited fields set through BasePresenter_MembersInjector, and two are
 * the presenter's own, set through HomeScreenPresenter_MembersInjector. Nothing is cached here, so
 * each get() produces a new presenter with freshly requested dependencies. newHomeScreenPresenter
 * runs only the constructor and sets none of those seven fields.
 */
package com.cyvivik.acctmgt.home;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenPresenter_Factory implements Factory<HomeScreenPresenter> {
  /**
   * Providers are stored without being called, so no dependency is created until get() or
   * provideInstance runs.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  public HomeScreenPresenter_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
  }

  @Override
  public HomeScreenPresenter get() {
    // Passing the stored providers into the static method keeps a single construction path, shared
    // by get() and by any caller that holds its own providers.
    return provideInstance(sharedPreferencesRepositoryProvider, encryptionServiceProvider, authServiceProvider, schedulerHelperProvider, cmsServiceProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, usageServiceProvider, paymentsServiceProvider);
  }

  /**
   * Construction comes before field injection because the setters need an existing instance, and
   * the base-class fields are set before the subclass's fields.
   */
  public static HomeScreenPresenter provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider) {
    // tempDataRepositoryProvider and cmsServiceProvider are each queried here for the constructor
    // and again below for field injection. The constructor argument and the injected field are
    // therefore one object only when the provider hands back a shared instance.
    HomeScreenPresenter instance = new HomeScreenPresenter(sharedPreferencesRepositoryProvider.get(), encryptionServiceProvider.get(), authServiceProvider.get(), schedulerHelperProvider.get(), cmsServiceProvider.get(), tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // These assignments happen after the constructor returns, so any value the constructor leaves
    // in usageService or paymentsService is overwritten here.
    HomeScreenPresenter_MembersInjector.injectUsageService(instance, usageServiceProvider.get());
    HomeScreenPresenter_MembersInjector.injectPaymentsService(instance, paymentsServiceProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning the concrete factory type rather than the
   * Factory interface.
   */
  public static HomeScreenPresenter_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider) {
    return new HomeScreenPresenter_Factory(sharedPreferencesRepositoryProvider, encryptionServiceProvider, authServiceProvider, schedulerHelperProvider, cmsServiceProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, usageServiceProvider, paymentsServiceProvider);
  }

  /**
   * Builds a presenter from already-resolved values without any field injection. cacheStore,
   * usageService, paymentsService and the other injected fields are not set by this method, so run
   * HomeScreenPresenter_MembersInjector.injectMembers on the result to fill the same fields that
   * provideInstance fills.
   */
  public static HomeScreenPresenter newHomeScreenPresenter(
      SharedPreferencesRepository sharedPreferencesRepository,
      EncryptionService encryptionService, AuthService authService,
      SchedulerHelper schedulerHelper, CmsService cmsService,
      TempDataRepository tempDataRepository) {
    return new HomeScreenPresenter(sharedPreferencesRepository, encryptionService, authService, schedulerHelper, cmsService, tempDataRepository);
  }
}
