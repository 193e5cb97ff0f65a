/*
 * Builds TermsConditionsPresenter instances on demand from ten providers. get delegates to the
 * static provideInstance, which first calls the constructor with five provider values. It then
 * sets five inherited fields through BasePresenter_MembersInjector, and finally sets the
 * presenter's own tempDataRepository. As a result, the temp-data provider is queried twice for
 * each presenter. create mirrors the constructor, while newTermsConditionsPresenter only
 * constructs and performs no field injection.
 */
package com.cyvivik.acctmgt.mast.payment.termsConditions;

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

public final class TermsConditionsPresenter_Factory implements Factory<TermsConditionsPresenter> {
  /**
   * Providers are kept in constructor-argument order first, then in the order of the fields set
   * after construction.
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

  public TermsConditionsPresenter_Factory(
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
  public TermsConditionsPresenter get() {
    return provideInstance(authServiceProvider, paymentsServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  public static TermsConditionsPresenter provideInstance(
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
    // Constructor arguments come first because the field setters need an existing instance. Four
    // of the values go to the superclass and PaymentsService stays in the presenter.
    TermsConditionsPresenter instance = new TermsConditionsPresenter(authServiceProvider.get(), paymentsServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get());
    // These five calls fill inherited fields in the same order that
    // TermsConditionsPresenter_MembersInjector.injectMembers uses.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // tempDataRepositoryProvider.get() is called a second time for the presenter's own field. With
    // an unscoped binding this field and the base one can hold different instances, while a scoped
    // binding gives both the same one.
    TermsConditionsPresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, so callers can build the factory through a static method.
   */
  public static TermsConditionsPresenter_Factory create(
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
    return new TermsConditionsPresenter_Factory(authServiceProvider, paymentsServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Builds a presenter with constructor arguments only, so tempDataRepository and every base field
   * set by injection stay unset. The caller has to inject them, for example with
   * TermsConditionsPresenter_MembersInjector, before relying on them.
   */
  public static TermsConditionsPresenter newTermsConditionsPresenter(AuthService authService,
      PaymentsService paymentsService, EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
    return new TermsConditionsPresenter(authService, paymentsService, encryptionService, sharedPreferencesRepository, schedulerHelper);
  }
}
