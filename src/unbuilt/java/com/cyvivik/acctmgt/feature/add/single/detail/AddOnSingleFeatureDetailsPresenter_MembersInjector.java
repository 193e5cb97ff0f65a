/*
 * Fills the field dependencies of an AddOnSingleFeatureDetailsPresenter after construction, by
 * delegating to the BasePresenter injector helpers so the inherited temp data repository, cache
 * store and mock injector fields are set the same way as for other presenters. The providers are
 * stored when the injector is built and are only queried inside injectMembers.
 */
package com.cyvivik.acctmgt.feature.add.single.detail;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnSingleFeatureDetailsPresenter_MembersInjector
    implements MembersInjector<AddOnSingleFeatureDetailsPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  public AddOnSingleFeatureDetailsPresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    // Checked only with assertions enabled; without them, a null provider is noticed only when
    // injectMembers hands it to a helper.
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert mockInjectorProvider != null;
    this.mockInjectorProvider = mockInjectorProvider;
  }

  public static MembersInjector<AddOnSingleFeatureDetailsPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    return new AddOnSingleFeatureDetailsPresenter_MembersInjector(
        tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider);
  }

  @Override
  public void injectMembers(AddOnSingleFeatureDetailsPresenter instance) {
    // A null instance is rejected up front with an explicit message, before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper takes the instance and a provider and writes one inherited field; all three run
    // on every call, so injecting the same presenter twice overwrites the fields again.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider);
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider);
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider);
  }
}
