/*
 * Builds OverviewPresenter instances from twelve providers in two stages: nine values go to the
 * constructor, then field injection sets the base-presenter fields and the presenter's own
 * usageService. get() runs this whole sequence on every call, so each call yields a new presenter
 * and no instance is kept here. create() only wraps the providers, while newOverviewPresenter()
 * offers a constructor-only path that skips the field stage.
 */
package com.cyvivik.acctmgt.overview;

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

public final class OverviewPresenter_Factory implements Factory<OverviewPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  /**
   * Stores the providers as given; none is called until get() or provideInstance runs.
   */
  public OverviewPresenter_Factory(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider, Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored providers, so the same build steps can
   * also be run without a factory object.
   */
  @Override
  public OverviewPresenter get() {
    return provideInstance(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, stringsRepositoryProvider, paymentsServiceProvider, usageServiceProvider, cmsServiceProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  public static OverviewPresenter provideInstance(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider, Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // Construction comes first and fetches only the nine constructor arguments; cacheStore,
    // mockInjector and mockLogSpprtSerInjector reach the presenter only through the field steps
    // below.
    OverviewPresenter instance = new OverviewPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get(), stringsRepositoryProvider.get(), paymentsServiceProvider.get(), usageServiceProvider.get(), cmsServiceProvider.get());
    // Field injection starts after the constructor returns, so code in the constructor runs before
    // any of these fields is set by injection. tempDataRepository, cmsService and usageService are
    // fetched a second time here, so a field and the matching constructor argument hold the same
    // object only if the provider returns one shared instance.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    // The base fields are set in the same order as in
    // OverviewPresenter_MembersInjector.injectMembers, ending with the CMS service.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The subclass field is set last, through the static setter of the presenter's own injector,
    // after all base fields.
    OverviewPresenter_MembersInjector.injectUsageService(instance, usageServiceProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; none of the providers is called here.
   */
  public static OverviewPresenter_Factory create(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<UsageService> usageServiceProvider, Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new OverviewPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, stringsRepositoryProvider, paymentsServiceProvider, usageServiceProvider, cmsServiceProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  /**
   * Constructor-only path: unlike provideInstance, this method sets none of the field-injected
   * members (temp data repository, cache store, both mock injectors, CMS service, usage service),
   * so a caller must set them, for example through OverviewPresenter_MembersInjector, before
   * relying on them.
   */
  public static OverviewPresenter newOverviewPresenter(AuthService authService,
      EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository,
      StringsRepository stringsRepository, PaymentsService paymentsService,
      UsageService usageService, CmsService cmsService) {
    return new OverviewPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository, stringsRepository, paymentsService, usageService, cmsService);
  }
}
