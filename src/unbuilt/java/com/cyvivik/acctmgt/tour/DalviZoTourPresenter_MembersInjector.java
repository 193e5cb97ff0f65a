/*
 * Sets five base-presenter fields on an already built DalviZoTourPresenter, delegating each write
 * to the static setters of BasePresenter_MembersInjector. Providers are only stored at
 * construction and read when injectMembers runs. It complements the factory's
 * newDalviZoTourPresenter, which builds a presenter without these fields.
 */
package com.cyvivik.acctmgt.tour;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds none of the constructor's dependencies, so it cannot create a presenter, only complete
 * one.
 */
public final class DalviZoTourPresenter_MembersInjector implements MembersInjector<DalviZoTourPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public DalviZoTourPresenter_MembersInjector(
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
   * Static alternative to the constructor, returning the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DalviZoTourPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new DalviZoTourPresenter_MembersInjector(
        tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * The order matches provideInstance in DalviZoTourPresenter_Factory. Each provider is asked
   * again on every call, so repeated injection can replace fields with new instances.
   */
  @Override
  public void injectMembers(DalviZoTourPresenter instance) {
    // Sets only the base-class tempDataRepository; the presenter's own private field of that type,
    // set in its constructor, is left untouched, so the two can differ after injection.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    // If an earlier provider throws, the fields before it are already set and the rest keep their
    // old values.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
