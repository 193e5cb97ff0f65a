/*
 * Fills the presenter's injected fields after construction. injectMembers sets the three base
 * presenter fields through BasePresenter_MembersInjector, then the presenter's own
 * tempDataRepository.
 */
package com.cyvivik.acctmgt.signup.stepone;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpStepOnePresenter_MembersInjector
    implements MembersInjector<SignUpStepOnePresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  public SignUpStepOnePresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    // The asserts only run when assertions are enabled with -ea.
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert mockInjectorProvider != null;
    this.mockInjectorProvider = mockInjectorProvider;
  }

  public static MembersInjector<SignUpStepOnePresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider) {
    return new SignUpStepOnePresenter_MembersInjector(
        tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider);
  }

  @Override
  public void injectMembers(SignUpStepOnePresenter instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider);
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider);
    // This is a separate provider call from the base injection above. Whether the base field and
    // this one hold the same repository depends on how the provider is scoped.
    instance.tempDataRepository = tempDataRepositoryProvider.get();
  }

  /**
   * Sets only this one field, taking a fresh value from the provider.
   */
  public static void injectTempDataRepository(
      SignUpStepOnePresenter instance, Provider<TempDataRepository> tempDataRepositoryProvider) {
    instance.tempDataRepository = tempDataRepositoryProvider.get();
  }
}
