/*
 * Fills the injected fields of SupportOverviewActivity from six providers. The fields belong to
 * three levels: the base activity, the support base activity and the activity itself, and
 * injectMembers writes them in that order. tempDataRepositoryProvider is read three times and
 * sharedPreferencesRepositoryProvider twice. Whether those reads return one shared object depends
 * on how each provider is scoped.
 */
package com.cyvivik.acctmgt.support.overview;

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

public final class SupportOverviewActivity_MembersInjector implements MembersInjector<SupportOverviewActivity> {
  /**
   * Each provider is only stored here and is queried when injectMembers runs, not at construction.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<SupportOverviewPresenter> presenterProvider;

  public SupportOverviewActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<SupportOverviewPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static creator that forwards to the constructor; its argument order must match the
   * constructor's.
   */
  public static MembersInjector<SupportOverviewActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<SupportOverviewPresenter> presenterProvider) {
    return new SupportOverviewActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SupportOverviewActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider, so the strings repository is fetched on first use and
    // cached after that instead of being resolved here.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    // The base activity gets a lazy handle for TempDataRepository, while the support base and this
    // class receive instances fetched directly from the same provider.
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    SupportBaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    SupportBaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // The activity's own fields are written last, after both superclass levels.
    injectPresenter(instance, presenterProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and visible from this package.
   */
  public static void injectPresenter(SupportOverviewActivity instance,
      SupportOverviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTempDataRepository(SupportOverviewActivity instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
