/*
 * Builds a fully wired AutopayOnPresenter from ten providers. The presenter is constructed with
 * the five services its constructor takes. The base-presenter fields are then set through
 * BasePresenter_MembersInjector, and the presenter's own tempDataRepository field is set last.
 * get() delegates to the static provideInstance, so each call builds a new presenter and asks
 * every provider again. newAutopayOnPresenter builds one from plain instances and skips all field
 * injection.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.on;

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

public final class AutopayOnPresenter_Factory implements Factory<AutopayOnPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Only stores providers; no dependency is requested until get() or provideInstance runs.
   */
  public AutopayOnPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so repeated get() calls return
   * distinct presenter objects.
   */
  @Override
  public AutopayOnPresenter get() {
    return provideInstance(authServiceProvider, paymentsServiceProvider,
        encryptionServiceProvider, sharedPreferencesRepositoryProvider,
        schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider,
        mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  public static AutopayOnPresenter provideInstance(Provider<AuthService> authServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // The constructor must run first, because fields can only be injected once the object exists;
    // injected fields are therefore null while the constructor runs.
    AutopayOnPresenter instance = new AutopayOnPresenter(authServiceProvider.get(), paymentsServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get());
    // These five calls fill fields declared on the base presenter, in the order
    // tempDataRepository, CacheStore, MockInjector, MockLogSpprtSerInjector, CmsService.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The presenter declares its own tempDataRepository field, separate from the base one, so it
    // needs this second call; tempDataRepositoryProvider.get() is invoked again for it.
    AutopayOnPresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, holding the providers for later get() calls.
   */
  public static AutopayOnPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new AutopayOnPresenter_Factory(authServiceProvider, paymentsServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Builds the presenter through its constructor alone; no field is injected, so
   * tempDataRepository and the base fields stay null until a members injector runs.
   */
  public static AutopayOnPresenter newAutopayOnPresenter(AuthService authService,
      PaymentsService paymentsService, EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper) {
    return new AutopayOnPresenter(authService, paymentsService, encryptionService, sharedPreferencesRepository, schedulerHelper);
  }
}
