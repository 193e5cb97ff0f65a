/*
 * Builds a MastReviewPresenter for Dagger from eleven stored providers. Each build asks every
 * provider for a value, passes eight of them to the constructor and then sets five base-presenter
 * fields through BasePresenter_MembersInjector. The providers for tempDataRepository and
 * cmsService are each called twice per build, once for the constructor and once for field
 * injection. If those providers hand out a new object on each call, the constructor argument and
 * the injected field can therefore differ. create() is the static way to get a factory, and
 * newMastReviewPresenter() builds a presenter without any field injection.
 */
package com.cyvivik.acctmgt.mast.review;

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

public final class MastReviewPresenter_Factory implements Factory<MastReviewPresenter> {
  /**
   * Providers are kept unresolved, so no dependency is fetched until get() runs, and each build
   * fetches values at that moment.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  /**
   * Only stores the providers and does no null checks, so a null provider fails later, inside
   * provideInstance.
   */
  public MastReviewPresenter_Factory(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider, Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider, Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  @Override
  public MastReviewPresenter get() {
    // Passes the stored providers to the static provideInstance, so a factory instance and a
    // caller that holds only providers build through the same steps.
    return provideInstance(authServiceProvider, encryptionServiceProvider,
        sharedPreferencesRepositoryProvider, schedulerHelperProvider, cmsServiceProvider,
        tempDataRepositoryProvider, paymentsServiceProvider, usageServiceProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  /**
   * Runs the constructor first and the member injections after it, so the five injected fields are
   * not yet set while the constructor body runs.
   */
  public static MastReviewPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider, Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider, Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // Only eight of the eleven dependencies go through the constructor; cacheStore, mockInjector
    // and mockLogSpprtSerInjector reach the presenter only through the field injections below.
    MastReviewPresenter instance = new MastReviewPresenter(authServiceProvider.get(),
        encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(),
        schedulerHelperProvider.get(), cmsServiceProvider.get(), tempDataRepositoryProvider.get(),
        paymentsServiceProvider.get(), usageServiceProvider.get());
    // tempDataRepositoryProvider is called a second time here, so the field gets whatever this
    // call returns, which may not be the object passed to the constructor.
    BasePresenter_MembersInjector.injectTempDataRepository(instance,
            tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance,
            cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance,
            mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance,
            mockLogSpprtSerInjectorProvider.get());
      // cmsServiceProvider is also called a second time, for the base-presenter field, after the
      // constructor already received one value from it.
      BasePresenter_MembersInjector.injectCmsService(instance,
              cmsServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a new factory. Nothing is resolved until get()
   * is called.
   */
  public static MastReviewPresenter_Factory create(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider, Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider, Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new MastReviewPresenter_Factory(authServiceProvider, encryptionServiceProvider,
        sharedPreferencesRepositoryProvider, schedulerHelperProvider, cmsServiceProvider,
        tempDataRepositoryProvider, paymentsServiceProvider, usageServiceProvider, cacheStoreProvider,
        mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  /**
   * Builds from plain values and skips all field injection. The caller must set the five
   * base-presenter fields separately, for example with MastReviewPresenter_MembersInjector.
   */
  public static MastReviewPresenter newMastReviewPresenter(AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
      CmsService cmsService, TempDataRepository tempDataRepository,
      PaymentsService paymentsService, UsageService usageService) {
    return new MastReviewPresenter(authService, encryptionService, sharedPreferencesRepository,
        schedulerHelper, cmsService, tempDataRepository, paymentsService, usageService);
  }
}
