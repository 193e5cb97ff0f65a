/*
 * Builds SignUpStepTwoPresenter instances for Dagger in two stages. The constructor receives the
 * five dependencies it declares. Then five fields declared on BasePresenter are set through
 * BasePresenter_MembersInjector. Providers are only stored until get, and each get constructs a
 * new presenter, so sharing one instance depends on how the factory itself is bound.
 * newSignUpStepTwoPresenter constructs without the field step.
 */
package com.cyvivik.acctmgt.signup.temppassword;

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

public final class SignUpStepTwoPresenter_Factory implements Factory<SignUpStepTwoPresenter> {
  /**
   * The first five providers match the constructor's parameters in order.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * This and the next three providers are used only for BasePresenter fields set after
   * construction.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public SignUpStepTwoPresenter_Factory(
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
   * Delegates to provideInstance with the stored providers, so both paths build the presenter the
   * same way.
   */
  @Override
  public SignUpStepTwoPresenter get() {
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
   * Static, so a caller holding the providers can build a fully injected presenter without a
   * factory instance.
   */
  public static SignUpStepTwoPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // Constructing first means the constructor's work, including registering with the temp-data
    // store, runs before any base-class field below is set.
    SignUpStepTwoPresenter result =
        new SignUpStepTwoPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            tempDataRepositoryProvider.get());
    // The temp-data provider is queried a second time here for the base-class field; it matches
    // the constructor's instance only if the provider returns one instance.
    BasePresenter_MembersInjector.injectTempDataRepository(result, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(result, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(result, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        result, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(result, cmsServiceProvider.get());
    return result;
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static SignUpStepTwoPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new SignUpStepTwoPresenter_Factory(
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
   * Calls only the constructor, so the BasePresenter fields that provideInstance sets are not set
   * by this method.
   */
  public static SignUpStepTwoPresenter newSignUpStepTwoPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository) {
    return new SignUpStepTwoPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper,
        tempDataRepository);
  }
}
