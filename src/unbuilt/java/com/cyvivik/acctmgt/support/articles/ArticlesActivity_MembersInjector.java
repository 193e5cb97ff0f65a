/*
 * Sets the injectable fields of an ArticlesActivity in three layers: first the members handled by
 * BaseActivity_MembersInjector, then those of SupportBaseActivity_MembersInjector, then the
 * presenter field on ArticlesActivity itself. Six providers are stored at construction, and
 * injectMembers pulls from them in a fixed order. The strings and temp-data repositories reach the
 * base layer wrapped with DoubleCheck.lazy, so those values are fetched only when the activity
 * first reads them.
 */
package com.cyvivik.acctmgt.support.articles;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.support.SupportBaseActivity_MembersInjector;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ArticlesActivity_MembersInjector implements MembersInjector<ArticlesActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<ArticlesPresenter> presenterProvider;

  public ArticlesActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ArticlesPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static form of the constructor. No provider is read until injectMembers runs.
   */
  public static MembersInjector<ArticlesActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ArticlesPresenter> presenterProvider) {
    return new ArticlesActivity_MembersInjector(firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider, stringsRepositoryProvider,
        tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ArticlesActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get at most once, on first access,
    // and returns that same object afterwards. The other base fields are fetched eagerly at this
    // point.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The temp-data and shared-preferences providers are asked again for the SupportBaseActivity
    // fields. Whether these match the values given to the base layer depends on the providers'
    // scoping, and the lazy wrapper above still fetches its own value when first read.
    SupportBaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    SupportBaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the presenter field from a ready value rather than a Provider. It is a plain assignment
   * with no null check, so passing null leaves the field null.
   */
  public static void injectPresenter(ArticlesActivity instance, ArticlesPresenter presenter) {
    instance.presenter = presenter;
  }
}
