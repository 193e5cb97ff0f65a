/*
 * Fills the fields that SupportPresenter inherits from BasePresenter on an instance that already
 * exists. The constructor, or create, stores one Provider per dependency. injectMembers later asks
 * each provider for a value and passes it to the matching static setter in
 * BasePresenter_MembersInjector. The only state is the five providers, so one injector can serve
 * many instances.
 */
package com.cyvivik.acctmgt.support;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportPresenter_MembersInjector implements MembersInjector<SupportPresenter> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches from them again.
   * Whether the same object comes back each time depends on how the provider is scoped.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public SupportPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Static form of the constructor that performs no checks. A null provider only fails later, when
   * injectMembers calls get on it.
   */
  public static MembersInjector<SupportPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new SupportPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider,
        mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  @Override
  public void injectMembers(SupportPresenter instance) {
    // Each get runs at injection time. A provider that throws stops injection part way, leaving
    // the earlier fields set and the later ones untouched.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
