/*
 * Wires an existing AutoPayTurnOnInformationActivity for Dagger by keeping one Provider for each
 * injected field and pushing their values into the activity. create wraps the six providers in a
 * new injector. injectMembers first fills the base-activity fields through
 * BaseActivity_MembersInjector, then sets the activity's own presenter and strings repository
 * through the two static helpers. Nothing is cached here: each injectMembers call asks the
 * providers again, so whether two activities share an instance depends on the providers passed in.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.info;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AutoPayTurnOnInformationActivity_MembersInjector implements MembersInjector<AutoPayTurnOnInformationActivity> {
  /**
   * Providers are stored unresolved, and none is called until injectMembers runs.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<AutoPayTurnOnInformationPresenter> presenterProvider;

  public AutoPayTurnOnInformationActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutoPayTurnOnInformationPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the injector typed as the
   * Dagger interface.
   */
  public static MembersInjector<AutoPayTurnOnInformationActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutoPayTurnOnInformationPresenter> presenterProvider) {
    return new AutoPayTurnOnInformationActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AutoPayTurnOnInformationActivity instance) {
    // Base fields are set before the subclass fields, so analytics, preferences and the notifier
    // are already present when presenter is assigned.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // The base class gets DoubleCheck.lazy wrappers for the strings and temp-data repositories, so
    // each of those providers is first called when the activity first reads the Lazy, and at most
    // once per wrapper.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The strings provider is called again directly for the activity's own field, so the activity
    // holds a Lazy in the base class and an eager instance here; they are the same object only if
    // the provider returns a shared instance.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * These static setters write the fields directly, so presenter and stringsRepository on the
   * activity must stay visible to this package.
   */
  public static void injectPresenter(
      AutoPayTurnOnInformationActivity instance,
      AutoPayTurnOnInformationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      AutoPayTurnOnInformationActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
