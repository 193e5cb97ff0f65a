/*
 * Builds MastManageFeaturePresenter instances for Dagger from eleven providers that the factory
 * holds. get() passes those providers to the static provideInstance. That method first calls the
 * six-argument constructor, then sets the remaining fields through the base-class members injector
 * and then the presenter's own members injector, so a presenter it returns has every field set.
 * create() is the static way to obtain a factory. newMastManageFeaturePresenter builds a presenter
 * through the constructor alone and leaves the injected fields unset. Every use of a dependency
 * makes its own provider get() call, so a dependency used twice is asked for twice.
 */
package com.cyvivik.acctmgt.mast.managefeatures;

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
 * Construction only stores the providers; no dependency is resolved until get() is called.
 */
public final class MastManageFeaturePresenter_Factory implements Factory<MastManageFeaturePresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  /**
   * Read twice per instance: once as a constructor argument and once for the base-class cmsService
   * field.
   */
  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  /**
   * Read twice per instance, once for the base-class field and once for the presenter-level
   * injection, so an unscoped binding can give the two different objects.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  /**
   * The argument order must match create() and provideInstance, because all three pass the eleven
   * providers by position.
   */
  public MastManageFeaturePresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  @Override
  public MastManageFeaturePresenter get() {
    // Delegates to the static method so that the wiring steps live in one place, which callers
    // that already hold providers can also use.
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        cmsServiceProvider,
        usageServiceProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        stringsRepositoryProvider);
  }

  /**
   * Order matters here: the constructor runs first, then the BasePresenter fields are set, and the
   * presenter's own fields are set last.
   */
  public static MastManageFeaturePresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    // Only six dependencies go through the constructor; tempDataRepository, cacheStore, both mock
    // injectors and stringsRepository are set by field injection below.
    MastManageFeaturePresenter instance =
        new MastManageFeaturePresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            cmsServiceProvider.get(),
            usageServiceProvider.get());
    // The BasePresenter fields are set before the presenter's own, the same order that the members
    // injector's injectMembers uses.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // This is a second get() on the same provider, used for the presenter-level injection rather
    // than the base-class one above.
    MastManageFeaturePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    MastManageFeaturePresenter_MembersInjector.injectStringsRepository(
        instance, stringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static way to obtain the factory; it only wraps the providers and resolves nothing.
   */
  public static MastManageFeaturePresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    return new MastManageFeaturePresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        cmsServiceProvider,
        usageServiceProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        stringsRepositoryProvider);
  }

  /**
   * Builds through the constructor only: none of the fields that provideInstance injects are
   * assigned, so they stay null until something injects them.
   */
  public static MastManageFeaturePresenter newMastManageFeaturePresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      CmsService cmsService,
      UsageService usageService) {
    return new MastManageFeaturePresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper,
        cmsService,
        usageService);
  }
}
