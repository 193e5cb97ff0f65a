/*
 * Builds MastCheckoutReviewPresenter instances from eleven providers. Eight feed the constructor
 * and five fill base-presenter fields afterwards; the temp-data and CMS providers are used for
 * both. get() delegates to the static provideInstance, which calls every provider again, so each
 * get() returns a new presenter. newMastCheckoutReviewPresenter builds one from ready objects and
 * skips the base-field setters.
 */
package com.cyvivik.acctmgt.mast.checkout.review;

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

public final class MastCheckoutReviewPresenter_Factory implements Factory<MastCheckoutReviewPresenter> {
  /**
   * Providers are stored for the factory's lifetime; none is called until get() or provideInstance
   * runs.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  /**
   * These three are not constructor arguments. They reach the presenter only through the
   * base-field setters in provideInstance.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  public MastCheckoutReviewPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  @Override
  public MastCheckoutReviewPresenter get() {
    // Hands this factory's own providers to the static builder, so get() and direct
    // provideInstance calls build presenters the same way.
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        usageServiceProvider,
        cmsServiceProvider,
        tempDataRepositoryProvider,
        paymentsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  public static MastCheckoutReviewPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // Construction comes first and field injection second. A field set below is not yet injected
    // while the constructor runs.
    MastCheckoutReviewPresenter instance = new MastCheckoutReviewPresenter(
        authServiceProvider.get(),
        encryptionServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        schedulerHelperProvider.get(),
        usageServiceProvider.get(),
        cmsServiceProvider.get(),
        tempDataRepositoryProvider.get(),
        paymentsServiceProvider.get());
    // tempDataRepository and cmsService are fetched again here. With unscoped providers, the
    // injected base fields can be different objects from the constructor arguments above.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static MastCheckoutReviewPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new MastCheckoutReviewPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        usageServiceProvider,
        cmsServiceProvider,
        tempDataRepositoryProvider,
        paymentsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Builds from ready instances and calls none of the BasePresenter_MembersInjector setters.
   * cacheStore and the two mock injectors are therefore left as the constructors set them.
   */
  public static MastCheckoutReviewPresenter newMastCheckoutReviewPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      UsageService usageService,
      CmsService cmsService,
      TempDataRepository tempDataRepository,
      PaymentsService paymentsService) {
    return new MastCheckoutReviewPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper,
        usageService,
        cmsService,
        tempDataRepository,
        paymentsService);
  }
}
