/*
 * Fills the five BasePresenter fields of an EffectiveDatePresenter that already exists. It takes
 * one value from each stored Provider and passes it to the matching BasePresenter_MembersInjector
 * setter. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. One injector can therefore serve many presenter instances, and every field
 * asks its provider again on each call.
 */
package com.cyvivik.acctmgt.mast.effectiveDate;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EffectiveDatePresenter_MembersInjector implements MembersInjector<EffectiveDatePresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Providers are kept exactly as given, with no null checks, so a null provider only fails later,
   * inside injectMembers.
   */
  public EffectiveDatePresenter_MembersInjector(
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
   * Static entry point that just wraps the constructor and returns the MembersInjector interface,
   * so callers need not name this class.
   */
  public static MembersInjector<EffectiveDatePresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new EffectiveDatePresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  @Override
  public void injectMembers(EffectiveDatePresenter instance) {
    // Fields are set in a fixed order: temp data, cache, the two mock injectors, then CMS. Each
    // get() happens just before its setter, so a provider that throws leaves every later field
    // unset.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
