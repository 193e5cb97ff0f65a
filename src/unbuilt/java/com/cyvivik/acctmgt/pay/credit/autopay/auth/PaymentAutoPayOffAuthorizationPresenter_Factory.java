/*
 * Builds fully injected PaymentAutoPayOffAuthorizationPresenter instances. provideInstance first
 * calls the five-argument constructor, then fills the base-presenter fields through
 * BasePresenter_MembersInjector, and last sets the presenter's own tempDataRepository field
 * through PaymentAutoPayOffAuthorizationPresenter_MembersInjector. The temp data provider is
 * therefore asked twice per instance: once for the base field and once for the subclass field.
 * get() delegates to provideInstance each time, so every call constructs a new presenter.
 * newPaymentAutoPayOffAuthorizationPresenter constructs a presenter without any member injection.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.auth;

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

public final class PaymentAutoPayOffAuthorizationPresenter_Factory implements Factory<PaymentAutoPayOffAuthorizationPresenter> {
  /**
   * The first five providers feed the presenter constructor, in the constructor's parameter order.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  /**
   * Read twice in provideInstance: once for the base-presenter field and once for the presenter's
   * own field.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * This provider and the ones after it are used only for base-presenter member injection and are
   * never passed to the constructor.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Only stores the ten providers; nothing is resolved until get() is called.
   */
  public PaymentAutoPayOffAuthorizationPresenter_Factory(Provider<AuthService> authServiceProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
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
   * Every call builds and injects a new presenter; this method keeps no instance between calls.
   */
  @Override
  public PaymentAutoPayOffAuthorizationPresenter get() {  
    return provideInstance(authServiceProvider, paymentsServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  public static PaymentAutoPayOffAuthorizationPresenter provideInstance(Provider<AuthService> authServiceProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
    // Constructor dependencies are resolved first, because member injection needs an existing
    // instance.
    PaymentAutoPayOffAuthorizationPresenter instance = new PaymentAutoPayOffAuthorizationPresenter(authServiceProvider.get(), paymentsServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get());
    // Base-class fields are set before the subclass field, the same order the presenter's
    // MembersInjector uses.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // A separate get() on the temp data provider fills the presenter's own field, which its
    // authorization and reset logic reads.
    PaymentAutoPayOffAuthorizationPresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers.
   */
  public static PaymentAutoPayOffAuthorizationPresenter_Factory create(Provider<AuthService> authServiceProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
      return new PaymentAutoPayOffAuthorizationPresenter_Factory(authServiceProvider, paymentsServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Constructs the presenter with its five constructor dependencies only. Its injected fields,
   * including tempDataRepository, are left unset and must be filled separately before
   * authorizationAccepted or resetAutoPay is used.
   */
  public static PaymentAutoPayOffAuthorizationPresenter newPaymentAutoPayOffAuthorizationPresenter(AuthService authService, PaymentsService paymentsService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {  
    return new PaymentAutoPayOffAuthorizationPresenter(authService, paymentsService, encryptionService, sharedPreferencesRepository, schedulerHelper);
  }
}
