/*
 * Populates the fields of a ChatBotActivity from six providers. The constructor and create only
 * store the providers, so no provider is consulted until injectMembers runs. injectMembers first
 * sets the fields the activity inherits, through BaseActivity_MembersInjector, and then sets the
 * activity's own presenter, temp-data and strings fields. The strings and temp-data providers are
 * each read twice. The inherited fields get DoubleCheck lazy wrappers that call the provider on
 * first use, while the activity's own fields get lambdas that return an instance fetched during
 * injection.
 */
package com.cyvivik.acctmgt.chatbot;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChatBotActivity_MembersInjector implements MembersInjector<ChatBotActivity> {
  /**
   * Each provider is assigned once in the constructor and is read only in injectMembers, so one
   * injector can populate any number of activities.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<ChatBotPresenter> presenterProvider;

  public ChatBotActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ChatBotPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does exactly what the constructor does; it fetches nothing from the
   * providers.
   */
  public static MembersInjector<ChatBotActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ChatBotPresenter> presenterProvider) {
    return new ChatBotActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  /**
   * Inherited fields are set before the subclass's own fields, and each get() call here runs at
   * injection time. A provider that throws therefore leaves the activity with only the fields set
   * so far.
   */
  @Override
  public void injectMembers(ChatBotActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy defers the provider call until the base field is first read, and then
    // reuses that result for later reads.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance,
        DoubleCheck.<StringsRepository>lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance,
        DoubleCheck.<TempDataRepository>lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The presenter is fetched from its provider once per injection, so each activity receives
    // whatever instance that provider hands out.
    injectPresenter(instance, presenterProvider.get());
    // Calls the temp-data provider directly, apart from the lazy wrapper given to the inherited
    // field above. Whether both fields end up holding the same object depends on how that provider
    // is scoped.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  public static void injectPresenter(ChatBotActivity instance, ChatBotPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTempDataRepository(
      ChatBotActivity instance, TempDataRepository tempDataRepository) {
    // The lambda captures the repository passed in, so every read of this field returns that one
    // object rather than asking a provider again.
    instance.tempDataRepository = () -> tempDataRepository;
  }

  public static void injectStringsRepository(
      ChatBotActivity instance, StringsRepository stringsRepository) {
    // Like injectTempDataRepository, this wraps an already-fetched instance in a lambda that
    // always returns it.
    instance.stringsRepository = () -> stringsRepository;
  }
}
