/*
 * Builds SignUpStepThreePresenter objects for Dagger from nine stored Provider references. The
 * constructor and the static create method only save the providers, and nothing is resolved until
 * get() runs and passes them to provideInstance. provideInstance takes one value from each
 * provider and passes five of them to the presenter's constructor. It then sets five
 * base-presenter members through BasePresenter_MembersInjector, so the presenter is wired before
 * it is returned. newSignUpStepThreePresenter performs the constructor step alone.
 */
package com.cyvivik.acctmgt.signup.newpassword;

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

public final class SignUpStepThreePresenter_Factory implements Factory<SignUpStepThreePresenter> {
  /**
   * The first five providers, from this one through tempDataRepositoryProvider, match the
   * presenter constructor's parameters in order. tempDataRepositoryProvider and the four providers
   * after it feed the base-presenter member step.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  /**
   * Used twice for each presenter: once as a constructor argument and once for the base-presenter
   * member of the same type.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Stores the providers without calling get() on any of them, so building the factory creates no
   * dependency. A null provider is kept as is and fails with a NullPointerException only when
   * provideInstance later calls get() on it.
   */
  public SignUpStepThreePresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Each call builds a new presenter, because provideInstance always uses new. Whether the
   * dependencies themselves are shared between presenters depends on the providers.
   */
  @Override
  public SignUpStepThreePresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Being static, this can be called with any set of providers without a factory instance. Every
   * provider's get() is called during one call, so a failure in any of them aborts construction.
   */
  public static SignUpStepThreePresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // The get() calls run in argument order, so the auth service provider is asked first and the
    // temp data provider last.
    SignUpStepThreePresenter instance = new SignUpStepThreePresenter(
        authServiceProvider.get(),
        encryptionServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        schedulerHelperProvider.get(),
        tempDataRepositoryProvider.get());
    // Members are applied only after the constructor returns, so code inside the constructor
    // cannot rely on them being set by this path. This is a second get() call on
    // tempDataRepositoryProvider, so the field and the constructor argument are the same object
    // only if that provider returns a shared instance.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // Returned only after all five members are set, so a normal return from get() never yields a
    // partly injected presenter.
    return instance;
  }

  /**
   * Does the same as the public constructor and exists so callers can obtain the factory without
   * new. It also resolves no provider.
   */
  public static SignUpStepThreePresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new SignUpStepThreePresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Runs only the constructor, and none of the five base-presenter members are applied here. A
   * caller using this must apply them separately, for instance through
   * SignUpStepThreePresenter_MembersInjector.injectMembers.
   */
  public static SignUpStepThreePresenter newSignUpStepThreePresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository) {
    return new SignUpStepThreePresenter(
        authService, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository);
  }
}
