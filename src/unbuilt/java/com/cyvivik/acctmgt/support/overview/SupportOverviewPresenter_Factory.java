/*
 * Builds SupportOverviewPresenter instances for dependency injection. It calls the constructor
 * with six dependencies and then fills the presenter's injected fields. provideInstance sets the
 * BasePresenter fields first and then the presenter's own tempDataRepository and cmsService,
 * taking both levels from the same providers. get passes the stored providers to provideInstance,
 * so every call builds a new presenter. newSupportOverviewPresenter runs only the constructor and
 * leaves all injected fields unset, so injection must follow, for example through
 * SupportOverviewPresenter_MembersInjector.
 */
package com.cyvivik.acctmgt.support.overview;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.ChatService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportOverviewPresenter_Factory implements Factory<SupportOverviewPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * These three providers supply fields that the constructor does not take and that are injected
   * afterwards.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public SupportOverviewPresenter_Factory(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public SupportOverviewPresenter get() {
    // Each call constructs a new presenter; no instance is kept by this factory.
    return provideInstance(authServiceProvider, encryptionServiceProvider, chatServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  public static SupportOverviewPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // The providers are read again for the field injections below. tempDataRepositoryProvider is
    // called three times per presenter, and the constructor argument and the two fields hold one
    // object only if that provider is scoped.
    SupportOverviewPresenter instance = new SupportOverviewPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), chatServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get());
    // BasePresenter fields are written first, in the same order that
    // SupportOverviewPresenter_MembersInjector.injectMembers uses.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    // These set the presenter's own declared fields, separately from the values
    // BasePresenter_MembersInjector wrote above from the same providers.
    SupportOverviewPresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    SupportOverviewPresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Static creator that forwards to the constructor; the parameter order must match
   * provideInstance and the constructor.
   */
  public static SupportOverviewPresenter_Factory create(Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new SupportOverviewPresenter_Factory(authServiceProvider, encryptionServiceProvider, chatServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Runs only the constructor, so cmsService and tempDataRepository stay null until injection.
   * Calling a load method before then throws NullPointerException at cmsService.
   */
  public static SupportOverviewPresenter newSupportOverviewPresenter(AuthService authService,
      EncryptionService encryptionService, ChatService chatService,
      SharedPreferencesRepository sharedPreferences, SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository) {
    return new SupportOverviewPresenter(authService, encryptionService, chatService, sharedPreferences, schedulerHelper, tempDataRepository);
  }
}
