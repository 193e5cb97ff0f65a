/*
 * Fills the injectable fields of a LineDetailsActivity from six Dagger providers held since
 * construction. injectMembers first hands the inherited fields to BaseActivity_MembersInjector,
 * then sets the activity's own presenter, strings repository and temp data repository through the
 * static inject methods below. The strings and temp data providers each feed two fields: a lazy
 * handle in the base class and a value fetched at once in the activity.
 */
package com.cyvivik.acctmgt.mast.linedetails;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds providers only; nothing is fetched until injectMembers runs, and each call fetches again,
 * so one injector can fill several activities.
 */
public final class LineDetailsActivity_MembersInjector implements MembersInjector<LineDetailsActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<LineDetailsPresenter> presenterProvider;

  public LineDetailsActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<LineDetailsPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that passes the six providers to the constructor in the same order.
   */
  public static MembersInjector<LineDetailsActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<LineDetailsPresenter> presenterProvider) {
    return new LineDetailsActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LineDetailsActivity instance) {
    // Base-class fields are set before the activity's own fields, so the subclass assignments
    // below are the last writes.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so the base field fetches its value on first use and
    // reuses it afterwards, instead of fetching now.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // These two providers are queried again here for immediate values; whether these match the
    // objects behind the lazy handles depends on how the providers are scoped.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Static so they can be used without an injector instance; each writes the package-visible
   * activity field directly, with no null check on the value.
   */
  public static void injectPresenter(LineDetailsActivity instance, LineDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(LineDetailsActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }

  public static void injectTempDataRepository(LineDetailsActivity instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
