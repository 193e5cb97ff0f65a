/*
 * Fills the field-injected dependencies of an AddOnSingleFeaturePresenter after it has been
 * constructed. injectMembers hands each of its three providers to a static helper of
 * BasePresenter_MembersInjector. The fields it sets are therefore those declared on the base
 * presenter, not on this subclass.
 */
package com.cyvivik.acctmgt.feature.add.single;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnSingleFeaturePresenter_MembersInjector
    implements MembersInjector<AddOnSingleFeaturePresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<CacheStore> cacheStoreProvider;
  private final Provider<MockInjector> mockInjectorProvider;

  public AddOnSingleFeaturePresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert mockInjectorProvider != null;
    this.mockInjectorProvider = mockInjectorProvider;
  }

  public static MembersInjector<AddOnSingleFeaturePresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    return new AddOnSingleFeaturePresenter_MembersInjector(
        tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider);
  }

  @Override
  public void injectMembers(AddOnSingleFeaturePresenter instance) {
    // Rejects null with an explicit NullPointerException, which is raised even when the
    // constructor's assertions are disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the providers themselves, not their values, to the base-class helpers, in the order
    // temp data, cache store, mock injector.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider);
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider);
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider);
  }
}
