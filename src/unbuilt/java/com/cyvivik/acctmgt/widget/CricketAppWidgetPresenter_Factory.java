/*
 * Builds presenter instances for Dagger from ten providers. provideInstance does the work: it
 * resolves the seven constructor arguments, calls the constructor, and then sets five base-class
 * fields through BasePresenter_MembersInjector, so the returned presenter is fully populated. get
 * delegates to provideInstance, and create wraps the providers in a new factory.
 * newCricketAppWidgetPresenter runs only the constructor and skips field injection.
 */
package com.cyvivik.acctmgt.widget;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CricketAppWidgetPresenter_Factory implements Factory<CricketAppWidgetPresenter> {
  /**
   * The factory stores providers rather than resolved values, so each get call asks them again.
   * Whether that yields new objects depends on each provider's scope.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * These last three providers feed only base-class field injection, never the constructor.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  /**
   * Only stores the references; no provider is called until get.
   */
  public CricketAppWidgetPresenter_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  /**
   * Each call constructs a new presenter from the stored providers.
   */
  @Override
  public CricketAppWidgetPresenter get() {
    return provideInstance(
        sharedPreferencesRepositoryProvider,
        encryptionServiceProvider,
        authServiceProvider,
        usageServiceProvider,
        cmsServiceProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Field injection runs after construction, so the base-class fields set here are still unset
   * while the constructor body runs.
   */
  public static CricketAppWidgetPresenter provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    CricketAppWidgetPresenter instance =
        new CricketAppWidgetPresenter(
            sharedPreferencesRepositoryProvider.get(),
            encryptionServiceProvider.get(),
            authServiceProvider.get(),
            usageServiceProvider.get(),
            cmsServiceProvider.get(),
            schedulerHelperProvider.get(),
            tempDataRepositoryProvider.get());
    // tempDataRepositoryProvider and cmsServiceProvider are each called twice, once for the
    // constructor and once for field injection. The two calls give the same object only if the
    // provider returns a shared instance.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    // This sets the base-class cmsService after the constructor has already assigned the
    // presenter's own private cmsService field.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without calling any of them.
   */
  public static CricketAppWidgetPresenter_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new CricketAppWidgetPresenter_Factory(
        sharedPreferencesRepositoryProvider,
        encryptionServiceProvider,
        authServiceProvider,
        usageServiceProvider,
        cmsServiceProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Runs only the constructor, so the five base-class fields that provideInstance sets remain
   * unset unless a members injector fills them afterwards.
   */
  public static CricketAppWidgetPresenter newCricketAppWidgetPresenter(
      SharedPreferencesRepository sharedPreferencesRepository,
      EncryptionService encryptionService,
      AuthService authService,
      UsageService usageService,
      CmsService cmsService,
      SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository) {
    return new CricketAppWidgetPresenter(
        sharedPreferencesRepository,
        encryptionService,
        authService,
        usageService,
        cmsService,
        schedulerHelper,
        tempDataRepository);
  }
}
