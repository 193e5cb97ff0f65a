/*
 * Creates LineDetailsReviewPresenter objects for Dagger from ten stored providers. Each get()
 * resolves every provider, passes seven values to the presenter's constructor, then sets five base
 * presenter members through BasePresenter_MembersInjector, so the caller receives a fully
 * populated presenter. The temp data repository and CMS service providers are read twice per
 * build: once for the constructor and once for member injection. newLineDetailsReviewPresenter
 * offers a constructor-only path that skips the second step.
 */
package com.cyvivik.acctmgt.mast.review;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineDetailsReviewPresenter_Factory implements Factory<LineDetailsReviewPresenter> {
  /**
   * Providers are held, not resolved, at construction, so building the factory never instantiates
   * any dependency; values are fetched only inside provideInstance.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * Used only as a constructor argument; unlike the temp data repository and CMS service, it is
   * not injected again as a base member.
   */
  private final Provider<PaymentsService> paymentsServiceProvider;

  /**
   * This provider and the two mock injector providers below feed member injection only and never
   * reach the presenter's constructor.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  /**
   * Argument order matches get(), provideInstance and create; all ten types differ, so a swapped
   * argument fails to compile instead of miswiring.
   */
  public LineDetailsReviewPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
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
    this.cmsServiceProvider = cmsServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  /**
   * Each call builds a brand new presenter from the stored providers; no instance is kept here.
   */
  @Override
  public LineDetailsReviewPresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        cmsServiceProvider,
        tempDataRepositoryProvider,
        paymentsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  public static LineDetailsReviewPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // The constructor has to run first because member injection needs an existing instance; Java
    // evaluates the seven get() calls left to right, so dependencies are requested in parameter
    // order.
    LineDetailsReviewPresenter instance = new LineDetailsReviewPresenter(
        authServiceProvider.get(), 
        encryptionServiceProvider.get(), 
        sharedPreferencesRepositoryProvider.get(), 
        schedulerHelperProvider.get(), 
        cmsServiceProvider.get(), 
        tempDataRepositoryProvider.get(), 
        paymentsServiceProvider.get());
    // The temp data repository and CMS service providers are queried a second time here; if a
    // provider does not return the same object on every call, the constructor-held value and the
    // base member can be different instances.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // Returned only after all five member setters have run, so callers never receive a partly
    // injected presenter.
    return instance;
  }

  /**
   * Static equivalent of the constructor; it wraps the providers without resolving any of them.
   */
  public static LineDetailsReviewPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new LineDetailsReviewPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        cmsServiceProvider,
        tempDataRepositoryProvider,
        paymentsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Builds from already-resolved values and calls none of the BasePresenter_MembersInjector
   * setters, so the cache store, the mock injectors and the base-member copies are left to the
   * caller, for example through LineDetailsReviewPresenter_MembersInjector.
   */
  public static LineDetailsReviewPresenter newLineDetailsReviewPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      CmsService cmsService,
      TempDataRepository tempDataRepository,
      PaymentsService paymentsService) {
    return new LineDetailsReviewPresenter(
        authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService, tempDataRepository, paymentsService);
  }
}
