/*
 * Builds ForgotReferralCodeSuccessPresenter instances for Dagger. The presenter takes four
 * services through its constructor and five more through fields declared on BasePresenter, so the
 * factory holds nine providers. provideInstance calls the constructor with the first four, then
 * writes the other five through BasePresenter_MembersInjector before returning. get() delegates to
 * provideInstance, and newForgotReferralCodeSuccessPresenter offers constructor-only creation.
 */
package com.cyvivik.acctmgt.raf.forgot.success;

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

public final class ForgotReferralCodeSuccessPresenter_Factory implements Factory<ForgotReferralCodeSuccessPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  /**
   * The providers from here down feed field injection after construction rather than the
   * constructor.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Only stores the nine providers; nothing is resolved until get() is called.
   */
  public ForgotReferralCodeSuccessPresenter_Factory(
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

  @Override
  public ForgotReferralCodeSuccessPresenter get() {  
    // Nothing is cached here: each call to get() builds a new presenter and calls get() once on
    // every one of the nine providers, so any sharing depends on how those providers scope their
    // values.
    return provideInstance(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Static so callers holding the providers can build a presenter without a factory instance; all
   * nine dependencies are set on the result before it is returned.
   */
  public static ForgotReferralCodeSuccessPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {  
    // Constructor arguments are resolved left to right (auth, encryption, preferences, scheduler)
    // before the object exists.
    ForgotReferralCodeSuccessPresenter instance = new ForgotReferralCodeSuccessPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get());
    // Field injection happens after construction, so the BasePresenter constructor cannot see
    // these five values; they are set in the same order as in the presenter's MembersInjector.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the nine providers in a factory object; unlike provideInstance, it builds no presenter
   * itself.
   */
  public static ForgotReferralCodeSuccessPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {  
    return new ForgotReferralCodeSuccessPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Calls only the constructor, so the temp data repository, cache store, both mock injectors and
   * CMS service stay unset until something like ForgotReferralCodeSuccessPresenter_MembersInjector
   * fills them.
   */
  public static ForgotReferralCodeSuccessPresenter newForgotReferralCodeSuccessPresenter(
      AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {  
    return new ForgotReferralCodeSuccessPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
  }
}
