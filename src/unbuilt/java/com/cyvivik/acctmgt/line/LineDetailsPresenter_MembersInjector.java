/*
 * Sets the fields a LineDetailsPresenter inherits from its base presenter. Each of three providers
 * is handed to the matching static helper of the base presenter's members injector. injectMembers
 * rejects null with a NullPointerException before touching any field, and create() takes the same
 * three providers in the same order as the constructor.
 */
package com.cyvivik.acctmgt.line;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineDetailsPresenter_MembersInjector implements MembersInjector<LineDetailsPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  public LineDetailsPresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider) {  
    // Only checked when assertions are enabled, so a null provider can otherwise be stored here.
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert mockInjectorProvider != null;
    this.mockInjectorProvider = mockInjectorProvider;
  }

  public static MembersInjector<LineDetailsPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider) {  
      return new LineDetailsPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider);
  }

  @Override
  public void injectMembers(LineDetailsPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers themselves, not values, are passed on. Each call of injectMembers sets all
    // three fields again, in this order.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider);
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider);
  }

}
