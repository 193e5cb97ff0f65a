/*
 * Builds PaymentsLandingPresenter instances from eleven providers. The constructor gets eight of
 * them, and the base-class fields are then filled through BasePresenter_MembersInjector. get() and
 * provideInstance share the same two-step sequence, so every presenter from this factory is fully
 * wired. create builds the factory itself, while newPaymentsLandingPresenter only runs the
 * constructor. The provider fields are final and set once in the constructor.
 */
package com.cyvivik.acctmgt.pay;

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

public final class PaymentsLandingPresenter_Factory implements Factory<PaymentsLandingPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * The last three providers are used only for base-class field injection, never for the
   * constructor.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  public PaymentsLandingPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  /**
   * Each call delegates to provideInstance, which constructs a new presenter, so callers get a
   * fresh instance every time.
   */
  @Override
  public PaymentsLandingPresenter get() {
    return provideInstance(
        authServiceProvider,
        paymentsServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        usageServiceProvider,
        tempDataRepositoryProvider,
        cmsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Runs the constructor first and then sets the base fields. Base-class fields written by the
   * injector calls are assigned only after the constructor has run.
   */
  public static PaymentsLandingPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    PaymentsLandingPresenter instance = new PaymentsLandingPresenter(
        authServiceProvider.get(),
        paymentsServiceProvider.get(),
        encryptionServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        schedulerHelperProvider.get(),
        usageServiceProvider.get(),
        tempDataRepositoryProvider.get(),
        cmsServiceProvider.get());
    // tempDataRepositoryProvider is queried a second time here, so whether the base field and the
    // constructor argument hold the same object depends on that provider's scoping.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(
        instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    // cmsServiceProvider is likewise queried twice: once for the constructor and once for this
    // base field.
    BasePresenter_MembersInjector.injectCmsService(
        instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is queried until get() is called.
   */
  public static PaymentsLandingPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new PaymentsLandingPresenter_Factory(
        authServiceProvider,
        paymentsServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        usageServiceProvider,
        tempDataRepositoryProvider,
        cmsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Calls the constructor alone, so the base fields set by BasePresenter_MembersInjector (cache
   * store, mock injectors and the others) are not filled by this path.
   */
  public static PaymentsLandingPresenter newPaymentsLandingPresenter(
      AuthService authService,
      PaymentsService paymentsService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      UsageService usageService,
      TempDataRepository tempDataRepository,
      CmsService cmsService) {
    return new PaymentsLandingPresenter(
        authService,
        paymentsService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper,
        usageService,
        tempDataRepository,
        cmsService);
  }
}
