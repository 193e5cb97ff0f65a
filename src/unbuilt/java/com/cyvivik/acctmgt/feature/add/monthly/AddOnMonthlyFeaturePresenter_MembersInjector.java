/*
 * Sets the fields AddOnMonthlyFeaturePresenter inherits from its base presenter, using three
 * providers given at construction. The presenter's own dependencies come through its constructor
 * instead. The factory applies this injector right after constructing each presenter.
 */
package com.cyvivik.acctmgt.feature.add.monthly;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnMonthlyFeaturePresenter_MembersInjector
    implements MembersInjector<AddOnMonthlyFeaturePresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  public AddOnMonthlyFeaturePresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    // The asserts reject null providers only when assertions are enabled.
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert mockInjectorProvider != null;
    this.mockInjectorProvider = mockInjectorProvider;
  }

  public static MembersInjector<AddOnMonthlyFeaturePresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    return new AddOnMonthlyFeaturePresenter_MembersInjector(
        tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider);
  }

  @Override
  public void injectMembers(AddOnMonthlyFeaturePresenter instance) {
    // A null presenter is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This TempDataRepository goes into the inherited field. That field is distinct from the
    // private one the presenter's constructor fills, and the two values come from separate get()
    // calls.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider);
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider);
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider);
  }
}
