/*
 * Sets the five BasePresenter fields on an OnboardingPresenter that already exists, using
 * providers stored by the constructor or by create. It performs the same field step that
 * OnboardingPresenter_Factory.provideInstance runs after construction, with the same provider
 * order, and leaves the four constructor dependencies alone. Each injectMembers call asks every
 * provider once.
 */
package com.cyvivik.acctmgt.onboarding;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPresenter_MembersInjector implements MembersInjector<OnboardingPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public OnboardingPresenter_MembersInjector(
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
   * Returns the general MembersInjector type, so callers depend only on injectMembers.
   */
  public static MembersInjector<OnboardingPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new OnboardingPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Writes all five fields in a fixed order through BasePresenter_MembersInjector. Running this
   * again on the same presenter replaces each field with a newly provided value.
   */
  @Override
  public void injectMembers(OnboardingPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
