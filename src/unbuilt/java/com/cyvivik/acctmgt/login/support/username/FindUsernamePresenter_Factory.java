/*
 * Builds FindUsernamePresenter instances from eleven providers. Eight of them feed the
 * constructor; after construction, five base-presenter fields are set through
 * BasePresenter_MembersInjector. get() and the static provideInstance share one construction path,
 * and create builds the factory itself. newFindUsernamePresenter builds a presenter from ready
 * values and skips the field step. Each get() call builds a new presenter.
 */
package com.cyvivik.acctmgt.login.support.username;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindUsernamePresenter_Factory implements Factory<FindUsernamePresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<LoginSupportService> loginSupportServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  /**
   * The cache store, mock injector and CMS service providers are not used by the constructor; they
   * exist only for the field step in provideInstance.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public FindUsernamePresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.loginSupportServiceProvider = loginSupportServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public FindUsernamePresenter get() {
    // Delegates to the static method so the factory and any direct caller of provideInstance build
    // presenters in exactly the same way.
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        loginSupportServiceProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        schedulerHelperProvider,
        mockLogSpprtSerInjectorProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        cmsServiceProvider);
  }

  public static FindUsernamePresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // Arguments follow the order of FindUsernamePresenter's constructor parameters, and each
    // provider's get() is called once for them. Reordering either side silently passes the wrong
    // dependency wherever two parameters share a type.
    FindUsernamePresenter instance = new FindUsernamePresenter(
        authServiceProvider.get(),
        encryptionServiceProvider.get(),
        loginSupportServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        stringsRepositoryProvider.get(),
        tempDataRepositoryProvider.get(),
        schedulerHelperProvider.get(),
        mockLogSpprtSerInjectorProvider.get());
    // These writes happen after the constructor returns, so while the constructor runs these five
    // base fields are not yet set by this factory. tempDataRepositoryProvider and
    // mockLogSpprtSerInjectorProvider are asked a second time here, in addition to the constructor
    // call above.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor; it resolves nothing.
   */
  public static FindUsernamePresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new FindUsernamePresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        loginSupportServiceProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        schedulerHelperProvider,
        mockLogSpprtSerInjectorProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Runs only the constructor, so the five base fields set in provideInstance stay as the
   * constructor leaves them. Applying FindUsernamePresenter_MembersInjector afterwards fills them.
   */
  public static FindUsernamePresenter newFindUsernamePresenter(
      AuthService authService,
      EncryptionService encryptionService,
      LoginSupportService loginSupportService,
      SharedPreferencesRepository sharedPreferencesRepository,
      StringsRepository stringsRepository,
      TempDataRepository tempDataRepository,
      SchedulerHelper schedulerHelper,
      MockLogSpprtSerInjector mockLogSpprtSerInjector) {
    return new FindUsernamePresenter(
        authService,
        encryptionService,
        loginSupportService,
        sharedPreferencesRepository,
        stringsRepository,
        tempDataRepository,
        schedulerHelper,
        mockLogSpprtSerInjector);
  }
}
