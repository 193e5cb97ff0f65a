/*
 * Sets the five BasePresenter fields on a BiometricsEnabledPresenter that is already constructed;
 * these are the same fields the factory fills after calling the constructor. It holds one provider
 * per field. On injectMembers it resolves each provider and hands the value to the matching
 * BasePresenter_MembersInjector setter.
 */
package com.cyvivik.acctmgt.biometrics.success;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricsEnabledPresenter_MembersInjector implements MembersInjector<BiometricsEnabledPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Stores the providers only; none is called until injectMembers.
   */
  public BiometricsEnabledPresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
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
   * Static wrapper that returns a new injector over the five providers, in constructor order.
   */
  public static MembersInjector<BiometricsEnabledPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new BiometricsEnabledPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  @Override
  public void injectMembers(BiometricsEnabledPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
