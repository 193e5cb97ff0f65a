/*
 * Builds MorePresenter objects for Dagger from ten stored Provider handles. get() hands them to
 * provideInstance, which asks each provider for a value, builds the presenter with seven of them,
 * and then sets five base-class fields through BasePresenter_MembersInjector. create wraps the
 * same ten providers into a new factory. newMorePresenter builds a presenter from objects the
 * caller has already resolved and skips the field step. The factory keeps providers rather than
 * their values, so every get() asks them again; whether that gives new or shared objects depends
 * on each provider.
 */
package com.cyvivik.acctmgt.more;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The constructor, create and provideInstance take the providers in one fixed order, with the
 * constructor's seven first and then the base-class extras. Any caller must pass them in that
 * order, because several share a position-sensitive list.
 */
public final class MorePresenter_Factory implements Factory<MorePresenter> {
  /**
   * A provider field is only read inside get(), never at construction, so an unresolved dependency
   * fails when a presenter is requested rather than when the factory is built.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  public MorePresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  @Override
  public MorePresenter get() {
    // Delegates to the static provideInstance so that a factory instance and code holding loose
    // providers follow the same construction steps.
    return provideInstance(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, usageServiceProvider, tempDataRepositoryProvider, cmsServiceProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  public static MorePresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // Constructor arguments are resolved left to right before the object exists.
    // tempDataRepositoryProvider and cmsServiceProvider are also asked again below for the field
    // step, so each of those two is called twice per presenter while the other eight are called
    // once.
    MorePresenter instance = new MorePresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), usageServiceProvider.get(), tempDataRepositoryProvider.get(), cmsServiceProvider.get());
    // Field setup has to follow construction because each setter writes into the existing
    // instance. The five base-class fields are set in the same order MorePresenter_MembersInjector
    // uses, so both paths leave a presenter in the same state.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // The presenter is returned without a view; anything reached through the view needs a later
    // setView call.
    return instance;
  }

  /**
   * Only stores the providers and resolves none of them, so creating a factory has no side effects
   * on the dependencies.
   */
  public static MorePresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new MorePresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, usageServiceProvider, tempDataRepositoryProvider, cmsServiceProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  /**
   * Builds the presenter from seven ready objects and sets none of the five base-class fields.
   * Those fields stay as the constructor left them unless the caller then runs
   * MorePresenter_MembersInjector on the result.
   */
  public static MorePresenter newMorePresenter(AuthService authService,
      EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper, UsageService usageService,
      TempDataRepository tempDataRepository, CmsService cmsService) {
    return new MorePresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, usageService, tempDataRepository, cmsService);
  }
}
