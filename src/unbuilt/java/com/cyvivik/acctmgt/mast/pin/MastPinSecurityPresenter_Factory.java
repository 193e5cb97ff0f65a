/*
 * Builds MastPinSecurityPresenter instances from ten providers. get calls provideInstance, which
 * takes one value from each of seven providers to run the constructor. It then sets five
 * BasePresenter fields through BasePresenter_MembersInjector's setters. The temp-data and CMS
 * providers are each read twice, once for the constructor and once for the field setters, so the
 * two reads share an object only if the provider returns one instance. create just wraps the
 * providers in a new factory. newMastPinSecurityPresenter runs the constructor alone and leaves
 * the five field-injected members unset.
 */
package com.cyvivik.acctmgt.mast.pin;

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

public final class MastPinSecurityPresenter_Factory implements Factory<MastPinSecurityPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * This provider and the two mock providers below do not feed the constructor; their values reach
   * the presenter only through field injection in provideInstance.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  public MastPinSecurityPresenter_Factory(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  /**
   * Each call builds a new presenter, because the factory caches nothing.
   */
  @Override
  public MastPinSecurityPresenter get() {
    return provideInstance(authServiceProvider, encryptionServiceProvider,
        sharedPreferencesRepositoryProvider, schedulerHelperProvider, usageServiceProvider,
        cmsServiceProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  public static MastPinSecurityPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // The constructor runs first and field injection comes after, so none of the injected fields
    // are set while the constructor or the base constructor runs.
    MastPinSecurityPresenter instance = new MastPinSecurityPresenter(
        authServiceProvider.get(), encryptionServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(),
        usageServiceProvider.get(), cmsServiceProvider.get(), tempDataRepositoryProvider.get());
    // This is a second get on the temp-data provider, separate from the one passed to the
    // constructor above.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance,
      mockLogSpprtSerInjectorProvider.get());
    // The CMS service is set again after the constructor already passed one to super. The field
    // ends with whatever this later get returns.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public static MastPinSecurityPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new MastPinSecurityPresenter_Factory(authServiceProvider, encryptionServiceProvider,
        sharedPreferencesRepositoryProvider, schedulerHelperProvider, usageServiceProvider,
        cmsServiceProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Skips the five base-field setters, so a caller using this must inject them afterwards, for
   * example through MastPinSecurityPresenter_MembersInjector.
   */
  public static MastPinSecurityPresenter newMastPinSecurityPresenter(AuthService authService,
      EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper, UsageService usageService, CmsService cmsService,
      TempDataRepository tempDataRepository) {
    return new MastPinSecurityPresenter(authService, encryptionService,
        sharedPreferencesRepository, schedulerHelper, usageService, cmsService, tempDataRepository);
  }
}
