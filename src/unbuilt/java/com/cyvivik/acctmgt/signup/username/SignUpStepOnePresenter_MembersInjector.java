/*
 * Fills the field-injected dependencies of a SignUpStepOnePresenter that already exists. The
 * injector keeps five providers, and injectMembers takes one value from each and writes it through
 * BasePresenter_MembersInjector into the inherited fields. It then writes the subclass's own
 * tempDataRepository with a fresh get(). The static injectTempDataRepository is also what
 * SignUpStepOnePresenter_Factory calls after construction, so both paths set that field the same
 * way.
 */
package com.cyvivik.acctmgt.signup.username;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpStepOnePresenter_MembersInjector
    implements MembersInjector<SignUpStepOnePresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers runs, and each run resolves
   * them again.
   */
  public SignUpStepOnePresenter_MembersInjector(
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

  public static MembersInjector<SignUpStepOnePresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new SignUpStepOnePresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  @Override
  public void injectMembers(SignUpStepOnePresenter instance) {
    // Base-class fields are set first and the subclass field last.
    // tempDataRepositoryProvider.get() is called twice, so the two fields match only when that
    // provider returns the same instance each time.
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
   * Assigns the field directly, so the field must be reachable from this package. A null argument
   * is stored as is.
   */
  public static void injectTempDataRepository(
      SignUpStepOnePresenter instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
