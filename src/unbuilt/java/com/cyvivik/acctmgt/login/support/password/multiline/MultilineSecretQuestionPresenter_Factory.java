/*
 * Builds multiline secret-question presenters. get and provideInstance first call the
 * seven-argument constructor, then set five base-class fields through
 * BasePresenter_MembersInjector. The cache store, mock injector and CMS service reach the
 * presenter only through those field assignments. newMultilineSecretQuestionPresenter uses the
 * constructor alone and leaves those fields unset. create and the constructor only store
 * providers, so nothing is built until get is called.
 */
package com.cyvivik.acctmgt.login.support.password.multiline;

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

public final class MultilineSecretQuestionPresenter_Factory implements Factory<MultilineSecretQuestionPresenter> {
  /**
   * There are ten distinct providers: seven feed the constructor and five feed base-class fields,
   * with temp data and the mock log support injector used in both groups.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<LoginSupportService> loginSupportServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public MultilineSecretQuestionPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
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
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public MultilineSecretQuestionPresenter get() {  
    // Each call builds a fresh presenter; the factory keeps no instance of its own.
    return provideInstance(authServiceProvider, encryptionServiceProvider, loginSupportServiceProvider, sharedPreferencesRepositoryProvider, tempDataRepositoryProvider, schedulerHelperProvider, mockLogSpprtSerInjectorProvider, cacheStoreProvider, mockInjectorProvider, cmsServiceProvider);
  }

  public static MultilineSecretQuestionPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // Construction comes first. The fields set by the five calls below are assigned only after the
    // constructor returns, so the constructor cannot see those values.
    MultilineSecretQuestionPresenter instance = new MultilineSecretQuestionPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), loginSupportServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), tempDataRepositoryProvider.get(), schedulerHelperProvider.get(), mockLogSpprtSerInjectorProvider.get());
    // tempDataRepositoryProvider.get() is called a second time here; the base field gets whatever
    // that call returns, which is the constructor's object only if the provider returns a shared
    // instance.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    // CacheStore, MockInjector and CmsService reach the presenter only through these field
    // assignments.
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  public static MultilineSecretQuestionPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<LoginSupportService> loginSupportServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // Stores the providers without calling any of them.
    return new MultilineSecretQuestionPresenter_Factory(authServiceProvider, encryptionServiceProvider, loginSupportServiceProvider, sharedPreferencesRepositoryProvider, tempDataRepositoryProvider, schedulerHelperProvider, mockLogSpprtSerInjectorProvider, cacheStoreProvider, mockInjectorProvider, cmsServiceProvider);
  }

  /**
   * Builds a presenter from ready values and sets none of the five base-class fields that
   * provideInstance assigns; a caller that needs them must inject them afterwards, for example
   * with MultilineSecretQuestionPresenter_MembersInjector.
   */
  public static MultilineSecretQuestionPresenter newMultilineSecretQuestionPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      LoginSupportService loginSupportService,
      SharedPreferencesRepository sharedPreferencesRepository,
      TempDataRepository tempDataRepository,
      SchedulerHelper schedulerHelper,
      MockLogSpprtSerInjector mockLogSpprtSerInjector) {
    return new MultilineSecretQuestionPresenter(authService, encryptionService, loginSupportService, sharedPreferencesRepository, tempDataRepository, schedulerHelper, mockLogSpprtSerInjector);
  }
}
