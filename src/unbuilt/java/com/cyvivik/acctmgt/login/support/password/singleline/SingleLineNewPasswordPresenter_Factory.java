/*
 * Dagger factory that builds a SingleLineNewPasswordPresenter from eleven providers. The first
 * seven feed the presenter's constructor. The other four, plus TempDataRepository again, are then
 * written into BasePresenter fields through BasePresenter_MembersInjector. get delegates to
 * provideInstance, so each call yields a new presenter with both injection steps done.
 */
package com.cyvivik.acctmgt.login.support.password.singleline;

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

public final class SingleLineNewPasswordPresenter_Factory implements Factory<SingleLineNewPasswordPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<LoginSupportService> loginSupportServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  /**
   * The CacheStore, MockInjector, MockLogSpprtSerInjector and CmsService providers are used only
   * for field injection, never for the constructor.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Only stores the providers. None is called until get or provideInstance runs.
   */
  public SingleLineNewPasswordPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.loginSupportServiceProvider = loginSupportServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Each call constructs a new presenter, and this factory keeps no instance between calls.
   */
  @Override
  public SingleLineNewPasswordPresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        loginSupportServiceProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        schedulerHelperProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Builds the presenter in two steps: constructor injection from seven providers, then field
   * injection of the base-class members on the new instance. tempDataRepositoryProvider.get is
   * called twice, once for the constructor and once for the base field. Both hold the same object
   * only if that provider returns one.
   */
  public static SingleLineNewPasswordPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // Argument order must match the presenter constructor: auth, encryption, login support, shared
    // preferences, strings, temp data, scheduler.
    SingleLineNewPasswordPresenter instance = new SingleLineNewPasswordPresenter(
        authServiceProvider.get(),
        encryptionServiceProvider.get(),
        loginSupportServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        stringsRepositoryProvider.get(),
        tempDataRepositoryProvider.get(),
        schedulerHelperProvider.get());
    // These five fields are not part of the constructor. They are written only here and by
    // SingleLineNewPasswordPresenter_MembersInjector.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(
        instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(
        instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Returns a new factory holding the given providers on each call. The providers are not checked
   * for null.
   */
  public static SingleLineNewPasswordPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new SingleLineNewPasswordPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        loginSupportServiceProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        schedulerHelperProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Calls only the constructor and does no field injection, so the base-class fields set in
   * provideInstance are left untouched. A presenter built this way needs
   * SingleLineNewPasswordPresenter_MembersInjector to fill them.
   */
  public static SingleLineNewPasswordPresenter newSingleLineNewPasswordPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      LoginSupportService loginSupportService,
      SharedPreferencesRepository sharedPreferencesRepository,
      StringsRepository stringsRepository,
      TempDataRepository tempDataRepository,
      SchedulerHelper schedulerHelper) {
    return new SingleLineNewPasswordPresenter(
        authService,
        encryptionService,
        loginSupportService,
        sharedPreferencesRepository,
        stringsRepository,
        tempDataRepository,
        schedulerHelper);
  }
}
