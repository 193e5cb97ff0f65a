/*
 * Builds CategoriesPresenter instances for Dagger from ten providers. get() hands off to
 * provideInstance, which first calls the seven-argument constructor and then sets five
 * BasePresenter members through BasePresenter_MembersInjector. Each call therefore yields a new
 * presenter with both steps done. The cache store and the two mock injectors are used only in the
 * second step. The CMS service and temp data repository are fetched once for the constructor and
 * again for the base members. newCategoriesPresenter runs the constructor alone and sets none of
 * those base members.
 */
package com.cyvivik.acctmgt.support.categories;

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

public final class CategoriesPresenter_Factory
    implements Factory<CategoriesPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<SharedPreferencesRepository>
      sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * This provider and the two after it are used only for member injection after construction. They
   * are never passed to the constructor.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector>
      mockLogSpprtSerInjectorProvider;

  public CategoriesPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
  }

  /**
   * This method caches nothing, so each call builds and returns a new presenter.
   */
  @Override
  public CategoriesPresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        chatServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        cmsServiceProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  public static CategoriesPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    // The constructor runs first so that the instance exists, and the base member injection below
    // has to follow it.
    CategoriesPresenter instance =
        new CategoriesPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            chatServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            cmsServiceProvider.get(),
            tempDataRepositoryProvider.get());
    // The temp data repository and CMS service were already passed to the constructor. These
    // separate get() calls set the matching BasePresenter members, and whether both places receive
    // one object depends on the providers' scope.
    BasePresenter_MembersInjector.injectTempDataRepository(instance,
        tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance,
        mockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());

    return instance;
  }

  /**
   * Static creation method that takes the same ten providers in the same order as the constructor.
   */
  public static CategoriesPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider) {
    return new CategoriesPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        chatServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        cmsServiceProvider,
        tempDataRepositoryProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider);
  }

  /**
   * Constructor-only path: none of the five BasePresenter members set by provideInstance are
   * injected here.
   */
  public static CategoriesPresenter newCategoriesPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      ChatService chatService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      CmsService cmsService,
      TempDataRepository tempDataRepository) {
    return new CategoriesPresenter(
        authService,
        encryptionService,
        chatService,
        sharedPreferencesRepository,
        schedulerHelper,
        cmsService,
        tempDataRepository);
  }
}
