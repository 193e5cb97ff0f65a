/*
 * Builds PaymentReviewPresenter objects for Dagger from eleven providers. get() forwards the
 * stored providers to provideInstance. That method passes eight of them to the constructor, then
 * sets five base-class fields through BasePresenter_MembersInjector. cmsService and
 * tempDataRepository appear in both steps, so their providers are queried twice for each
 * presenter. create is how a component obtains the factory, and newPaymentReviewPresenter runs
 * only the constructor.
 */
package com.cyvivik.acctmgt.pay.credit.review;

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

/**
 * Keeps providers, not presenters, so each get() returns a newly constructed presenter.
 */
public final class PaymentReviewPresenter_Factory implements Factory<PaymentReviewPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  /**
   * paymentsService and usageService are constructor dependencies here that
   * PaymentInformationPresenter_Factory does not supply.
   */
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  /**
   * Queried once for the constructor and once for the base-class cmsService field.
   */
  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Likewise queried twice per presenter: once as a constructor argument and once for the
   * base-class field.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  /**
   * Only stores the providers; nothing is resolved until get() or provideInstance runs.
   */
  public PaymentReviewPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  /**
   * Delegates to the static provideInstance so component calls and direct calls follow one
   * construction order.
   */
  @Override
  public PaymentReviewPresenter get() {
    return provideInstance(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, paymentsServiceProvider, usageServiceProvider, cmsServiceProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  public static PaymentReviewPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // The constructor sees only these eight arguments; none of the base-class fields set below
    // exist yet while it runs.
    PaymentReviewPresenter instance = new PaymentReviewPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), paymentsServiceProvider.get(), usageServiceProvider.get(), cmsServiceProvider.get(), tempDataRepositoryProvider.get());
    // Writes the base-class field from a second provider call. If the constructor kept its own
    // tempDataRepository argument, the two match only when the provider returns one shared
    // instance.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    // cacheStore, mockInjector and mockLogSpprtSerInjector reach the presenter only through these
    // base-class writes, not through the constructor.
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    // The same double lookup applies to cmsService: one value went to the constructor, and this
    // one goes to the base-class field.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // Unlike PaymentInformationPresenter_Factory, no subclass injector call follows; all of the
    // subclass's dependencies come through the constructor.
    return instance;
  }

  /**
   * Wraps the eleven providers in a new factory without resolving any of them.
   */
  public static PaymentReviewPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new PaymentReviewPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, paymentsServiceProvider, usageServiceProvider, cmsServiceProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  /**
   * Runs only the constructor. The five base-class fields are not set here, so a caller must
   * inject them before the presenter relies on them.
   */
  public static PaymentReviewPresenter newPaymentReviewPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, PaymentsService paymentsService, UsageService usageService, CmsService cmsService, TempDataRepository tempDataRepository) {
    return new PaymentReviewPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, paymentsService, usageService, cmsService, tempDataRepository);
  }
}
