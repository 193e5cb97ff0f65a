/*
 * Builds ReferralStatusPresenter instances for Dagger from eleven providers held in fields. get()
 * hands those providers to provideInstance, which pulls eight values for the constructor. It then
 * sets five more through BasePresenter_MembersInjector, so the presenter is fully populated before
 * it is returned. create only wraps the constructor. newReferralStatusPresenter builds the object
 * by constructor alone and leaves the member-injected dependencies unset for the caller to supply.
 */
package com.cyvivik.acctmgt.raf.status;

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

public final class ReferralStatusPresenter_Factory implements Factory<ReferralStatusPresenter> {
  /**
   * Each provider is kept as given and is asked again on every get(), so nothing is resolved when
   * the factory itself is built.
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

  /**
   * Only stores the providers; no provider's get() runs until this factory's own get() is called.
   */
  public ReferralStatusPresenter_Factory(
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
  public ReferralStatusPresenter get() {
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
   * Resolves every provider at the moment of the call. tempDataRepositoryProvider and
   * cmsServiceProvider are each asked twice, once for the constructor and once for member
   * injection. Whether both calls yield the same object depends on those providers' scope.
   */
  public static ReferralStatusPresenter provideInstance(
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
    // Constructor injection has to come first, because member injection needs an existing instance
    // to write into.
    ReferralStatusPresenter instance =
        new ReferralStatusPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            tempDataRepositoryProvider.get(),
            stringsRepositoryProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            usageServiceProvider.get(),
            cmsServiceProvider.get());
    // The five base-presenter members are set after construction, in the same order as
    // ReferralStatusPresenter_MembersInjector.injectMembers. cacheStore, mockInjector and
    // mockLogSpprtSerInjector reach the presenter only through this step, since the constructor
    // does not take them.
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
   * Gives the same result as calling the constructor. The providers are stored without checks, so
   * a null provider fails only later, when get() dereferences it.
   */
  public static ReferralStatusPresenter_Factory create(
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
    return new ReferralStatusPresenter_Factory(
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
   * Builds the presenter from ready values without calling BasePresenter_MembersInjector. The
   * caller must then inject the five base members itself, for example with
   * ReferralStatusPresenter_MembersInjector.
   */
  public static ReferralStatusPresenter newReferralStatusPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      TempDataRepository tempDataRepository,
      StringsRepository stringsRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      UsageService usageService,
      CmsService cmsService) {
    return new ReferralStatusPresenter(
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
