/*
 * Builds EffectiveDatePresenter instances for Dagger from twelve providers. get delegates to
 * provideInstance, which constructs the presenter with eight dependencies and then sets five base
 * presenter fields through BasePresenter_MembersInjector, so the object is complete only once
 * provideInstance returns. create stores the providers for later use, and
 * newEffectiveDatePresenter constructs a presenter without any field injection.
 */
package com.cyvivik.acctmgt.mast.effectiveDate;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EffectiveDatePresenter_Factory implements Factory<EffectiveDatePresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  /**
   * Read twice per presenter: once for the constructor argument and again for the base presenter's
   * own field.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  /**
   * This and the next three providers feed only member injection, never the constructor.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Stores the twelve providers without calling them, so building the factory creates no
   * dependencies.
   */
  public EffectiveDatePresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Every call builds a new presenter; the factory keeps no instance of its own.
   */
  @Override
  public EffectiveDatePresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        tempDataRepositoryProvider,
        stringsRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        paymentsServiceProvider,
        usageServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Static, so a presenter can be built from providers without a factory instance; every provider
   * is read once here except tempDataRepositoryProvider, which is read twice.
   */
  public static EffectiveDatePresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // The presenter constructor keeps the temp-data repository, payments and usage services and
    // passes auth, encryption, shared preferences and scheduler to the base class.
    EffectiveDatePresenter instance =
        new EffectiveDatePresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            tempDataRepositoryProvider.get(),
            stringsRepositoryProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            paymentsServiceProvider.get(),
            usageServiceProvider.get());
    // Base fields are set only after construction, so the presenter constructor must not rely on
    // them; whether both temp-data reads yield the same object depends on that provider.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The returned presenter has no view yet; setView must be called before populateView or any
    // other method that touches the view.
    return instance;
  }

  /**
   * Static counterpart to the constructor; like it, it only stores the providers and resolves
   * nothing.
   */
  public static EffectiveDatePresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new EffectiveDatePresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        tempDataRepositoryProvider,
        stringsRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        paymentsServiceProvider,
        usageServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Builds from ready instances without calling BasePresenter_MembersInjector, so the five base
   * fields stay unset unless the caller injects them.
   */
  public static EffectiveDatePresenter newEffectiveDatePresenter(
      AuthService authService,
      EncryptionService encryptionService,
      TempDataRepository tempDataRepository,
      StringsRepository stringsRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      PaymentsService paymentsService,
      UsageService usageService) {
    return new EffectiveDatePresenter(
        authService,
        encryptionService,
        tempDataRepository,
        stringsRepository,
        sharedPreferencesRepository,
        schedulerHelper,
        paymentsService,
        usageService);
  }
}
