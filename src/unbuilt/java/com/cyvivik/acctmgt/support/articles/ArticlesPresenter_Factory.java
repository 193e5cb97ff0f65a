/*
 * Builds ArticlesPresenter instances on request. get passes all ten stored providers to
 * provideInstance, which calls the constructor with the seven values it takes and then sets five
 * inherited fields through BasePresenter_MembersInjector, so the returned presenter has all of
 * them set. create is a static shortcut for the constructor. newArticlesPresenter builds a
 * presenter from plain values and skips the field step.
 */
package com.cyvivik.acctmgt.support.articles;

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

public final class ArticlesPresenter_Factory implements Factory<ArticlesPresenter> {
  /**
   * One Provider per dependency, held so that values are fetched again for each presenter built.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository>
      sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * The cache and mock providers feed only the field step, because the constructor does not take
   * them.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  public ArticlesPresenter_Factory(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider, Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  @Override
  public ArticlesPresenter get() {
    // Each call builds a new presenter, and the factory holds no instance of its own.
    return provideInstance(authServiceProvider, encryptionServiceProvider,
        sharedPreferencesRepositoryProvider, schedulerHelperProvider,
        stringsRepositoryProvider, tempDataRepositoryProvider, cmsServiceProvider,
        cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  /**
   * Static, so the same construction works without a factory object. Providers are not
   * null-checked, and any get that throws stops construction.
   */
  public static ArticlesPresenter provideInstance(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider, Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // Constructor arguments are fetched in the constructor's parameter order before any inherited
    // field is touched.
    ArticlesPresenter instance = new ArticlesPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), stringsRepositoryProvider.get(), tempDataRepositoryProvider.get(), cmsServiceProvider.get());
    // The temp-data and CMS providers are asked a second time, so the base fields get whatever
    // those providers return now. That is the same object as the constructor argument only if the
    // provider returns one shared instance. Because these fields are set after construction, the
    // constructor cannot rely on them.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Plain static form of the constructor. No provider is called until get.
   */
  public static ArticlesPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider, Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new ArticlesPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, stringsRepositoryProvider, tempDataRepositoryProvider, cmsServiceProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  /**
   * Runs only the constructor and skips the five BasePresenter field setters that provideInstance
   * applies afterwards. Callers that need those fields must set them separately, for example with
   * ArticlesPresenter_MembersInjector.
   */
  public static ArticlesPresenter newArticlesPresenter(AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper, StringsRepository stringsRepository,
      TempDataRepository tempDataRepository, CmsService cmsService) {
    return new ArticlesPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, stringsRepository, tempDataRepository, cmsService);
  }
}
