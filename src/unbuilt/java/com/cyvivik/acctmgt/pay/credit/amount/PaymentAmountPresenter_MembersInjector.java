/*
 * Fills the field-injected members of an existing PaymentAmountPresenter. It sets the five
 * base-class members through BasePresenter_MembersInjector and then the presenter's own
 * tempDataRepository. This is the same sequence that
 * PaymentAmountPresenter_Factory.provideInstance applies after construction, and that factory
 * reuses the static injectTempDataRepository here.
 */
package com.cyvivik.acctmgt.pay.credit.amount;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAmountPresenter_MembersInjector implements MembersInjector<PaymentAmountPresenter> {
    private final Provider<TempDataRepository> tempDataRepositoryProvider;
    private final Provider<CacheStore> cacheStoreProvider;
    private final Provider<MockInjector> mockInjectorProvider;
    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;
    private final Provider<CmsService> cmsServiceProvider;

    /**
     * Only stores the providers. Values are fetched in injectMembers.
     */
    public PaymentAmountPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.mockInjectorProvider = mockInjectorProvider;
        this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
        this.cmsServiceProvider = cmsServiceProvider;
    }

    public static MembersInjector<PaymentAmountPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
        return new PaymentAmountPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    @Override 
    public void injectMembers(PaymentAmountPresenter instance) {  
    // The base members are set first; the subclass field is set last.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // A separate get from the one used for the base field, so the two get the same object only if
    // the provider returns it.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Static setter that writes the presenter's package-visible field directly. The factory calls it
   * without creating an injector.
   */
  public static void injectTempDataRepository(PaymentAmountPresenter instance, TempDataRepository tempDataRepository) {  
    instance.tempDataRepository = tempDataRepository;
  }
}
