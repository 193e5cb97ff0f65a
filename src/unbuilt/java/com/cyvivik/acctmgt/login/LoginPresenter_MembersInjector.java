/*
 * Fills the injectable fields of a LoginPresenter that was already constructed elsewhere.
 * injectMembers resolves each stored provider once per call. It writes the five base presenter
 * fields through BasePresenter_MembersInjector before setting stringsRepository itself. The static
 * injectStringsRepository lets LoginPresenter_Factory set that one field without building an
 * injector instance.
 */
package com.cyvivik.acctmgt.login;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers only for field dependencies. Constructor-only arguments such as the auth,
 * encryption and unlock services never appear here.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  public LoginPresenter_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {  
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers depend only on the interface and not on
   * this class.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {  
      return new LoginPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider, stringsRepositoryProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same instance twice can replace its
   * fields with new objects when bindings are unscoped.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {  
    // The base class fields are written before the subclass field, following the class hierarchy
    // from top down.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // Written straight into the field rather than through a method, so stringsRepository must stay
    // visible to this package.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Static helper that LoginPresenter_Factory.provideInstance calls once construction and base
   * field injection are done.
   */
  public static void injectStringsRepository(
      LoginPresenter instance, StringsRepository stringsRepository) {  
    instance.stringsRepository = stringsRepository;
  }
}
