/*
 * Builds ResetPswConfirmationPresenter instances for Dagger from ten providers. get delegates to
 * the static provideInstance, which calls the constructor with eight resolved dependencies and
 * then sets five inherited BasePresenter fields through BasePresenter_MembersInjector. create is
 * the static way to build the factory. newResetPswConfirmationPresenter gives constructor-only
 * creation for callers that already hold resolved objects.
 */
package com.cyvivik.acctmgt.login.support.password.confirmation;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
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

public final class ResetPswConfirmationPresenter_Factory implements Factory<ResetPswConfirmationPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<LoginSupportService> loginSupportServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  /**
   * CacheStore and CmsService are not constructor arguments; they reach the presenter only through
   * field injection.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public ResetPswConfirmationPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.loginSupportServiceProvider = loginSupportServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * The factory keeps no instance, so each call builds a new presenter.
   */
  @Override
  public ResetPswConfirmationPresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        loginSupportServiceProvider,
        sharedPreferencesRepositoryProvider,
        tempDataRepositoryProvider,
        schedulerHelperProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cacheStoreProvider,
        cmsServiceProvider);
  }

  public static ResetPswConfirmationPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<CmsService> cmsServiceProvider) {
    // The constructor runs first, so nothing it does can rely on the five fields injected
    // afterwards, which are still unset at that point.
    ResetPswConfirmationPresenter instance =
        new ResetPswConfirmationPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            loginSupportServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            tempDataRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            mockInjectorProvider.get(),
            mockLogSpprtSerInjectorProvider.get());
    // The temp data repository, mock injector and mock-service injector providers are each asked
    // twice, once for the constructor and once here. Each get() is a separate call, so unless a
    // provider returns a shared object, the constructor argument and the inherited field can hold
    // different instances.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The instance is returned only after every field injection has finished.
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static ResetPswConfirmationPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new ResetPswConfirmationPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        loginSupportServiceProvider,
        sharedPreferencesRepositoryProvider,
        tempDataRepositoryProvider,
        schedulerHelperProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cacheStoreProvider,
        cmsServiceProvider);
  }

  /**
   * Calls only the constructor, so none of the five inherited fields set in provideInstance are
   * filled. A caller must inject them separately, for example with
   * ResetPswConfirmationPresenter_MembersInjector, before the presenter relies on them.
   */
  public static ResetPswConfirmationPresenter newResetPswConfirmationPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      LoginSupportService loginSupportService,
      SharedPreferencesRepository sharedPreferencesRepository,
      TempDataRepository tempDataRepository,
      SchedulerHelper schedulerHelper,
      MockInjector mockInjector,
      MockLogSpprtSerInjector mockLogSpprtSerInjector) {
    return new ResetPswConfirmationPresenter(
        authService,
        encryptionService,
        loginSupportService,
        sharedPreferencesRepository,
        tempDataRepository,
        schedulerHelper,
        mockInjector,
        mockLogSpprtSerInjector);
  }
}
