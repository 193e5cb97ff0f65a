/*
 * Fills the seven injectable fields of an already constructed HomeScreenPresenter from stored
 * providers. injectMembers routes five values through BasePresenter_MembersInjector for the
 * inherited fields, and two through its own static setters for usageService and paymentsService.
 * HomeScreenPresenter_Factory calls the same static setters after construction, so this class and
 * the factory set the same fields in the same order. A field added to one path must be added to
 * the other.
 */
package com.cyvivik.acctmgt.home;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScreenPresenter_MembersInjector
    implements MembersInjector<HomeScreenPresenter> {
  /**
   * Only providers for injected fields are kept. Constructor arguments such as EncryptionService
   * and AuthService are absent because this class never constructs a presenter.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  public HomeScreenPresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider, Provider<UsageService> usageServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
  }

  /**
   * Static counterpart of the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<HomeScreenPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider, Provider<UsageService> usageServiceProvider,
      Provider<PaymentsService> paymentsServiceProvider) {
    return new HomeScreenPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider, usageServiceProvider, paymentsServiceProvider);
  }

  @Override
  public void injectMembers(HomeScreenPresenter instance) {
    // Every call fetches each value from its provider anew, so running injectMembers twice on one
    // presenter replaces all seven fields with whatever the providers return at that moment.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    injectUsageService(instance, usageServiceProvider.get());
    injectPaymentsService(instance, paymentsServiceProvider.get());
  }

  /**
   * These setters write the fields directly, so usageService and paymentsService must stay
   * non-private and visible in this package. The factory reuses these same static setters.
   */
  public static void injectUsageService(HomeScreenPresenter instance, UsageService usageService) {
    instance.usageService = usageService;
  }

  public static void injectPaymentsService(HomeScreenPresenter instance,
      PaymentsService paymentsService) {
    instance.paymentsService = paymentsService;
  }
}
