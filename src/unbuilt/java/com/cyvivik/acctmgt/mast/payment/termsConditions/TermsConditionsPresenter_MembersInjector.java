/*
 * Sets the field-injected dependencies of a TermsConditionsPresenter that has already been
 * constructed, for instance by newTermsConditionsPresenter. injectMembers sends five provider
 * values through BasePresenter_MembersInjector. It then assigns the presenter's own
 * tempDataRepository via the static injectTempDataRepository, which
 * TermsConditionsPresenter_Factory also calls after constructing.
 */
package com.cyvivik.acctmgt.mast.payment.termsConditions;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsConditionsPresenter_MembersInjector implements MembersInjector<TermsConditionsPresenter> {
  /**
   * The providers are final and captured once, and each injectMembers call asks every one of them
   * again.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public TermsConditionsPresenter_MembersInjector(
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
   * Mirrors the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<TermsConditionsPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new TermsConditionsPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  @Override
  public void injectMembers(TermsConditionsPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // Queries tempDataRepositoryProvider a second time, so the presenter's field and the base
    // field match only when that binding returns the same instance each time.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly and stores a null argument as is. The method is
   * static, so the factory can call it without an injector instance.
   */
  public static void injectTempDataRepository(TermsConditionsPresenter instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
