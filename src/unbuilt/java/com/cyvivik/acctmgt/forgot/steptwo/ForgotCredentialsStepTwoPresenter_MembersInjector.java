/*
 * Sets the base-class fields of an already constructed step-two presenter from five providers,
 * using BasePresenter_MembersInjector for each one. It performs the same five injections, in the
 * same order, that the factory's provideInstance performs after construction.
 */
package com.cyvivik.acctmgt.forgot.steptwo;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, which fills fields on an object created elsewhere instead
 * of constructing one.
 */
public final class ForgotCredentialsStepTwoPresenter_MembersInjector implements MembersInjector<ForgotCredentialsStepTwoPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<CacheStore> cacheStoreProvider;
  private final Provider<MockInjector> mockInjectorProvider;
  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;
  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Only stores the providers; their values are fetched later, in injectMembers.
   */
  public ForgotCredentialsStepTwoPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Static wrapper that takes the same parameters as the public constructor.
   */
  public static MembersInjector<ForgotCredentialsStepTwoPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
      return new ForgotCredentialsStepTwoPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  @Override
  public void injectMembers(ForgotCredentialsStepTwoPresenter instance) {  
    // Every provider is asked for a value on each call, so injecting the same presenter twice may
    // assign new objects, depending on the providers' scope.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
