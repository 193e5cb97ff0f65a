/*
 * Sets the injectable fields of an OverviewPresenter that has already been constructed, using six
 * providers stored when the injector was built. The five fields declared on the base presenter are
 * set first through BasePresenter_MembersInjector, then the presenter's own usageService. The
 * static injectUsageService is also called by OverviewPresenter_Factory right after it constructs
 * a presenter.
 */
package com.cyvivik.acctmgt.overview;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewPresenter_MembersInjector implements MembersInjector<OverviewPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  public OverviewPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider, Provider<UsageService> usageServiceProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
  }

  /**
   * Wraps the providers in a new injector without calling any of them.
   */
  public static MembersInjector<OverviewPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider, Provider<UsageService> usageServiceProvider) {
    return new OverviewPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider, usageServiceProvider);
  }

  /**
   * Each provider is called once per injectMembers call, so injecting the same presenter again
   * fetches every value anew and overwrites the fields set before.
   */
  @Override
  public void injectMembers(OverviewPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    injectUsageService(instance, usageServiceProvider.get());
  }

  /**
   * Static so the factory can set this single field on a presenter it has just constructed; the
   * value is assigned as passed, so a null argument leaves the field null.
   */
  public static void injectUsageService(OverviewPresenter instance,
      UsageService usageService) {
    instance.usageService = usageService;
  }
}
