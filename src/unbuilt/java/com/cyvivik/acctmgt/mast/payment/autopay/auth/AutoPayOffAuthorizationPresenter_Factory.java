/*
 * Creates AutoPayOffAuthorizationPresenter objects for Dagger from ten stored providers. Each
 * get() passes them to provideInstance, which calls get() on five of them for the constructor,
 * including PaymentsService. It then injects the base-class members through
 * BasePresenter_MembersInjector and finally this class's tempDataRepository through
 * AutoPayOffAuthorizationPresenter_MembersInjector. No instance is cached, so every get() builds a
 * new presenter. create wraps providers in a factory, and newAutoPayOffAuthorizationPresenter
 * calls the constructor alone.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.auth;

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

public final class AutoPayOffAuthorizationPresenter_Factory implements Factory<AutoPayOffAuthorizationPresenter> {
  /**
   * The providers are held unresolved; nothing is fetched from them until get() runs, so creating
   * the factory creates no dependency.
   */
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

  public AutoPayOffAuthorizationPresenter_Factory(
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

  @Override
  public AutoPayOffAuthorizationPresenter get() {
    // Hands the stored providers to the static provideInstance, which is public so the same steps
    // can run without a factory object.
    return provideInstance(
        authServiceProvider,
        paymentsServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  public static AutoPayOffAuthorizationPresenter provideInstance(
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
    // Only these five dependencies reach the constructor. The presenter's tempDataRepository field
    // is still null at this point, so the constructor cannot use it.
    AutoPayOffAuthorizationPresenter instance = new AutoPayOffAuthorizationPresenter(authServiceProvider.get(), paymentsServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get());
    // Each inject call fetches its own value; a provider that is not scoped may give a different
    // object on every get().
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    // CmsService reaches this presenter only through this base injection, because the constructor
    // does not take it, so its provider is called just once here.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // Runs after the base injection, so the presenter's own tempDataRepository field, which
    // authorizationAccepted reads, is set last from a second get() call.
    AutoPayOffAuthorizationPresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory holding the given providers; none of them is called here.
   */
  public static AutoPayOffAuthorizationPresenter_Factory create(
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
    return new AutoPayOffAuthorizationPresenter_Factory(
        authServiceProvider,
        paymentsServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Builds a presenter through the constructor only, so tempDataRepository and the base members
   * stay unset. Calling authorizationAccepted before they are injected throws NullPointerException
   * when it reads tempDataRepository.
   */
  public static AutoPayOffAuthorizationPresenter newAutoPayOffAuthorizationPresenter(
      AuthService authService,
      PaymentsService paymentsService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper) {
    return new AutoPayOffAuthorizationPresenter(authService, paymentsService, encryptionService, sharedPreferencesRepository, schedulerHelper);
  }
}
