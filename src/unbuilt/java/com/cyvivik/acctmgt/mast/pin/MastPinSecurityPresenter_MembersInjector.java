/*
 * Sets the five field-injected BasePresenter members of a MastPinSecurityPresenter that already
 * exists. It takes one value from each stored provider and passes it to the matching
 * BasePresenter_MembersInjector setter. This is the same field step that
 * MastPinSecurityPresenter_Factory.provideInstance performs after construction, in the same order,
 * but here no instance is created. That fits a presenter built by newMastPinSecurityPresenter or
 * by calling the constructor directly.
 */
package com.cyvivik.acctmgt.mast.pin;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MastPinSecurityPresenter_MembersInjector
    implements MembersInjector<MastPinSecurityPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public MastPinSecurityPresenter_MembersInjector(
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
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<MastPinSecurityPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new MastPinSecurityPresenter_MembersInjector(tempDataRepositoryProvider,
        cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Each call reads every provider once. Calling it again on the same presenter replaces all five
   * fields with newly fetched values.
   */
  @Override
  public void injectMembers(MastPinSecurityPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance,
      mockLogSpprtSerInjectorProvider.get());
    // The CMS service is set last, even though the constructor already received a CmsService, so
    // this later value is what the injected field holds.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
