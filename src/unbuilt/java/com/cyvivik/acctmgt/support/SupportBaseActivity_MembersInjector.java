/*
 * Fills the injectable fields of a SupportBaseActivity from five providers. injectMembers first
 * runs the shared base-activity injection, which takes the strings and temp-data repositories as
 * Lazy wrappers, and then sets the two fields declared on SupportBaseActivity itself. The static
 * inject methods assign the package-visible fields directly, so they can be used alone to set one
 * field.
 */
package com.cyvivik.acctmgt.support;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SupportBaseActivity_MembersInjector implements MembersInjector<SupportBaseActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  public SupportBaseActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
  }

  /**
   * Factory form of the constructor; it only stores the providers, so nothing is created until
   * injectMembers runs.
   */
  public static MembersInjector<SupportBaseActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider) {
    return new SupportBaseActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider);
  }

  /**
   * Base-class fields are set first, then SupportBaseActivity's own fields.
   */
  @Override
  public void injectMembers(SupportBaseActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    // The base class gets a Lazy that calls the provider at most once, on first use, while the
    // subclass field below gets its own direct get() call; whether both hold the same repository
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    // The shared-preferences provider is called a second time here, once for the base field and
    // once for this class's field, so an unscoped binding would give the two fields different
    // objects.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Assigns the field with no null check; SupportBaseActivity reads this repository only when a
   * chat is launched.
   */
  public static void injectTempDataRepository(SupportBaseActivity instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  /**
   * This field must be set before SupportBaseActivity's onCreate finishes, because onCreate reads
   * the unique id from it.
   */
  public static void injectSharedPreferencesRepository(SupportBaseActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
