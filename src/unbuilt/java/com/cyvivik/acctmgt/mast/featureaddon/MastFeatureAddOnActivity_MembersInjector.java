/*
 * Sets the dependencies of a MastFeatureAddOnActivity once it exists. injectMembers first fills
 * the five fields the activity inherits, through BaseActivity_MembersInjector. It then fills the
 * activity's own mPresenter and tempDataRepository through the two static setters below. The
 * strings and temp-data repositories reach the inherited fields as Lazy wrappers; every other
 * value is fetched from its provider during injection.
 */
package com.cyvivik.acctmgt.mast.featureaddon;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MastFeatureAddOnActivity_MembersInjector implements MembersInjector<MastFeatureAddOnActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<MastFeatureAddOnPresenter> mPresenterProvider;

  public MastFeatureAddOnActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastFeatureAddOnPresenter> mPresenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MastFeatureAddOnActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastFeatureAddOnPresenter> mPresenterProvider) {
    return new MastFeatureAddOnActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MastFeatureAddOnActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider's get() at most once, on first use,
    // so the strings repository is not fetched during injection at all.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    // The same temp-data provider serves two fields. Here it is wrapped in a Lazy for the
    // inherited field, and at the end it is fetched right away for the activity's own field, so
    // the one provider gets two separate get() calls.
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    // The activity's own fields are set only after all inherited ones, using the static setters
    // declared in this class.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Assigns the field directly instead of going through a setter, so mPresenter must stay visible
   * to this package for this code to compile.
   */
  public static void injectMPresenter(MastFeatureAddOnActivity instance, MastFeatureAddOnPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Targets the activity's own tempDataRepository field; the inherited temp-data field is set
   * separately through BaseActivity_MembersInjector.
   */
  public static void injectTempDataRepository(MastFeatureAddOnActivity instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
