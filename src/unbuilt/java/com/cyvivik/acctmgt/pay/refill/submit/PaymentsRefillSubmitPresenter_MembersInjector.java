/*
 * Injects the five BasePresenter fields of an already built PaymentsRefillSubmitPresenter, using
 * the same BasePresenter_MembersInjector helpers that PaymentsRefillSubmitPresenter_Factory calls
 * after construction. It does not touch the dependencies supplied to the constructor, so it pairs
 * with a presenter created by newPaymentsRefillSubmitPresenter or by the constructor directly.
 */
package com.cyvivik.acctmgt.pay.refill.submit;

import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsRefillSubmitPresenter_MembersInjector
    implements MembersInjector<PaymentsRefillSubmitPresenter> {
  /**
   * Only the inherited fields need providers here; the presenter's constructor arguments are not
   * covered.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public PaymentsRefillSubmitPresenter_MembersInjector(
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
   * Static factory that forwards the providers to the constructor and returns the result as
   * MembersInjector.
   */
  public static MembersInjector<PaymentsRefillSubmitPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new PaymentsRefillSubmitPresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Each provider is asked once per call and its result written immediately. Running this on a
   * presenter from the factory replaces fields already set there with freshly resolved values.
   */
  @Override
  public void injectMembers(PaymentsRefillSubmitPresenter instance) {
    com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(
        instance, cacheStoreProvider.get());
    com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(
        instance, mockInjectorProvider.get());
    com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    // Set last, so an exception from any earlier provider stops injection before this field is
    // written.
    com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(
        instance, cmsServiceProvider.get());
  }
}
