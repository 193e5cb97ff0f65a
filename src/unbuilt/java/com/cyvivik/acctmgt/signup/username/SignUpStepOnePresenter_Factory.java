/*
 * Builds SignUpStepOnePresenter objects for Dagger. The constructor only stores nine providers,
 * and get() passes them to the static provideInstance, which calls the presenter's four-argument
 * constructor and then sets five inherited BasePresenter fields plus the presenter's own
 * tempDataRepository field. create() is the static way to wrap a set of providers in a factory.
 * newSignUpStepOnePresenter builds a presenter from plain objects and sets none of the injected
 * fields, so whoever calls it must inject them afterwards.
 */
package com.cyvivik.acctmgt.signup.username;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpStepOnePresenter_Factory implements Factory<SignUpStepOnePresenter> {
  /**
   * The first four providers feed constructor arguments; the last five feed field injection, which
   * runs after the object exists.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Only stores the providers; none is called here, so every dependency is resolved when get()
   * runs, not when the factory is built.
   */
  public SignUpStepOnePresenter_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public SignUpStepOnePresenter get() {
    // Each call builds a new presenter. This factory caches nothing, so whether two presenters
    // share a dependency depends only on the scope of that dependency's provider.
    return provideInstance(
        sharedPreferencesRepositoryProvider,
        encryptionServiceProvider,
        authServiceProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  public static SignUpStepOnePresenter provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // Arguments are positional and follow the presenter's constructor order (repository,
    // encryption, auth, scheduler), which is not the order SplashScreenPresenter_Factory uses for
    // the same types.
    SignUpStepOnePresenter instance =
        new SignUpStepOnePresenter(
            sharedPreferencesRepositoryProvider.get(),
            encryptionServiceProvider.get(),
            authServiceProvider.get(),
            schedulerHelperProvider.get());
    // Field injection starts only after the constructor returns, so the constructor cannot rely on
    // these fields being set by this factory.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The subclass has its own tempDataRepository field besides the inherited one, so it needs a
    // second write. This is a second get() call, so both fields hold the same object only if the
    // provider returns the same instance on repeated calls.
    SignUpStepOnePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    return instance;
  }

  public static SignUpStepOnePresenter_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new SignUpStepOnePresenter_Factory(
        sharedPreferencesRepositoryProvider,
        encryptionServiceProvider,
        authServiceProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Skips all field injection; the five injected fields stay as the constructor leaves them until
   * injectMembers or the static inject methods set them.
   */
  public static SignUpStepOnePresenter newSignUpStepOnePresenter(
      SharedPreferencesRepository sharedPreferencesRepository,
      EncryptionService encryptionService,
      AuthService authService,
      SchedulerHelper schedulerHelper) {
    return new SignUpStepOnePresenter(
        sharedPreferencesRepository, encryptionService, authService, schedulerHelper);
  }
}
