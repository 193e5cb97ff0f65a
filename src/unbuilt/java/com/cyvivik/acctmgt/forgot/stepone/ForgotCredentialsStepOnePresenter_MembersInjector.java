/*
 * Sets the five BasePresenter fields on a ForgotCredentialsStepOnePresenter that already exists,
 * using the same BasePresenter_MembersInjector calls, in the same order, as the factory's
 * provideInstance. It does not touch the constructor's dependencies, so it fits an instance built
 * without the factory's field step, such as one from newForgotCredentialsStepOnePresenter.
 */
package com.cyvivik.acctmgt.forgot.stepone;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotCredentialsStepOnePresenter_MembersInjector implements MembersInjector<ForgotCredentialsStepOnePresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers.
   */
  public ForgotCredentialsStepOnePresenter_MembersInjector(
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
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<ForgotCredentialsStepOnePresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new ForgotCredentialsStepOnePresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  @Override
  public void injectMembers(ForgotCredentialsStepOnePresenter instance) {
    // Each get() runs on every call, so injecting the same presenter twice asks every provider
    // again.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
