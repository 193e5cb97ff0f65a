/*
 * Fills the dependency fields of an existing AutoPayOffEnrollmentActivity for Dagger; it never
 * constructs the activity. The six providers are held from construction, and injectMembers draws
 * from them in a fixed order: first the base-activity fields through BaseActivity_MembersInjector,
 * then the activity's own presenter and strings repository.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.off;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AutoPayOffEnrollmentActivity_MembersInjector implements MembersInjector<AutoPayOffEnrollmentActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<AutoPayOffEnrollmentPresenter> presenterProvider;

  public AutoPayOffEnrollmentActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutoPayOffEnrollmentPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same result as the constructor; it only stores the providers and calls
   * none of them until injectMembers runs.
   */
  public static MembersInjector<AutoPayOffEnrollmentActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutoPayOffEnrollmentPresenter> presenterProvider) {
    return new AutoPayOffEnrollmentActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AutoPayOffEnrollmentActivity instance) {
    // Base fields are set before the subclass fields, and the firebase analytics, shared
    // preferences and message notifier values are fetched immediately.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on its first get and returns
    // that same value afterwards, so the base strings and temp data repositories are not fetched
    // during injection.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The activity's own strings field gets a separate, immediate get from the same provider,
    // independent of the Lazy handed to the base class above; whether both yield one object
    // depends on the provider's binding.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter field must be visible to this package;
   * a null presenter is stored as given.
   */
  public static void injectPresenter(
      AutoPayOffEnrollmentActivity instance, AutoPayOffEnrollmentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only the subclass field; the base strings field is filled separately through
   * BaseActivity_MembersInjector, so the activity ends up with two references to the strings
   * repository.
   */
  public static void injectStringsRepository(
      AutoPayOffEnrollmentActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
