/*
 * Creates ReferralCodePresenter instances whose base-class fields are also filled. get delegates
 * to provideInstance, which calls seven providers for the constructor and then five more for base
 * fields set through BasePresenter_MembersInjector, so each get makes a new presenter. The
 * temp-data and CMS providers are each asked twice per instance, once for the constructor and once
 * for the base field. The presenter's own reference and the base one are therefore the same object
 * only if the provider returns the same object both times. newReferralCodePresenter builds an
 * instance with no base fields set.
 */
package com.cyvivik.acctmgt.raf.code;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralCodePresenter_Factory implements Factory<ReferralCodePresenter> {
  // Each field holds a provider, not a value, so dependencies are resolved on each get call rather
  // than when the factory is made.
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulersProvider;

  // This provider and the two after it feed only base-class fields, never the constructor.
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  public ReferralCodePresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulersProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  @Override
  public ReferralCodePresenter get() {
    // Hands the stored providers on unchanged, so the static path and this instance path build
    // presenters the same way.
    return provideInstance(authServiceProvider, encryptionServiceProvider, usageServiceProvider, cmsServiceProvider, tempDataRepositoryProvider, sharedPreferencesRepositoryProvider, schedulersProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  public static ReferralCodePresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulersProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // Each get call on a provider here may create a new object or return a shared one, depending
    // on its binding.
    ReferralCodePresenter instance = new ReferralCodePresenter(authServiceProvider.get(), encryptionServiceProvider.get(), usageServiceProvider.get(), cmsServiceProvider.get(), tempDataRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulersProvider.get());
    // Base fields are set only after construction, so the presenter constructor itself cannot rely
    // on them.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    // This is the second request to the CMS provider, after the one passed to the constructor.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is requested until get is called.
  public static ReferralCodePresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulersProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new ReferralCodePresenter_Factory(authServiceProvider, encryptionServiceProvider, usageServiceProvider, cmsServiceProvider, tempDataRepositoryProvider, sharedPreferencesRepositoryProvider, schedulersProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
  }

  // Calls the constructor alone; the five base-class fields remain unset until something like
  // ReferralCodePresenter_MembersInjector fills them.
  public static ReferralCodePresenter newReferralCodePresenter(
      AuthService authService,
      EncryptionService encryptionService,
      UsageService usageService,
      CmsService cmsService,
      TempDataRepository tempDataRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulers) {
    return new ReferralCodePresenter(authService, encryptionService, usageService, cmsService, tempDataRepository, sharedPreferencesRepository, schedulers);
  }
}
