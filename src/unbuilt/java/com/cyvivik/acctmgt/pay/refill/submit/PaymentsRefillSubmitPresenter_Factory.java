/*
 * Builds PaymentsRefillSubmitPresenter instances for Dagger. get() delegates to provideInstance,
 * which resolves the seven constructor dependencies and calls the @Inject constructor. It then
 * sets five fields inherited from BasePresenter through BasePresenter_MembersInjector's static
 * helpers, the same five that PaymentsRefillSubmitPresenter_MembersInjector sets. The factory
 * keeps no instance, so every get() yields a new presenter. newPaymentsRefillSubmitPresenter only
 * calls the constructor and leaves the inherited fields to be injected afterwards.
 */
package com.cyvivik.acctmgt.pay.refill.submit;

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

public final class PaymentsRefillSubmitPresenter_Factory implements Factory<PaymentsRefillSubmitPresenter> {
  /**
   * The first seven providers, down to paymentsServiceProvider, supply the constructor arguments
   * in this order.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  /**
   * From here on, the four providers serve only the inherited field injection, never the
   * constructor.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Holds the providers without calling them; resolution waits until get().
   */
  public PaymentsRefillSubmitPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Each call resolves every provider again and constructs a new presenter; this factory itself
   * caches nothing.
   */
  @Override
  public PaymentsRefillSubmitPresenter get() {
    // Passes the providers themselves, not resolved values, so resolution happens inside
    // provideInstance.
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        paymentsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Being static, it needs no factory instance and builds a presenter from whatever providers it
   * is given.
   */
  public static PaymentsRefillSubmitPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // Constructor injection must finish before field injection, because the helpers below write
    // into the constructed object.
    PaymentsRefillSubmitPresenter instance =
        new PaymentsRefillSubmitPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            stringsRepositoryProvider.get(),
            tempDataRepositoryProvider.get(),
            paymentsServiceProvider.get());
    // tempDataRepositoryProvider is called a second time here. The constructor stored one result
    // in the presenter's private field, and this call stores another in the BasePresenter field;
    // they are the same object only if the provider returns a shared instance.
    com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(
        instance, cacheStoreProvider.get());
    com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(
        instance, mockInjectorProvider.get());
    com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    // If any provider throws, the exception escapes provideInstance and no presenter is returned.
    com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(
        instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards the providers to the constructor.
   */
  public static PaymentsRefillSubmitPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new PaymentsRefillSubmitPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        paymentsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Constructs the presenter from already resolved dependencies and does not set the five
   * inherited BasePresenter fields; PaymentsRefillSubmitPresenter_MembersInjector covers exactly
   * those fields.
   */
  public static PaymentsRefillSubmitPresenter newPaymentsRefillSubmitPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      StringsRepository stringsRepository,
      TempDataRepository tempDataRepository,
      PaymentsService paymentsService) {
    return new PaymentsRefillSubmitPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper,
        stringsRepository,
        tempDataRepository,
        paymentsService);
  }
}
