/*
 * Sets the injected fields of an existing PaymentTermsPresenter from five providers. injectMembers
 * fills the five base-class fields through BasePresenter_MembersInjector and then sets the
 * presenter's own tempDataRepository field. The static injectTempDataRepository sets only that
 * last field, and PaymentTermsPresenter_Factory calls it after running its own base-class step.
 */
package com.cyvivik.acctmgt.pay.credit.terms;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentTermsPresenter_MembersInjector implements MembersInjector<PaymentTermsPresenter> {
  /**
   * Each provider is queried once per injectMembers call, except tempDataRepositoryProvider, which
   * is queried twice: once for the base-class field and once for the subclass field.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public PaymentTermsPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider,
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
   * Wraps the providers in a new injector typed as the MembersInjector interface; nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<PaymentTermsPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new PaymentTermsPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Never calls a constructor, so the instance must already exist; the base-class fields are set
   * before the subclass field.
   */
  @Override
  public void injectMembers(PaymentTermsPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // Assigned directly, which needs the field to be visible from this package; it comes from a
    // separate provider call.
    instance.tempDataRepository = tempDataRepositoryProvider.get();
  }

  /**
   * Overwrites the field with the given value as is, with no null check.
   */
  public static void injectTempDataRepository(PaymentTermsPresenter instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
