/*
 * Performs field injection on an existing MastManageFeaturePresenter, using providers stored when
 * the injector is built. injectMembers sets five BasePresenter fields through the base-class
 * injector first, then calls this class's two static setters. The factory calls those same
 * setters, which is why they are public and static. Each field gets its own provider get() call at
 * the moment of injection.
 */
package com.cyvivik.acctmgt.mast.managefeatures;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers only; values are fetched on every injectMembers call, so injecting two
 * presenters asks each provider twice.
 */
public final class MastManageFeaturePresenter_MembersInjector
    implements MembersInjector<MastManageFeaturePresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  /**
   * The providers are stored exactly as given, in the order that create() passes them, with no
   * null check.
   */
  public MastManageFeaturePresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<MastManageFeaturePresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    return new MastManageFeaturePresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider,
        stringsRepositoryProvider);
  }

  @Override
  public void injectMembers(MastManageFeaturePresenter instance) {
    // Base-class fields go first, then this class's. tempDataRepositoryProvider is asked twice,
    // once for each level, so with an unscoped binding the two may be different objects.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, which works because the field can be reached
   * from this package.
   */
  public static void injectTempDataRepository(
      MastManageFeaturePresenter instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  /**
   * Direct field write; a null StringsRepository is stored as it is and replaces any earlier
   * value.
   */
  public static void injectStringsRepository(
      MastManageFeaturePresenter instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
