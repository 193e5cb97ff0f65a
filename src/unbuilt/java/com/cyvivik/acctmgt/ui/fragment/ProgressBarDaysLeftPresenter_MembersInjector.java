/*
 * Injects five base-class fields into an existing ProgressBarDaysLeftPresenter from stored
 * providers. It makes the same writes, in the same order, as the field-injection half of the
 * factory's provideInstance. It constructs nothing, so the presenter's constructor dependencies
 * play no part here.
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

public final class ProgressBarDaysLeftPresenter_MembersInjector
  implements MembersInjector<ProgressBarDaysLeftPresenter>
{
  private final Provider<CacheStore> cacheStoreProvider;
  private final Provider<CmsService> cmsServiceProvider;
  private final Provider<MockInjector> mockInjectorProvider;
  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  public ProgressBarDaysLeftPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider)
  {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Arguments follow the constructor's order: temp data repository, cache store, the two mock
   * injectors, then the CMS service.
   */
  public static MembersInjector<ProgressBarDaysLeftPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider)
  {
    return new ProgressBarDaysLeftPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  @Override
  public void injectMembers(ProgressBarDaysLeftPresenter presenter)
  {
    // Each line calls get on its provider per injection, so injecting twice may assign new
    // instances if a provider is unscoped.
    BasePresenter_MembersInjector.injectTempDataRepository(presenter, this.tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(presenter, this.cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(presenter, this.mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(presenter, this.mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(presenter, this.cmsServiceProvider.get());
  }
}
