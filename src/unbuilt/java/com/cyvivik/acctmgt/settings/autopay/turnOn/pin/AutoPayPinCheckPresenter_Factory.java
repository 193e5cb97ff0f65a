/*
 * Builds AutoPayPinCheckPresenter instances for Dagger in two steps: constructor injection of six
 * dependencies, then member injection of five base-presenter fields. Ten providers are held from
 * construction. get delegates to the static provideInstance, which calls the constructor and then
 * the BasePresenter_MembersInjector setters, so the base members are not yet set while the
 * constructor runs. The static newAutoPayPinCheckPresenter performs only the first step and leaves
 * member injection to its caller.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.pin;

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

public final class AutoPayPinCheckPresenter_Factory implements Factory<AutoPayPinCheckPresenter> {
  /**
   * The first six providers feed the constructor in declaration order. cacheStore, mockInjector,
   * mockLogSpprtSerInjector and cmsService feed only member injection, and
   * tempDataRepositoryProvider feeds both steps.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public AutoPayPinCheckPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public AutoPayPinCheckPresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        paymentsServiceProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  public static AutoPayPinCheckPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // All six constructor providers are read before construction, so an exception from any get
    // aborts before a presenter exists.
    AutoPayPinCheckPresenter instance =
        new AutoPayPinCheckPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            paymentsServiceProvider.get(),
            tempDataRepositoryProvider.get());
    // TempDataRepository is read a second time, for the base-class field. The presenter's own
    // field from the constructor and this base field hold the same object only if the binding
    // returns the same instance each time, as a scoped binding would.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // Returned only after all five member setters have run, so a caller of provideInstance never
    // receives a partly injected presenter.
    return instance;
  }

  /**
   * Wraps the given providers without calling any of them, so no dependency is resolved until get
   * runs.
   */
  public static AutoPayPinCheckPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new AutoPayPinCheckPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        paymentsServiceProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Calls the constructor with ready values and performs no member injection. cacheStore,
   * mockInjector, mockLogSpprtSerInjector, cmsService and the base tempDataRepository are left to
   * the caller, for example through AutoPayPinCheckPresenter_MembersInjector.
   */
  public static AutoPayPinCheckPresenter newAutoPayPinCheckPresenter(AuthService authService,
      EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper, PaymentsService paymentsService,
      TempDataRepository tempDataRepository) {
    return new AutoPayPinCheckPresenter(authService, encryptionService, sharedPreferencesRepository,
        schedulerHelper, paymentsService, tempDataRepository);
  }
}
