/*
 * Populates an existing PendingChangesPinActivity with its dependencies. injectMembers first sets
 * the base-activity members through BaseActivity_MembersInjector, two of them as lazy handles. It
 * then sets the activity's own presenter and stringsRepository fields with the two static helpers
 * at the bottom.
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

public final class PendingChangesPinActivity_MembersInjector implements MembersInjector<PendingChangesPinActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * Each injectMembers call takes a new value from this provider. Whether that is a new presenter
   * depends on how the provider is bound.
   */
  private final Provider<PendingChangesPinPresenter> presenterProvider;

  public PendingChangesPinActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PendingChangesPinPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PendingChangesPinActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PendingChangesPinPresenter> presenterProvider) {
    return new PendingChangesPinActivity_MembersInjector(
        firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  /**
   * Base members are set before the activity's own fields, so the base fields are already in place
   * when the presenter is assigned.
   */
  @Override
  public void injectMembers(PendingChangesPinActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider, so StringsRepository and TempDataRepository are
    // resolved only on the first get() of the Lazy handle and then reused.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The same StringsRepository provider is used twice: lazily for the base class above and
    // eagerly here for the activity's own field. This eager get() runs on every injection. The two
    // fields hold the same object only if the provider returns one shared instance.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package; making it private
   * would break this assignment.
   */
  public static void injectPresenter(PendingChangesPinActivity instance,
      PendingChangesPinPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(PendingChangesPinActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
