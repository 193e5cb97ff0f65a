/*
 * Sets the five base presenter fields on a LoginSupportPresenter that already exists.
 * injectMembers asks each provider for a value and passes it to the matching
 * BasePresenter_MembersInjector method. LoginSupportPresenter declares no injected field of its
 * own, so nothing else is set. Constructor dependencies are not covered here, so the presenter
 * must already be built.
 */
package com.cyvivik.acctmgt.login.support;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the base class fields have providers here, matching the last four providers plus the CMS
 * one in LoginSupportPresenter_Factory.
 */
public final class LoginSupportPresenter_MembersInjector implements MembersInjector<LoginSupportPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Stores the providers without resolving them.
   */
  public LoginSupportPresenter_MembersInjector(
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
   * Returns the MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<LoginSupportPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {  
      return new LoginSupportPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Every call resolves all five providers again, so repeated injection can replace fields when
   * bindings are unscoped.
   */
  @Override
  public void injectMembers(LoginSupportPresenter instance) {  
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    // The CMS service is set here as a base field, separately from the one passed to the
    // presenter's constructor.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
