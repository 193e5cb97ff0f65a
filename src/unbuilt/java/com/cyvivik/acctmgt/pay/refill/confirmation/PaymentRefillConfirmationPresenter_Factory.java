/*
 * Builds PaymentRefillConfirmationPresenter instances for Dagger from ten providers. get() passes
 * them to the static provideInstance, which resolves six of them for the constructor, including
 * the temp data and strings repositories. It then fills five base-class fields through
 * BasePresenter_MembersInjector. No subclass field injection follows, because this presenter takes
 * its own dependencies through its constructor. create wraps a provider set in a new factory, and
 * newPaymentRefillConfirmationPresenter builds a presenter from plain values without any field
 * injection.
 */
package com.cyvivik.acctmgt.pay.refill.confirmation;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRefillConfirmationPresenter_Factory implements Factory<PaymentRefillConfirmationPresenter> {
  /**
   * These six providers feed the constructor, in the same order as its parameters.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  /**
   * These four, together with tempDataRepositoryProvider, supply the base-class fields that are
   * set after construction.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public PaymentRefillConfirmationPresenter_Factory(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Every call returns a newly constructed presenter, since provideInstance always calls the
   * constructor.
   */
  @Override
  public PaymentRefillConfirmationPresenter get() {
    return provideInstance(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, stringsRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  public static PaymentRefillConfirmationPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // tempDataRepositoryProvider.get() is called here for the constructor and again on the next
    // line for the base-class field. The presenter's private field and the base-class field
    // therefore hold the same object only when that provider returns one instance for both calls.
    PaymentRefillConfirmationPresenter instance = new PaymentRefillConfirmationPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get(), stringsRepositoryProvider.get());
    // Base-class fields are set only after the constructor returns, so anything the presenter
    // constructor does runs before these fields hold values.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Static way to obtain a factory; the providers are stored as passed and none is called.
   */
  public static PaymentRefillConfirmationPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new PaymentRefillConfirmationPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, stringsRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Constructs the presenter from the six constructor values only; the five base-class fields are
   * left as the constructors leave them unless a members injector is applied afterwards.
   */
  public static PaymentRefillConfirmationPresenter newPaymentRefillConfirmationPresenter(
      AuthService authService, EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository, StringsRepository stringsRepository) {
    return new PaymentRefillConfirmationPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository, stringsRepository);
  }
}
