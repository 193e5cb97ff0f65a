/*
 * Fills the dependency fields of a LineDetailsActivity from seven Dagger providers. The static
 * create factory builds the injector from those providers. injectMembers first passes the tracker,
 * preferences, strings, temp-data and message-notifier providers to BaseActivity_MembersInjector,
 * which sets the base activity's fields. It then sets the activity's own presenter, strings
 * repository and cache store. The three static inject methods each set one of those own fields,
 * for callers that inject fields one at a time.
 */
package com.cyvivik.acctmgt.line;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency; each provider is only asked for its value when
 * injection runs, not when the injector is built.
 */
public final class LineDetailsActivity_MembersInjector implements MembersInjector<LineDetailsActivity> {
  private final Provider<WoopraTracker> trackerProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<LineDetailsPresenter> presenterProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  /**
   * The asserts only run when assertions are enabled. Without them, a null provider is stored as
   * is and fails later, at its first get().
   */
  public LineDetailsActivity_MembersInjector(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<LineDetailsPresenter> presenterProvider,
      Provider<CacheStore> cacheStoreProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sharedPreferencesRepositoryProvider != null;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    assert stringsRepositoryProvider != null;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert messageNotifierProvider != null;
    this.messageNotifierProvider = messageNotifierProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it does no work beyond
   * building the injector.
   */
  public static MembersInjector<LineDetailsActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<LineDetailsPresenter> presenterProvider,
      Provider<CacheStore> cacheStoreProvider) {
    return new LineDetailsActivity_MembersInjector(
        trackerProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider,
        cacheStoreProvider);
  }

  @Override
  public void injectMembers(LineDetailsActivity instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass's own fields, so all inherited dependencies
    // are in place first.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider);
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    instance.presenter = presenterProvider.get();
    // The strings provider is asked a second time here, for the subclass's own field. Whether this
    // field and the base field get the same object depends on how the provider is scoped.
    instance.stringsRepository = stringsRepositoryProvider.get();
    instance.cacheStore = cacheStoreProvider.get();
  }

  /**
   * Each static injector calls get() once per call, so calling it again repeats the lookup and
   * overwrites the field.
   */
  public static void injectPresenter(
      LineDetailsActivity instance, Provider<LineDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStringsRepository(
      LineDetailsActivity instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  public static void injectCacheStore(
      LineDetailsActivity instance, Provider<CacheStore> cacheStoreProvider) {
    instance.cacheStore = cacheStoreProvider.get();
  }
}
