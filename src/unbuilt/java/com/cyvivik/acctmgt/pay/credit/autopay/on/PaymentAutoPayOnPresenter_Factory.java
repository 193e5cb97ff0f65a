/*
 * Builds PaymentAutoPayOnPresenter instances for Dagger. The ten providers are stored at
 * construction and resolved only when get runs provideInstance. provideInstance constructs the
 * presenter from five of them and then fills the remaining fields through
 * BasePresenter_MembersInjector and PaymentAutoPayOnPresenter_MembersInjector.
 * newPaymentAutoPayOnPresenter is the bare constructor path, with no field injection at all.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.on;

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

public final class PaymentAutoPayOnPresenter_Factory implements Factory<PaymentAutoPayOnPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  /**
   * Used twice in provideInstance: once for the BasePresenter field and once for the field
   * declared in PaymentAutoPayOnPresenter.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * This provider and the three after it go only to BasePresenter_MembersInjector. The presenter
   * constructor never receives them.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public PaymentAutoPayOnPresenter_Factory(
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
  public PaymentAutoPayOnPresenter get() {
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

  public static PaymentAutoPayOnPresenter provideInstance(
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
    // Constructor arguments come first, in the order the @Inject constructor declares them,
    // because field injection needs an existing object.
    PaymentAutoPayOnPresenter instance =
        new PaymentAutoPayOnPresenter(
            authServiceProvider.get(),
            paymentsServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get());
    // Base-class fields are set before the subclass field, mirroring
    // PaymentAutoPayOnPresenter_MembersInjector.injectMembers.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(
        instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(
        instance, cmsServiceProvider.get());
    // The second tempDataRepositoryProvider.get fills the field declared in
    // PaymentAutoPayOnPresenter, the one its own methods read. Without this line, populate and
    // determineNextScreen would dereference null.
    PaymentAutoPayOnPresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and nothing is resolved until get.
   */
  public static PaymentAutoPayOnPresenter_Factory create(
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
    return new PaymentAutoPayOnPresenter_Factory(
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
   * Skips all field injection, so tempDataRepository and the BasePresenter fields stay unset. The
   * caller must inject them, for example through PaymentAutoPayOnPresenter_MembersInjector, before
   * calling populate or determineNextScreen.
   */
  public static PaymentAutoPayOnPresenter newPaymentAutoPayOnPresenter(
      AuthService authService,
      PaymentsService paymentsService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper) {
    return new PaymentAutoPayOnPresenter(
        authService,
        paymentsService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper);
  }
}
