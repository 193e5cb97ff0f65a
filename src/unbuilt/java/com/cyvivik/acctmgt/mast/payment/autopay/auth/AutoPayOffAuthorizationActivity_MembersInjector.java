/*
 * Sets the injected members of an AutoPayOffAuthorizationActivity from six stored providers.
 * Analytics, shared preferences and the message notifier are fetched right away. The strings and
 * temp data repositories are wrapped with DoubleCheck.lazy, so they are first fetched when the
 * activity asks for them. The base activity members go through BaseActivity_MembersInjector, and
 * the presenter is fetched last and assigned through injectPresenter.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.auth;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AutoPayOffAuthorizationActivity_MembersInjector
    implements MembersInjector<AutoPayOffAuthorizationActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<AutoPayOffAuthorizationPresenter> presenterProvider;

  public AutoPayOffAuthorizationActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutoPayOffAuthorizationPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the injector from the six providers without resolving any of them.
   */
  public static MembersInjector<AutoPayOffAuthorizationActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutoPayOffAuthorizationPresenter> presenterProvider) {
    return new AutoPayOffAuthorizationActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AutoPayOffAuthorizationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy yields a Lazy that calls the provider at most once, on its first get(), and
    // returns that same value afterwards, even when several threads call it.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The presenter is fetched from presenterProvider on every injectMembers call, so injecting
    // the same activity again can replace its presenter unless the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and assigning the package-visible field directly, so code in this package can set the
   * presenter without an injector object.
   */
  public static void injectPresenter(
      AutoPayOffAuthorizationActivity instance, AutoPayOffAuthorizationPresenter presenter) {
    instance.presenter = presenter;
  }
}
