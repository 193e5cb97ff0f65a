/*
 * Builds UpdateEmailPresenter instances from nine providers: five feed the constructor and five
 * fill base-presenter fields afterwards, with the temp data provider used for both. get delegates
 * to the static provideInstance, which constructs and then injects, so every get returns a new,
 * fully injected presenter. newUpdateEmailPresenter runs the constructor alone and leaves the base
 * fields for a separate members injector to set.
 */
package com.cyvivik.acctmgt.settings.email;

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

public final class UpdateEmailPresenter_Factory implements Factory<UpdateEmailPresenter> {
  /**
   * The first five providers match the presenter constructor's parameters in order.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * These four providers, plus the temp data one, serve only the base-presenter field setters in
   * provideInstance.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public UpdateEmailPresenter_Factory(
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
   * There is no caching here: each call fetches every dependency again and builds a new presenter.
   */
  @Override
  public UpdateEmailPresenter get() {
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

  public static UpdateEmailPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // The constructor must run before the base setters, which need an existing instance to write
    // into.
    UpdateEmailPresenter instance = new UpdateEmailPresenter(
        authServiceProvider.get(),
        encryptionServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        schedulerHelperProvider.get(),
        tempDataRepositoryProvider.get());
    // This is a second get on the temp data provider. Unless that provider returns a shared
    // object, the constructor and the base field can receive different repositories.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    // Each base setter receives a plain instance from its provider, not a Lazy, so all four
    // dependencies are created now, at construction time.
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    // The presenter is returned only after all five base fields are set, so callers of
    // provideInstance never see a half-injected presenter.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading any of them; the nine arguments must follow the
   * constructor's order.
   */
  public static UpdateEmailPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new UpdateEmailPresenter_Factory(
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
   * Calls the constructor only, so the base fields that provideInstance sets stay unset until a
   * members injector fills them.
   */
  public static UpdateEmailPresenter newUpdateEmailPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository) {
    return new UpdateEmailPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper,
        tempDataRepository);
  }
}
