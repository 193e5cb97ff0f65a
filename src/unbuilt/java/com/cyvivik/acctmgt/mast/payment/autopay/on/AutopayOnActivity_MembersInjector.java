/*
 * Fills the dependency fields of an AutopayOnActivity from six providers held since construction.
 * injectMembers first sets the fields inherited from the base activity through
 * BaseActivity_MembersInjector, then the activity's own presenter field. Two of the base fields,
 * the strings and temp-data repositories, receive lazy wrappers rather than instances, so their
 * providers are not asked for a value until the activity first reads them. The static
 * injectPresenter can also be called on its own to set just the presenter.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.on;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AutopayOnActivity_MembersInjector implements MembersInjector<AutopayOnActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<AutopayOnPresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public AutopayOnActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutopayOnPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor, returning the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AutopayOnActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutopayOnPresenter> presenterProvider) {
    return new AutopayOnActivity_MembersInjector(firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider, stringsRepositoryProvider,
        tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  /**
   * Each call asks the eager providers again and makes new lazy wrappers, so injecting the same
   * activity twice replaces all six fields.
   */
  @Override
  public void injectMembers(AutopayOnActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy whose get() calls the provider at most once,
    // on first use, and returns that same object afterwards.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly from outside the activity class, so that field cannot be
   * private.
   */
  public static void injectPresenter(AutopayOnActivity instance, AutopayOnPresenter presenter) {
    instance.presenter = presenter;
  }
}
