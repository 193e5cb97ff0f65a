/*
 * Fills the injectable fields of an existing MastReviewActivity: first five base activity members
 * through BaseActivity_MembersInjector, then its presenter by direct field assignment. Most
 * dependencies are fetched from their providers at injection time. The strings and temp data
 * repositories are instead handed over as Lazy wrappers that defer the lookup.
 */
package com.cyvivik.acctmgt.mast.review;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MastReviewActivity_MembersInjector implements MembersInjector<MastReviewActivity> {
  /**
   * All six providers stay unresolved until injectMembers runs.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<MastReviewPresenter> presenterProvider;

  public MastReviewActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastReviewPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MastReviewActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastReviewPresenter> presenterProvider) {
    return new MastReviewActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MastReviewActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy does not call the provider now; the first get() on the returned Lazy
    // resolves it, and later calls return that same value, so the strings repository is created
    // only if the activity reads it.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    // Uses the same deferred, memoized resolution as the strings repository, whereas
    // LineDetailsReviewPresenter receives its temp data repository eagerly.
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The presenter is injected last, after every base activity member is in place.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so the presenter can be set on its own outside injectMembers; it writes the
   * activity's presenter field directly, which therefore has to be visible within this package.
   */
  public static void injectPresenter(MastReviewActivity instance, MastReviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
