/*
 * Fills the field-injected dependencies of a PaymentAutoPayOffPinPresenter that already exists,
 * for cases where something other than the factory built it. injectMembers sets five
 * base-presenter fields through BasePresenter_MembersInjector, then the presenter's own
 * tempDataRepository. It asks the temp-data provider once for each of those two fields. The static
 * injectTempDataRepository writes the package-visible field directly and is shared with the
 * factory.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.pin;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAutoPayOffPinPresenter_MembersInjector
    implements MembersInjector<PaymentAutoPayOffPinPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public PaymentAutoPayOffPinPresenter_MembersInjector(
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
   * Static equivalent of the constructor. It resolves nothing until injectMembers is called.
   */
  public static MembersInjector<PaymentAutoPayOffPinPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new PaymentAutoPayOffPinPresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  @Override
  public void injectMembers(PaymentAutoPayOffPinPresenter instance) {
    // Base fields are filled before the subclass field, in the same order provideInstance uses.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // A second get() fills the presenter's own field, which the base injector call above does not
    // set.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves resetAutoPay to fail later.
   */
  public static void injectTempDataRepository(
      PaymentAutoPayOffPinPresenter instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
