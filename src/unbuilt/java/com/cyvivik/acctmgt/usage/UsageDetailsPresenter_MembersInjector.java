/*
 * Fills the injectable fields of an already constructed UsageDetailsPresenter. The base-class
 * fields are assigned first through BasePresenter_MembersInjector, then the presenter's own usage
 * service. The factory reuses the static injectUsageService so both paths assign that field the
 * same way.
 */
package com.cyvivik.acctmgt.usage;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsageDetailsPresenter_MembersInjector implements MembersInjector<UsageDetailsPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs. Each injection then calls get() on
   * every provider again.
   */
  public UsageDetailsPresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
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

  public static MembersInjector<UsageDetailsPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider, Provider<UsageService> usageServiceProvider) {
    return new UsageDetailsPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider, usageServiceProvider);
  }

  @Override
  public void injectMembers(UsageDetailsPresenter instance) {
    // Base-class fields go in before the subclass field, the same order provideInstance uses after
    // construction.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // Runs last, so the presenter has its base fields in place before it receives its usage
    // service.
    injectUsageService(instance, usageServiceProvider.get());
  }

  public static void injectUsageService(UsageDetailsPresenter instance,
      UsageService usageService) {
    // Writes the field directly rather than through a setter, which requires the field to be
    // non-private and reachable from this package.
    instance.usageService = usageService;
  }
}
