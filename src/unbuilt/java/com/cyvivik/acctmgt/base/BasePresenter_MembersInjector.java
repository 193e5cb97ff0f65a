/*
 * Assigns the five field-injected dependencies of a BasePresenter that has already been
 * constructed. An instance of this class holds five providers, and injectMembers resolves each one
 * once and hands the value to a static setter that writes the matching field.
 * BasePresenter_Factory also calls these static setters directly after it constructs a presenter,
 * so both paths assign the fields the same way.
 */
package com.cyvivik.acctmgt.base;

import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Stores the providers unresolved; resolution happens only in injectMembers.
   */
  public BasePresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<BasePresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new BasePresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Each call resolves all five providers again and overwrites the fields, so injecting the same
   * presenter twice replaces its dependencies. A null instance fails with NullPointerException at
   * the first assignment.
   */
  @Override
  public void injectMembers(BasePresenter instance) {
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectCacheStore(instance, cacheStoreProvider.get());
    injectMockInjector(instance, mockInjectorProvider.get());
    injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    injectCmsService(instance, cmsServiceProvider.get());
  }

  /**
   * Plain field assignment with no check on the value, so a null dependency is stored as it is;
   * BasePresenter_Factory reuses these setters for the same reason.
   */
  public static void injectTempDataRepository(
      BasePresenter instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectCacheStore(BasePresenter instance, CacheStore cacheStore) {
    instance.cacheStore = cacheStore;
  }

  public static void injectMockInjector(BasePresenter instance, MockInjector mockInjector) {
    instance.mockInjector = mockInjector;
  }

  public static void injectMockLogSpprtSerInjector(
      BasePresenter instance, MockLogSpprtSerInjector mockLogSpprtSerInjector) {
    instance.mockLogSpprtSerInjector = mockLogSpprtSerInjector;
  }

  public static void injectCmsService(BasePresenter instance, CmsService cmsService) {
    instance.cmsService = cmsService;
  }
}
