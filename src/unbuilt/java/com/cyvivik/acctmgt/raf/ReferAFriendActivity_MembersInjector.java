/*
 * Fills the injectable fields of an existing ReferAFriendActivity from six Dagger providers that
 * are held from construction onward. injectMembers first sets the members inherited from the base
 * activity through BaseActivity_MembersInjector, then sets the activity's own presenter and
 * temp-data repository. The static inject helpers set those two fields one at a time without a
 * provider. The temp-data provider feeds both the inherited lazy member and the activity's own
 * field, so it is read in two places.
 */
package com.cyvivik.acctmgt.raf;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReferAFriendActivity_MembersInjector implements MembersInjector<ReferAFriendActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<ReferAFriendPresenter> presenterProvider;

  public ReferAFriendActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ReferAFriendPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the constructor; the providers are stored, not read, so no dependency is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<ReferAFriendActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ReferAFriendPresenter> presenterProvider) {
    return new ReferAFriendActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ReferAFriendActivity instance) {
    // Analytics, shared preferences and the message notifier are resolved now with get(). Strings
    // and temp data are wrapped by DoubleCheck.lazy, so their provider is called only on first use
    // of the Lazy, and that Lazy then reuses the result.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The activity's own fields are set after the inherited ones. The
    // tempDataRepositoryProvider.get() below is a second, eager read of the provider used lazily
    // above, and whether both reads give one object depends on how that provider is bound.
    instance.presenter = presenterProvider.get();
    instance.tempDataRepository = tempDataRepositoryProvider.get();
  }

  /**
   * Sets the presenter field directly, for callers that already hold the instance rather than a
   * Provider.
   */
  public static void injectPresenter(
      ReferAFriendActivity instance, ReferAFriendPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTempDataRepository(
      ReferAFriendActivity instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
