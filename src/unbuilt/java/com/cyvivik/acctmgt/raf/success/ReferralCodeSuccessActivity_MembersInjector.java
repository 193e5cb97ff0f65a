/*
 * Fills the injected fields of an existing ReferralCodeSuccessActivity. Five go through
 * BaseActivity_MembersInjector and two are written straight onto the activity. FirebaseAnalytics,
 * SharedPreferencesRepository and MessageNotifier are resolved at once, while StringsRepository
 * and TempDataRepository reach the base as Dagger Lazy wrappers that resolve on first use.
 * TempDataRepository is supplied twice: lazily to the base and eagerly to the activity's own
 * field.
 */
package com.cyvivik.acctmgt.raf.success;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReferralCodeSuccessActivity_MembersInjector
    implements MembersInjector<ReferralCodeSuccessActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * Supplies the presenter that injectPresenter stores on the activity; every injectMembers call
   * asks it again.
   */
  private final Provider<ReferralCodeSuccessPresenter> presenterProvider;

  public ReferralCodeSuccessActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ReferralCodeSuccessPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferralCodeSuccessActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ReferralCodeSuccessPresenter> presenterProvider) {
    return new ReferralCodeSuccessActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ReferralCodeSuccessActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first access only and
    // returns that same object afterwards, so no repository is created during injection itself.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The activity's own fields are set after the base ones. For tempDataRepository, the eager
    // get() below is a separate call from the lazy one above, so the two references match only if
    // the provider returns a shared instance.
    injectPresenter(instance, presenterProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so ReferralCodeSuccessActivity.presenter must stay visible to this
   * package; a private field would not compile here.
   */
  public static void injectPresenter(
      ReferralCodeSuccessActivity instance, ReferralCodeSuccessPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the activity's own tempDataRepository field, which is distinct from the lazily supplied
   * one held through the base activity.
   */
  public static void injectTempDataRepository(
      ReferralCodeSuccessActivity instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
