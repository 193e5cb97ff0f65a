/*
 * Sets three base-class members of a ManageFeaturesPresenter: temporary data repository, cache
 * store and mock injector. Each is delegated to a BasePresenter_MembersInjector static helper with
 * the matching provider. A MembersInjector of this type is what ManageFeaturesPresenter_Factory
 * applies to each presenter it constructs.
 */
package com.cyvivik.acctmgt.feature;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFeaturesPresenter_MembersInjector implements MembersInjector<ManageFeaturesPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<CacheStore> cacheStoreProvider;
  private final Provider<MockInjector> mockInjectorProvider;

  public ManageFeaturesPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider) {
    // These null checks rely on assertions being enabled; otherwise a null provider surfaces only
    // at injection time.
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert mockInjectorProvider != null;
    this.mockInjectorProvider = mockInjectorProvider;
  }

  public static MembersInjector<ManageFeaturesPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider) {  
      return new ManageFeaturesPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider);
  }

  @Override
  public void injectMembers(ManageFeaturesPresenter instance) {  
    // A null presenter throws before any provider is touched. None of ManageFeaturesPresenter's
    // own dependencies are set here, because they arrive through its constructor.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider);
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider);
  }
}
