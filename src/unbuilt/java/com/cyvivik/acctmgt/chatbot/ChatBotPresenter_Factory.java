/*
 * Builds ChatBotPresenter instances for dependency injection. Twelve providers are stored; eight
 * feed the presenter's constructor, and four supply only fields declared by BasePresenter.
 * provideInstance first constructs the presenter and then sets those base fields through
 * BasePresenter_MembersInjector. The temp-data provider feeds both steps, so it is read twice for
 * each presenter. newChatBotPresenter offers a constructor-only path that performs no member
 * injection.
 */
package com.cyvivik.acctmgt.chatbot;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.ChatService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers instead of instances, so each call to get() fetches fresh values from every
 * provider.
 */
public final class ChatBotPresenter_Factory implements Factory<ChatBotPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * This provider and the next three are used only for member injection after construction; the
   * constructor never receives them.
   */
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<MockInjector> mockInjectorProvider;

  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public ChatBotPresenter_Factory(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Delegates to provideInstance, so every call builds and injects a new presenter.
   */
  @Override
  public ChatBotPresenter get() {
    return provideInstance(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        schedulerHelperProvider,
        chatServiceProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Two phases: the constructor gets eight provider values, and the BasePresenter fields are
   * injected afterwards. Any reuse of dependencies therefore comes from the providers' own
   * scoping, not from this method.
   */
  public static ChatBotPresenter provideInstance(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    // Constructor arguments come from the providers in declaration order, and the temp-data
    // provider is read here for the first time.
    ChatBotPresenter instance = new ChatBotPresenter(
        authServiceProvider.get(),
        encryptionServiceProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        stringsRepositoryProvider.get(),
        schedulerHelperProvider.get(),
        chatServiceProvider.get(),
        tempDataRepositoryProvider.get(),
        messageNotifierProvider.get());
    // A second get() on the temp-data provider fills the base field. An unscoped provider could
    // therefore give the base class and the subclass different repository objects.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
    // The instance returned below has both its constructor dependencies and all five base fields
    // set.
    BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    return instance;
  }

  /**
   * Static factory that wraps the twelve providers without reading any of them.
   */
  public static ChatBotPresenter_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<MockInjector> mockInjectorProvider,
      Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
      Provider<CmsService> cmsServiceProvider) {
    return new ChatBotPresenter_Factory(
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        schedulerHelperProvider,
        chatServiceProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        cacheStoreProvider,
        mockInjectorProvider,
        mockLogSpprtSerInjectorProvider,
        cmsServiceProvider);
  }

  /**
   * Calls the constructor directly, so the temp-data, cache, CMS and mock base fields stay unset
   * unless something such as ChatBotPresenter_MembersInjector fills them later.
   */
  public static ChatBotPresenter newChatBotPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      StringsRepository stringsRepository,
      SchedulerHelper schedulerHelper,
      ChatService chatService,
      TempDataRepository tempDataRepository,
      MessageNotifier messageNotifier) {
    return new ChatBotPresenter(
        authService,
        encryptionService,
        sharedPreferencesRepository,
        stringsRepository,
        schedulerHelper,
        chatService,
        tempDataRepository,
        messageNotifier);
  }
}
