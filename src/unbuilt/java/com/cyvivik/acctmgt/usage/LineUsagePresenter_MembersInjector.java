/*
 * Fills in the field-injected dependencies of a LineUsagePresenter that already exists. Five
 * inherited fields are set through BasePresenter_MembersInjector, then usageService is set
 * directly. injectMembers reads each provider once per call, in the same order
 * LineUsagePresenter_Factory uses. The static injectUsageService is also called by that factory.
 * Calling injectMembers again on the same presenter overwrites these fields with fresh provider
 * results.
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

public final class LineUsagePresenter_MembersInjector
    implements MembersInjector<LineUsagePresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  /**
   * Holds only the six providers that feed fields. Constructor-only dependencies such as
   * AuthService are absent because this class never builds a presenter.
   */
  public LineUsagePresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<UsageService> usageServiceProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<LineUsagePresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<UsageService> usageServiceProvider) {
    return new LineUsagePresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider,
        usageServiceProvider);
  }

  @Override
  public void injectMembers(LineUsagePresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    injectUsageService(instance, usageServiceProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because usageService is visible from this
   * package. Making that field private in LineUsagePresenter would break both this injector and
   * the factory that calls this helper.
   */
  public static void injectUsageService(
      LineUsagePresenter instance, UsageService usageService) {
    instance.usageService = usageService;
  }
}
