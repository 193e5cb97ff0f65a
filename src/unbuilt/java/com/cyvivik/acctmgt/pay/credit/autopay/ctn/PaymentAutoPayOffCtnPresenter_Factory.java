/*
 * Builds auto-pay-off presenters for Dagger. It keeps one provider per dependency; each get call
 * resolves them, runs the five-argument constructor, then fills the field-injected members: first
 * the five base presenter fields, then this presenter's own temporary data repository. create
 * wraps the providers in a factory, while newPaymentAutoPayOffCtnPresenter only constructs,
 * leaving all injected fields unset for the caller.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.ctn;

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

public final class PaymentAutoPayOffCtnPresenter_Factory
    implements Factory<PaymentAutoPayOffCtnPresenter> {
  /**
   * The first five providers feed the constructor; the remaining five feed field injection after
   * construction.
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

  public PaymentAutoPayOffCtnPresenter_Factory(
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
  public PaymentAutoPayOffCtnPresenter get() {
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

  /**
   * Static so the build can run without a factory instance; each call resolves every provider once
   * except the temporary data repository, which is resolved twice.
   */
  public static PaymentAutoPayOffCtnPresenter provideInstance(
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
    // Constructor arguments are resolved in the constructor's parameter order: auth, payments,
    // encryption, shared preferences, scheduler.
    PaymentAutoPayOffCtnPresenter instance =
        new PaymentAutoPayOffCtnPresenter(
            authServiceProvider.get(),
            paymentsServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get());
    // Base presenter fields are injected before the subclass field, the same order the members
    // injector uses.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The temporary data repository provider is asked a second time here; unless it is scoped, the
    // base field and this presenter's own field may hold different repository objects, and
    // savePhoneNumber and resetAutoPay use the latter.
    PaymentAutoPayOffCtnPresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Static creation point for component code; it stores the providers without resolving any of
   * them.
   */
  public static PaymentAutoPayOffCtnPresenter_Factory create(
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
    return new PaymentAutoPayOffCtnPresenter_Factory(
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
   * Constructs only: tempDataRepository and the base fields stay null until a members injector
   * runs on the result, so savePhoneNumber or resetAutoPay called before that would throw
   * NullPointerException.
   */
  public static PaymentAutoPayOffCtnPresenter newPaymentAutoPayOffCtnPresenter(
      AuthService authService,
      PaymentsService paymentsService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper) {
    return new PaymentAutoPayOffCtnPresenter(
        authService,
        paymentsService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper);
  }
}
