/*
 * Fills the presenter's inherited fields after construction. injectMembers rejects a null
 * instance, then passes each of the three providers to the matching static helper on
 * BasePresenter_MembersInjector. It holds providers rather than values and hands them on unread.
 */
package com.cyvivik.acctmgt.feature.add.amount;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnFeaturesAmountPresenter_MembersInjector implements MembersInjector<AddOnFeaturesAmountPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<CacheStore> cacheStoreProvider;
  private final Provider<MockInjector> mockInjectorProvider;

  public AddOnFeaturesAmountPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider) {  
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert mockInjectorProvider != null;
    this.mockInjectorProvider = mockInjectorProvider;
  }

  public static MembersInjector<AddOnFeaturesAmountPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider) {  
      return new AddOnFeaturesAmountPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider);
  }

  @Override
  public void injectMembers(AddOnFeaturesAmountPresenter instance) {  
    // A null instance gets an explicit NullPointerException before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each target field is set through BasePresenter's injector, so this class only forwards its
    // providers there.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider);
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider);
  }

}
