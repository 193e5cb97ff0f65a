/*
 * Sets the five injectable base-class fields of an already constructed SimpleDaysLeftPresenter,
 * delegating each assignment to BasePresenter_MembersInjector. Unlike
 * SimpleDaysLeftPresenter_Factory, it never calls the constructor, so it fits instances built
 * elsewhere, such as through newSimpleDaysLeftPresenter. Every injectMembers call resolves each
 * provider again.
 */
package com.cyvivik.acctmgt.ui.fragment;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleDaysLeftPresenter_MembersInjector
    implements MembersInjector<SimpleDaysLeftPresenter> {
  /**
   * Only base-class dependencies are held here; the presenter's constructor arguments such as
   * UsageService are not part of member injection.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public SimpleDaysLeftPresenter_MembersInjector(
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
   * Builds the injector without resolving any provider; nothing is created until injectMembers is
   * called.
   */
  public static MembersInjector<SimpleDaysLeftPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new SimpleDaysLeftPresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Applies the same five assignments, in the same order, as the field-injection step in
   * SimpleDaysLeftPresenter_Factory.provideInstance, so both paths set the same base fields from
   * the same kinds of providers.
   */
  @Override
  public void injectMembers(SimpleDaysLeftPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
