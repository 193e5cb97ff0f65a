/*
 * Fills the fields a SignUpStepTwoPresenter inherits from its base presenter, using Dagger's
 * MembersInjector contract. The constructor and create only keep the five providers, and nothing
 * is fetched from them until injectMembers runs. Each injectMembers call then asks every provider
 * for a value and passes it to BasePresenter_MembersInjector's static setters in a fixed order:
 * temp data repository, cache store, mock injector, MockLogSpprtSerInjector, CMS service.
 */
package com.cyvivik.acctmgt.signup.temppassword;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpStepTwoPresenter_MembersInjector implements MembersInjector<SignUpStepTwoPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public SignUpStepTwoPresenter_MembersInjector(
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
   * Static factory that returns the same injector the constructor builds, typed as the
   * MembersInjector interface so callers depend only on injectMembers.
   */
  public static MembersInjector<SignUpStepTwoPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {  
      return new SignUpStepTwoPresenter_MembersInjector(
          tempDataRepositoryProvider,
          cacheStoreProvider,
          mockInjectorProvider,
          mockLogSpprtSerInjectorProvider,
          cmsServiceProvider);
  }

  /**
   * Every call invokes get() on all five providers, so injecting the same presenter twice
   * overwrites each field with whatever the providers return at that moment. Only fields reached
   * through BasePresenter_MembersInjector are set, and no setter for SignUpStepTwoPresenter's own
   * fields is called here.
   */
  @Override
  public void injectMembers(SignUpStepTwoPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
