/*
 * Builds DalviZoTourPresenter objects for Dagger from nine providers. get passes the stored
 * providers to provideInstance, which calls the five-argument constructor and then fills five
 * base-presenter fields through BasePresenter_MembersInjector. The cache-store, both mock and CMS
 * providers feed only that field injection and never reach the constructor.
 * newDalviZoTourPresenter builds through the constructor alone, leaving those fields for
 * DalviZoTourPresenter_MembersInjector to set.
 */
package com.cyvivik.acctmgt.tour;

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
 * Holds providers unread until get; each get builds a new presenter and nothing is cached in this
 * class, so one shared presenter needs caching outside it.
 */
public final class DalviZoTourPresenter_Factory implements Factory<DalviZoTourPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  /**
   * Read only by the field injection in provideInstance, as are the two mock providers and the CMS
   * provider, not by the constructor.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public DalviZoTourPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Delegates to the static provideInstance so the same construction path can be used without a
   * factory object.
   */
  @Override
  public DalviZoTourPresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        tempDataRepositoryProvider,
        schedulerHelperProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  public static DalviZoTourPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // The constructor runs before any field injection, so code in it cannot rely on the
    // cache-store, mock or CMS fields; arguments follow the constructor's parameter order, and
    // since all five types differ a swapped argument fails to compile.
    DalviZoTourPresenter instance = new DalviZoTourPresenter(
        authServiceProvider.get(),
        encryptionServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        tempDataRepositoryProvider.get(),
        schedulerHelperProvider.get());
    // tempDataRepositoryProvider is asked a second time: the constructor already stored the first
    // result in the presenter's private field, and this one goes to the base-class field, so both
    // hold the same object only if the provider returns the same one each call.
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
    // The presenter is only reachable once returned, so a provider that throws midway leaves no
    // reference to a partly built object.
    return instance;
  }

  /**
   * Static equivalent of the constructor; parameters keep the same positional order as
   * provideInstance.
   */
  public static DalviZoTourPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new DalviZoTourPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        tempDataRepositoryProvider,
        schedulerHelperProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Runs the constructor only and skips the five field injections provideInstance performs, so the
   * cache-store, mock and CMS fields stay unset until
   * DalviZoTourPresenter_MembersInjector.injectMembers runs on the result.
   */
  public static DalviZoTourPresenter newDalviZoTourPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      TempDataRepository tempDataRepository,
      SchedulerHelper schedulerHelper) {
    return new DalviZoTourPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        tempDataRepository,
        schedulerHelper);
  }
}
