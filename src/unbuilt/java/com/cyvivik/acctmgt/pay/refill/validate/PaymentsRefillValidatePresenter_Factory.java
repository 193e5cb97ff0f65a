/*
 * Builds PaymentsRefillValidatePresenter instances for Dagger through the Factory contract. It
 * holds eleven providers: seven supply the presenter's constructor arguments, and the remaining
 * four, together with a second lookup of the temp-data repository, fill fields inherited from
 * BasePresenter. get and provideInstance both construct the presenter first and only then run the
 * base-field setters, so those fields are still unset while the constructor runs. The static
 * create method only wraps providers, while newPaymentsRefillValidatePresenter builds a presenter
 * without any base-field injection.
 */
package com.cyvivik.acctmgt.pay.refill.validate;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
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

public final class PaymentsRefillValidatePresenter_Factory
    implements Factory<PaymentsRefillValidatePresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * The cache store, both mock injectors and the CMS service are not constructor parameters;
   * provideInstance uses them only for BasePresenter field injection.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public PaymentsRefillValidatePresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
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
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Each call hands all eleven providers to provideInstance, which constructs a presenter and
   * calls get on every provider; whether the objects are fresh or shared depends on each
   * provider's binding.
   */
  @Override
  public PaymentsRefillValidatePresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        paymentsServiceProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Calls go in a fixed order: the seven constructor providers first, then the base setters for
   * temp data, cache store, the two mock injectors and the CMS service.
   */
  public static PaymentsRefillValidatePresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    PaymentsRefillValidatePresenter instance =
        new PaymentsRefillValidatePresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            paymentsServiceProvider.get(),
            stringsRepositoryProvider.get(),
            tempDataRepositoryProvider.get());
    // The temp-data provider is queried a second time to fill the BasePresenter field, so the
    // constructor argument and the base field are the same object only if that provider returns
    // the same instance on both calls.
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
    return instance;
  }

  /**
   * Only stores the providers; no dependency is fetched until get is called.
   */
  public static PaymentsRefillValidatePresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new PaymentsRefillValidatePresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        paymentsServiceProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Passes the seven already-resolved dependencies straight to the constructor and skips the five
   * BasePresenter fields, so a caller using this must inject those separately, for example with
   * PaymentsRefillValidatePresenter_MembersInjector.
   */
  public static PaymentsRefillValidatePresenter newPaymentsRefillValidatePresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      PaymentsService paymentsService,
      StringsRepository stringsRepository,
      TempDataRepository tempDataRepository) {
    return new PaymentsRefillValidatePresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper,
        paymentsService,
        stringsRepository,
        tempDataRepository);
  }
}
