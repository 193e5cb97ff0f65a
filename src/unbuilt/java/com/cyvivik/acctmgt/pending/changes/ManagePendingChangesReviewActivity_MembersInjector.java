/*
 * Supplies a ManagePendingChangesReviewActivity with its dependencies for Dagger. Six providers
 * are held from the constructor or create. injectMembers first sets the five base-activity members
 * through BaseActivity_MembersInjector helpers, then the activity's own presenter through
 * injectPresenter. Analytics, shared preferences and the message notifier are fetched at injection
 * time. The strings and temp-data repositories are wrapped as Lazy values, so their providers are
 * not asked until the activity first reads them.
 */
package com.cyvivik.acctmgt.pending.changes;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ManagePendingChangesReviewActivity_MembersInjector
    implements MembersInjector<ManagePendingChangesReviewActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * This is the only provider whose result is assigned to a field of this activity class rather
   * than through the base injector.
   */
  private final Provider<ManagePendingChangesReviewPresenter> presenterProvider;

  public ManagePendingChangesReviewActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ManagePendingChangesReviewPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagePendingChangesReviewActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ManagePendingChangesReviewPresenter> presenterProvider) {
    return new ManagePendingChangesReviewActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ManagePendingChangesReviewActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so its get() runs on the first Lazy.get() and the result
    // is cached for later calls on that same Lazy. Each injection builds a new Lazy, so two
    // activities do not share a value through the wrapper itself.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The presenter is set last, after all base members are in place.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is public and static so other injection code can set the presenter alone. It writes the
   * field directly, so presenter must stay visible from this package, and it assigns whatever it
   * is given, null included.
   */
  public static void injectPresenter(
      ManagePendingChangesReviewActivity instance,
      ManagePendingChangesReviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
