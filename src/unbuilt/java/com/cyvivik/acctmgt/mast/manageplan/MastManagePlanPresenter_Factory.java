/*
 * Creates MastManagePlanPresenter objects for Dagger. The constructor only stores ten providers.
 * Each get() passes them to provideInstance, which calls get() on six of them for the presenter's
 * constructor and then fills the injected fields. Base-class members are set first through
 * BasePresenter_MembersInjector, and this class's own tempDataRepository is set last through
 * MastManagePlanPresenter_MembersInjector. The factory keeps no instance, so every get() returns a
 * new presenter. create wraps providers in a factory, while newMastManagePlanPresenter runs the
 * constructor alone and leaves every injected field unset.
 */
package com.cyvivik.acctmgt.mast.manageplan;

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

public final class MastManagePlanPresenter_Factory implements Factory<MastManagePlanPresenter> {
  /**
   * The providers are held unresolved; nothing is fetched from them until get() runs, so building
   * the factory creates no dependency.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  public MastManagePlanPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  @Override
  public MastManagePlanPresenter get() {
    // Hands the stored providers to the static provideInstance, which is public so the same
    // construction steps can run without a factory object.
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        cmsServiceProvider,
        usageServiceProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  public static MastManagePlanPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // The constructor takes six dependencies. The temp data repository, cache store and both mock
    // injectors are not constructor parameters; they are assigned only after the constructor
    // returns, so the constructor cannot use them.
    MastManagePlanPresenter instance =
        new MastManagePlanPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            cmsServiceProvider.get(),
            usageServiceProvider.get());
    // Each inject call fetches its own value from its provider; a provider that is not scoped may
    // hand back a different object on every get().
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    // cmsServiceProvider.get() runs a second time here, after the constructor call. Unless that
    // provider is scoped, the injected field and the constructor argument can be two different
    // CmsService objects.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // Runs after the base injection, so this class's own tempDataRepository field is set last,
    // from a separate get() call.
    MastManagePlanPresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory that holds the given providers; none of them is called here.
   */
  public static MastManagePlanPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new MastManagePlanPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        cmsServiceProvider,
        usageServiceProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Builds a presenter from ready objects through the constructor only. None of the field
   * injections in provideInstance happen, so the caller must set those fields if the presenter
   * needs them.
   */
  public static MastManagePlanPresenter newMastManagePlanPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      CmsService cmsService,
      UsageService usageService) {
    return new MastManagePlanPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper,
        cmsService,
        usageService);
  }
}
