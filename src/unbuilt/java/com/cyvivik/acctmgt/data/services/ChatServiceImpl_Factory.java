/*
 * Lets the dependency-injection graph build ChatServiceImpl from providers of its four constructor
 * arguments: scheduler helper, strings repository, temp data repository and cookie jar. The
 * factory only holds the providers. Each get call reads one value from every provider and passes
 * them to a new ChatServiceImpl, so whether instances are shared depends on how those providers
 * are bound. A static helper also builds the service straight from ready values.
 */
package com.cyvivik.acctmgt.data.services;

import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class ChatServiceImpl_Factory implements Factory<ChatServiceImpl> {
  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<CookieJar> cookieJarProvider;

  public ChatServiceImpl_Factory(
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  /**
   * Builds a new ChatServiceImpl on every call; nothing is cached in the factory.
   */
  @Override
  public ChatServiceImpl get() {
    return provideInstance(
        schedulerHelperProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        cookieJarProvider);
  }

  /**
   * The providers are read in constructor order: scheduler helper, strings, temp data, cookie jar.
   * Each provider's get runs once per instance built.
   */
  public static ChatServiceImpl provideInstance(
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CookieJar> cookieJarProvider) {
    return new ChatServiceImpl(
        schedulerHelperProvider.get(),
        stringsRepositoryProvider.get(),
        tempDataRepositoryProvider.get(),
        cookieJarProvider.get());
  }

  /**
   * Only stores the providers, so none of them is read until get is called.
   */
  public static ChatServiceImpl_Factory create(
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<CookieJar> cookieJarProvider) {
    return new ChatServiceImpl_Factory(
        schedulerHelperProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        cookieJarProvider);
  }

  /**
   * For callers that already hold the four values and need no providers.
   */
  public static ChatServiceImpl newChatServiceImpl(
      SchedulerHelper schedulerHelper,
      StringsRepository stringsRepository,
      TempDataRepository tempDataRepository,
      CookieJar cookieJar) {
    return new ChatServiceImpl(schedulerHelper, stringsRepository, tempDataRepository, cookieJar);
  }
}
