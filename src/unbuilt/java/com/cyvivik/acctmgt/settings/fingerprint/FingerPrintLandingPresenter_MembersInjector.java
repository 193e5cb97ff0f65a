/*
 * Fills the five BasePresenter fields of a FingerPrintLandingPresenter that has already been
 * built. It holds one provider each for the temp-data repository, the cache store, the two mock
 * injectors and the CMS service. injectMembers pulls a fresh value from each provider and hands it
 * to the static setters of BasePresenter_MembersInjector. These are the same steps as the field
 * part of FingerPrintLandingPresenter_Factory.provideInstance, so pairing this class with
 * newFingerPrintLandingPresenter gives an equivalent presenter.
 */
package com.cyvivik.acctmgt.settings.fingerprint;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerPrintLandingPresenter_MembersInjector
    implements MembersInjector<FingerPrintLandingPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public FingerPrintLandingPresenter_MembersInjector(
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
   * Does the same as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<FingerPrintLandingPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new FingerPrintLandingPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * The setters run in the same order as in the factory. Calling this twice replaces every field
   * with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(FingerPrintLandingPresenter instance) {
    // Only the inherited fields are set here; the presenter's own private tempDataRepository is
    // set only through its constructor.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, this.tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, this.cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, this.mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, this.mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, this.cmsServiceProvider.get());
  }
}
