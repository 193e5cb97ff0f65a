/*
 * Sets the five base-presenter fields on a ManagePendingChangesConfirmationPresenter that already
 * exists, using BasePresenter_MembersInjector for each write. It leaves the constructor inputs
 * alone, so it suits a presenter made by the factory's constructor-only method. It repeats the
 * same steps that the factory's provideInstance already performs after construction.
 */
package com.cyvivik.acctmgt.pending.changes;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagePendingChangesConfirmationPresenter_MembersInjector
    implements MembersInjector<ManagePendingChangesConfirmationPresenter> {
  /**
   * Only the base-presenter inputs are kept here; the six constructor inputs belong to the
   * factory.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public ManagePendingChangesConfirmationPresenter_MembersInjector(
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
   * Keeps the providers without reading them, so a null provider fails only inside injectMembers.
   */
  public static MembersInjector<ManagePendingChangesConfirmationPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new ManagePendingChangesConfirmationPresenter_MembersInjector(tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider, 
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Each provider is read once with get, in the same order as in the factory's provideInstance.
   * Calling this on a presenter built by provideInstance overwrites its five base fields with
   * values read again.
   */
  @Override
  public void injectMembers(ManagePendingChangesConfirmationPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance,
        tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
  }
}
