/*
 * Fills the dependencies of a LineSettingsResetVMPasswordActivity through Dagger. The six
 * providers stored at construction are read by injectMembers, which sets the base-activity fields
 * first and the reset presenter last. Analytics, shared preferences and the message notifier are
 * resolved immediately. The strings and temp-data repositories go in as Lazy wrappers that resolve
 * on first use.
 */
package com.cyvivik.acctmgt.settings.line;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The providers are kept for the injector's lifetime, and every injectMembers call asks them
 * again, so one injector can serve many activities.
 */
public final class LineSettingsResetVMPasswordActivity_MembersInjector implements MembersInjector<LineSettingsResetVMPasswordActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * This provider is asked on each injectMembers call, so whether two activities share a presenter
   * depends on how this binding is scoped.
   */
  private final Provider<LineSettingsResetVMPasswordPresenter> presenterProvider;

  public LineSettingsResetVMPasswordActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<LineSettingsResetVMPasswordPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<LineSettingsResetVMPasswordActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<LineSettingsResetVMPasswordPresenter> presenterProvider) {
    return new LineSettingsResetVMPasswordActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LineSettingsResetVMPasswordActivity instance) {
    // The shared BaseActivity_MembersInjector methods set the base-class fields before the
    // presenter is assigned.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy makes the provider's get() run at most once, on first access, and caches
    // the result for later calls on that Lazy.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the activity's presenter field directly, so that field must stay visible from this
   * package; no null check is made.
   */
  public static void injectPresenter(LineSettingsResetVMPasswordActivity instance,
      LineSettingsResetVMPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
