/*
 * Fills the fields of a MastCheckoutReviewActivity from six providers in one pass: first the
 * fields inherited from the base activity, through BaseActivity_MembersInjector, then the
 * activity's own presenter and temp-data repository. The providers are fixed at construction, and
 * each injectMembers call pulls values from them again. Whether two activities share an object
 * therefore depends on how each provider is scoped. The temp-data provider feeds two places: a
 * lazy handle for the base class and a direct value for the subclass field.
 */
package com.cyvivik.acctmgt.mast.checkout.review;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MastCheckoutReviewActivity_MembersInjector implements MembersInjector<MastCheckoutReviewActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<MastCheckoutReviewPresenter> mPresenterProvider;

  public MastCheckoutReviewActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastCheckoutReviewPresenter> mPresenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that only wraps the constructor; no provider is called here, so nothing is
   * built until injectMembers runs.
   */
  public static MembersInjector<MastCheckoutReviewActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastCheckoutReviewPresenter> mPresenterProvider) {
    return new MastCheckoutReviewActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MastCheckoutReviewActivity instance) {
    // Base-class fields are written before the subclass fields. Each plain get() may build a new
    // object per call unless its provider is scoped.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on its first use and returns
    // that same value afterwards. The repository is therefore not built until the activity first
    // asks for it.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // The temp-data provider is read a second time here with an eager get(). With an unscoped
    // provider, this field and the base class's lazy handle can end up holding different
    // instances.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * These static setters write the package-visible fields directly and store whatever is passed,
   * null included, so they can also fill an activity outside injectMembers.
   */
  public static void injectMPresenter(MastCheckoutReviewActivity instance,
      MastCheckoutReviewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectTempDataRepository(MastCheckoutReviewActivity instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
