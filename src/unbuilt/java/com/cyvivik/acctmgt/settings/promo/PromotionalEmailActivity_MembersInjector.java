/*
 * Fills the injectable fields of a PromotionalEmailActivity from six Dagger providers. The
 * constructor or create stores the providers, and injectMembers then passes five values to the
 * base activity's injector and sets the activity's own presenter and tempDataRepository fields
 * through the two static helpers. StringsRepository and TempDataRepository reach the base activity
 * wrapped by DoubleCheck.lazy, so they are fetched only when first used there, while the other
 * values are taken from their providers at injection time.
 */
package com.cyvivik.acctmgt.settings.promo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PromotionalEmailActivity_MembersInjector implements MembersInjector<PromotionalEmailActivity> {
  /**
   * Each provider field is set once in the constructor and read on every injectMembers call; none
   * is checked for null here.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PromotionalEmailPresenter> presenterProvider;

  public PromotionalEmailActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PromotionalEmailPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector around the same six providers, passed in the same order the constructor
   * takes them.
   */
  public static MembersInjector<PromotionalEmailActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PromotionalEmailPresenter> presenterProvider) {
    return new PromotionalEmailActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PromotionalEmailActivity instance) {
    // The base-class fields are set first, in the order below, before the activity's own fields.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so its get() runs at most once, on the first Lazy.get(),
    // and later calls return that cached value.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The activity's own field gets a value straight from the provider, separate from the Lazy
    // given to the base class above, so this get() runs at injection time.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package; a null argument is
   * simply stored.
   */
  public static void injectPresenter(
      PromotionalEmailActivity instance, PromotionalEmailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter, for the activity's own tempDataRepository field.
   */
  public static void injectTempDataRepository(
      PromotionalEmailActivity instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
