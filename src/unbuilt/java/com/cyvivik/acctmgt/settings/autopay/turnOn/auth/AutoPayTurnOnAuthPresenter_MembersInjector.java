/*
 * Injects the five BasePresenter fields into an already-constructed AutoPayTurnOnAuthPresenter. It
 * holds the same providers the factory uses for member injection and sets the fields in the same
 * order. It is useful when a presenter was built without the factory's provideInstance, for
 * example through newAutoPayTurnOnAuthPresenter. Each injectMembers call fetches new values from
 * the providers.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.auth;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPayTurnOnAuthPresenter_MembersInjector implements MembersInjector<AutoPayTurnOnAuthPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public AutoPayTurnOnAuthPresenter_MembersInjector(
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
   * Static factory equivalent to the constructor, with the same positional order of providers.
   */
  public static MembersInjector<AutoPayTurnOnAuthPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
    return new AutoPayTurnOnAuthPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  @Override
  public void injectMembers(AutoPayTurnOnAuthPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
