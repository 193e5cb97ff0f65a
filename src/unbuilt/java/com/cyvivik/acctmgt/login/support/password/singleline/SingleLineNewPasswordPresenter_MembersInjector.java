/*
 * Dagger member injector that writes five BasePresenter fields of a
 * SingleLineNewPasswordPresenter: the temp data repository, the cache store, the two mock
 * injectors and the CMS service. It performs the same field step as
 * SingleLineNewPasswordPresenter_Factory.provideInstance, but on a presenter that already exists,
 * such as one from newSingleLineNewPasswordPresenter.
 */
package com.cyvivik.acctmgt.login.support.password.singleline;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleLineNewPasswordPresenter_MembersInjector
    implements MembersInjector<SingleLineNewPasswordPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public SingleLineNewPasswordPresenter_MembersInjector(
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
   * Does the same as the constructor and returns the injector under its MembersInjector interface.
   */
  public static MembersInjector<SingleLineNewPasswordPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new SingleLineNewPasswordPresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Each provider's get runs once per call, and all five are eager with none wrapped in Lazy.
   * Injecting the same presenter twice may therefore replace its fields with new objects if the
   * providers are unscoped.
   */
  @Override
  public void injectMembers(SingleLineNewPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(
        instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(
        instance, cmsServiceProvider.get());
  }
}
