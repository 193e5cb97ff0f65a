/*
 * Implements Dagger's Factory for ReferAFriendTourFragmentPresenter. It holds one Provider per
 * dependency, and get hands them to provideInstance. That method calls the presenter's constructor
 * with eight values, then sets five BasePresenter fields through BasePresenter_MembersInjector.
 * TempDataRepository and CmsService are each requested twice, once for the constructor and once
 * for field injection. Whether both calls return the same object depends on the provider's binding
 * scope. newReferAFriendTourFragmentPresenter only calls the constructor and performs no field
 * injection.
 */
package com.cyvivik.acctmgt.raf.tour.rafTourFragment;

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

public final class ReferAFriendTourFragmentPresenter_Factory implements Factory<ReferAFriendTourFragmentPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Used only for field injection into BasePresenter; the constructor does not take a CacheStore,
   * and neither do the next two providers.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  public ReferAFriendTourFragmentPresenter_Factory(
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

  @Override
  public ReferAFriendTourFragmentPresenter get() {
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

  public static ReferAFriendTourFragmentPresenter provideInstance(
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
    // The constructor must run first, because field injection needs an existing instance to write
    // into.
    ReferAFriendTourFragmentPresenter instance =
        new ReferAFriendTourFragmentPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            tempDataRepositoryProvider.get(),
            stringsRepositoryProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            usageServiceProvider.get(),
            cmsServiceProvider.get());
    // This is a second get on tempDataRepositoryProvider. The value becomes BasePresenter's field,
    // while the constructor's copy becomes the subclass field.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    // cmsServiceProvider is also queried a second time here. The result fills BasePresenter's
    // field, separate from the subclass's cmsService.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without resolving any of them; nothing is fetched
   * until get is called.
   */
  public static ReferAFriendTourFragmentPresenter_Factory create(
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
    return new ReferAFriendTourFragmentPresenter_Factory(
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
   * Builds the presenter from ready values but leaves BasePresenter's injected fields (cache
   * store, mock injectors, and the base TempDataRepository and CmsService) unset. A caller must
   * inject those separately, for example through the members injector.
   */
  public static ReferAFriendTourFragmentPresenter newReferAFriendTourFragmentPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      TempDataRepository tempDataRepository,
      StringsRepository stringsRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      UsageService usageService,
      CmsService cmsService) {
    return new ReferAFriendTourFragmentPresenter(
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
