/*
 * Fills the BasePresenter fields of a RemoveFeaturesPresenter after it is constructed.
 * injectMembers rejects null, then hands the temp data repository, cache store and mock injector
 * providers to the static helpers in BasePresenter_MembersInjector. The factory for the presenter
 * calls this on every instance it builds.
 */
package com.cyvivik.acctmgt.feature.remove;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveFeaturesPresenter_MembersInjector
    implements MembersInjector<RemoveFeaturesPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  public RemoveFeaturesPresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    // Unlike the null check in injectMembers, these asserts only run when JVM assertions are
    // enabled.
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert mockInjectorProvider != null;
    this.mockInjectorProvider = mockInjectorProvider;
  }

  public static MembersInjector<RemoveFeaturesPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    return new RemoveFeaturesPresenter_MembersInjector(
        tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider);
  }

  @Override
  public void injectMembers(RemoveFeaturesPresenter instance) {
    // This check always runs, so a null instance fails here with a clear message rather than
    // inside one of the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are passed, not values; when get is called on them is left to the base helpers.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider);
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider);
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider);
  }
}
