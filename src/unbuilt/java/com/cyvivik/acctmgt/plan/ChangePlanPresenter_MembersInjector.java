/*
 * Fills the injectable fields of an already constructed ChangePlanPresenter. It hands each of its
 * three providers to the matching static helper of the base presenter's injector, in the order:
 * temp data repository, cache store, mock injector.
 */
package com.cyvivik.acctmgt.plan;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePlanPresenter_MembersInjector implements MembersInjector<ChangePlanPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  public ChangePlanPresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    // These null checks run only when assertions are enabled; with them disabled, a null provider
    // is kept and surfaces only when a helper uses it.
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert mockInjectorProvider != null;
    this.mockInjectorProvider = mockInjectorProvider;
  }

  /**
   * Static creator that is equivalent to the constructor.
   */
  public static MembersInjector<ChangePlanPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    return new ChangePlanPresenter_MembersInjector(
        tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider);
  }

  @Override
  public void injectMembers(ChangePlanPresenter instance) {
    // This check is explicit, unlike the assertions above, so a null instance always fails here
    // with this message rather than inside one of the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider);
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider);
  }
}
