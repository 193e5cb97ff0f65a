/*
 * Builds PromotionalEmailPresenter instances for Dagger from nine providers. get delegates to
 * provideInstance, which creates the presenter through its constructor with five values and then
 * sets five base-presenter fields through BasePresenter_MembersInjector, so a presenter from get
 * is fully injected. newPromotionalEmailPresenter calls only the constructor and leaves those base
 * fields unset, and create is the static route to a factory over the same nine providers.
 */
package com.cyvivik.acctmgt.settings.promo;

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

public final class PromotionalEmailPresenter_Factory
    implements Factory<PromotionalEmailPresenter> {
  /**
   * The first five providers feed the constructor; the last four, plus tempDataRepositoryProvider
   * again, feed the field injection that follows it.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public PromotionalEmailPresenter_Factory(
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
   * Each call builds a new presenter and calls get on every provider; this factory caches nothing,
   * so any reuse depends on the providers passed in.
   */
  @Override
  public PromotionalEmailPresenter get() {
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
   * Static so it can run without a factory instance; the arguments are the constructor's five
   * dependencies followed by the four used only for field injection.
   */
  public static PromotionalEmailPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // Construction must come before the injection calls, since they write into this instance.
    PromotionalEmailPresenter instance =
        new PromotionalEmailPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            tempDataRepositoryProvider.get());
    // The provider is queried again for the base presenter's field, separate from the value passed
    // to the constructor; the two are the same object only if the provider returns the same
    // instance each time.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them; nothing is fetched until get runs.
   */
  public static PromotionalEmailPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new PromotionalEmailPresenter_Factory(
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
   * Builds a presenter from the given instances only; the base CacheStore, MockInjector,
   * MockLogSpprtSerInjector, CmsService and TempDataRepository fields stay unset, so a caller must
   * inject them, for example through PromotionalEmailPresenter_MembersInjector.
   */
  public static PromotionalEmailPresenter newPromotionalEmailPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository) {
    return new PromotionalEmailPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        schedulerHelper,
        tempDataRepository);
  }
}
