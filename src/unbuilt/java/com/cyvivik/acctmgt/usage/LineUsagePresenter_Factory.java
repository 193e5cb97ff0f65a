/*
 * Builds LineUsagePresenter objects for Dagger. The factory holds eleven providers, and each get()
 * call pulls values from them. Seven of those values go to the presenter constructor, and the rest
 * are set as fields afterwards. Inherited fields are set through BasePresenter_MembersInjector and
 * usageService through LineUsagePresenter_MembersInjector, so the result matches a separate
 * members-injection pass. The static create method builds the factory, and newLineUsagePresenter
 * builds a presenter from constructor arguments alone.
 */
package com.cyvivik.acctmgt.usage;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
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

/**
 * The factory keeps no presenter of its own, so every get() call builds and returns a new
 * LineUsagePresenter.
 */
public final class LineUsagePresenter_Factory implements Factory<LineUsagePresenter> {
  /**
   * Providers are stored without being called, so no dependency is created until get() runs.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<UsageService> usageServiceProvider;

  /**
   * Every parameter has a different Provider type, so passing the providers in the wrong order is
   * a compile error rather than a silent mix-up.
   */
  public LineUsagePresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<UsageService> usageServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.usageServiceProvider = usageServiceProvider;
  }

  @Override
  public LineUsagePresenter get() {
    return provideInstance(
        authServiceProvider,
        tempDataRepositoryProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        stringsRepositoryProvider,
        cmsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        usageServiceProvider);
  }

  public static LineUsagePresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<UsageService> usageServiceProvider) {
    // The constructor gets seven dependencies, and the rest are assigned only after it returns.
    // The LineUsagePresenter constructor therefore cannot use any of the dependencies injected
    // below, because they are still unset while it runs.
    LineUsagePresenter instance =
        new LineUsagePresenter(
            authServiceProvider.get(),
            tempDataRepositoryProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            stringsRepositoryProvider.get(),
            cmsServiceProvider.get());
    // Inherited fields are set before the subclass field. tempDataRepository and cmsService are
    // fetched here by a second get() call on providers already used for the constructor. Whether
    // the field and the constructor receive the same object depends on how those providers are
    // scoped.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // usageService is set last, through the subclass injector's static helper, which writes the
    // field directly.
    LineUsagePresenter_MembersInjector.injectUsageService(instance, usageServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers in a new factory and calls none of them.
   */
  public static LineUsagePresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<UsageService> usageServiceProvider) {
    return new LineUsagePresenter_Factory(
        authServiceProvider,
        tempDataRepositoryProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        stringsRepositoryProvider,
        cmsServiceProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        usageServiceProvider);
  }

  /**
   * Passes ready-made values straight to the constructor. Unlike provideInstance, it sets none of
   * the fields that are injected after construction, so the caller must do that step itself.
   */
  public static LineUsagePresenter newLineUsagePresenter(
      AuthService authService,
      TempDataRepository tempDataRepository,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      StringsRepository stringsRepository,
      CmsService cmsService) {
    return new LineUsagePresenter(
        authService,
        tempDataRepository,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper,
        stringsRepository,
        cmsService);
  }
}
