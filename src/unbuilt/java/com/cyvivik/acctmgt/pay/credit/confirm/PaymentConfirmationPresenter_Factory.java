/*
 * Builds a ready-to-use PaymentConfirmationPresenter from nine providers for the
 * dependency-injection framework. Four dependencies go through the constructor and five more are
 * set as fields afterwards. The field steps run in a fixed order: the five BasePresenter fields
 * first, then the class's own tempDataRepository field. The static helpers let other code create
 * the factory or build a presenter without holding a factory instance.
 */
package com.cyvivik.acctmgt.pay.credit.confirm;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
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

/**
 * Each provider is stored unresolved and only queried when a presenter is built, so a factory can
 * be created before its dependencies exist.
 */
public final class PaymentConfirmationPresenter_Factory implements Factory<PaymentConfirmationPresenter> {
  private final Provider<AuthService> authServiceProvider;
  private final Provider<EncryptionService> encryptionServiceProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<SchedulerHelper> schedulerHelperProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<CacheStore> cacheStoreProvider;
  private final Provider<MockInjector> mockInjectorProvider;
  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;
  private final Provider<CmsService> cmsServiceProvider;
  public PaymentConfirmationPresenter_Factory(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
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
   * Builds a new presenter on every call by handing the stored providers to provideInstance, so
   * repeated calls do not share one presenter.
   */
  @Override
  public PaymentConfirmationPresenter get() {
    return provideInstance(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  public static PaymentConfirmationPresenter provideInstance(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
    // Constructor injection covers only the four services the BasePresenter constructor takes;
    // every other dependency is assigned after the object exists.
    PaymentConfirmationPresenter instance = new PaymentConfirmationPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get());
    // The base-class fields are filled before the subclass field, so any BasePresenter logic that
    // later reads them finds them set.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The tempDataRepository provider is queried a second time here for the subclass's own field;
    // the base field and this field hold the same instance only if that provider returns the same
    // object on each get().
    PaymentConfirmationPresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the nine providers in a factory without resolving any of them yet.
   */
  public static PaymentConfirmationPresenter_Factory create(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
    return new PaymentConfirmationPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Runs only the constructor, so the returned presenter has none of the five field dependencies;
   * the caller must inject them, for example through PaymentConfirmationPresenter_MembersInjector,
   * before using it.
   */
  public static PaymentConfirmationPresenter newPaymentConfirmationPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
    return new PaymentConfirmationPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
  }
}
