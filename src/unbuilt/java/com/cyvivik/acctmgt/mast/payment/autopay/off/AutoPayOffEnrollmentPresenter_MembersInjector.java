/*
 * Injects the field dependencies of a presenter that already exists, with the same five providers
 * and in the same order as the factory's provideInstance: base presenter fields first, then the
 * presenter's own temp data repository. It sets fields only and leaves the constructor
 * dependencies to whoever built the instance.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.off;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPayOffEnrollmentPresenter_MembersInjector
    implements MembersInjector<AutoPayOffEnrollmentPresenter> {
  /**
   * Used twice per injectMembers call, once for the base presenter field and once for the subclass
   * field.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public AutoPayOffEnrollmentPresenter_MembersInjector(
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
   * Same result as the constructor; no provider is called until injectMembers.
   */
  public static MembersInjector<AutoPayOffEnrollmentPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new AutoPayOffEnrollmentPresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  @Override
  public void injectMembers(AutoPayOffEnrollmentPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Also called by AutoPayOffEnrollmentPresenter_Factory.provideInstance; it assigns the
   * package-visible field directly, with no null check.
   */
  public static void injectTempDataRepository(
      AutoPayOffEnrollmentPresenter instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
