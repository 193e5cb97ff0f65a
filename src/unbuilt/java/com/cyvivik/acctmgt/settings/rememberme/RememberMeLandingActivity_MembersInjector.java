/*
 * Fills a RememberMeLandingActivity's injected fields from six providers. The constructor or
 * create stores the providers. injectMembers then pulls each one and hands it to the base
 * activity's injector helpers. The presenter field is set last, directly on the activity, after
 * every base-activity field.
 */
package com.cyvivik.acctmgt.settings.rememberme;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RememberMeLandingActivity_MembersInjector implements MembersInjector<RememberMeLandingActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<RememberMeLandingPresenter> presenterProvider;

  public RememberMeLandingActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<RememberMeLandingPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the providers in a new injector; none of them is resolved until injectMembers runs.
   */
  public static MembersInjector<RememberMeLandingActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<RememberMeLandingPresenter> presenterProvider) {
    return new RememberMeLandingActivity_MembersInjector(
        firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RememberMeLandingActivity instance) {
    // Analytics and shared preferences are resolved now with get(), so their providers run once
    // per injectMembers call.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // The strings and temp data repositories are wrapped in DoubleCheck.lazy, so their providers
    // are not called here. The first get() on each Lazy resolves the value and caches it for that
    // activity.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // presenterProvider.get() runs on each injection, and the result goes through the static
    // helper below.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be set without building this injector. It assigns whatever is
   * passed, null included, to the package-visible field.
   */
  public static void injectPresenter(RememberMeLandingActivity instance,
      RememberMeLandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
