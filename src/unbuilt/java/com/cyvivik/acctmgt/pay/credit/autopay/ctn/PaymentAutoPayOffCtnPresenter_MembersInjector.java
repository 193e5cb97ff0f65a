/*
 * Fills the field-injected members of an existing auto-pay-off presenter. injectMembers sets the
 * five base presenter fields through the base injector and then this presenter's own temporary
 * data repository field. The static injectTempDataRepository is shared with the presenter factory,
 * which performs the same steps right after construction.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.ctn;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAutoPayOffCtnPresenter_MembersInjector
    implements MembersInjector<PaymentAutoPayOffCtnPresenter> {
  /**
   * Providers stay unresolved until injectMembers, so each injection call pulls fresh values from
   * them.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public PaymentAutoPayOffCtnPresenter_MembersInjector(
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

  public static MembersInjector<PaymentAutoPayOffCtnPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new PaymentAutoPayOffCtnPresenter_MembersInjector(
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  @Override
  public void injectMembers(PaymentAutoPayOffCtnPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // Asks the temporary data repository provider again, so the subclass field may receive a
    // different object from the base field unless the provider is scoped; this subclass field is
    // the one the presenter's own methods read.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which is why it is static and lives in the same
   * package as the presenter.
   */
  public static void injectTempDataRepository(
      PaymentAutoPayOffCtnPresenter instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
