/*
 * Fills the injectable fields of a PaymentAutoPayOnInformationPresenter that already exists,
 * taking each value from a provider captured at construction. injectMembers first sets the five
 * base-presenter members through BasePresenter_MembersInjector and then sets the presenter's own
 * tempDataRepository field. This follows Dagger's rule that superclass members are injected before
 * subclass members. The static injectTempDataRepository sets only that subclass field.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.info;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected member. Construction calls none of them, so no dependency is
 * resolved until injectMembers runs.
 */
public final class PaymentAutoPayOnInformationPresenter_MembersInjector
    implements MembersInjector<PaymentAutoPayOnInformationPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public PaymentAutoPayOnInformationPresenter_MembersInjector(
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
   * Static entry point that wraps the five providers in a new injector, with no caching or checks
   * added.
   */
  public static MembersInjector<PaymentAutoPayOnInformationPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new PaymentAutoPayOnInformationPresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  @Override
  public void injectMembers(PaymentAutoPayOnInformationPresenter instance) {
    // Each get() runs on demand, so a provider without a scope may hand back a fresh object on
    // every injection.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The subclass field is filled by a second get() on the same provider instead of reusing the
    // value given to the base. Both fields therefore share one object only if that provider
    // returns the same instance each time.
    instance.tempDataRepository = tempDataRepositoryProvider.get();
  }

  /**
   * Writes only the subclass field and leaves the base members untouched.
   */
  public static void injectTempDataRepository(
      PaymentAutoPayOnInformationPresenter instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
