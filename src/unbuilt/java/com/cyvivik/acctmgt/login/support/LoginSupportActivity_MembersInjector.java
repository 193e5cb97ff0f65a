/*
 * Injects the fields of a LoginSupportActivity once the platform has created it. injectMembers
 * first fills the base activity fields through BaseActivity_MembersInjector, then sets the
 * presenter field directly. Firebase analytics, shared preferences, the message notifier and the
 * presenter are resolved at once. The strings and temp data repositories are wrapped in
 * DoubleCheck.lazy and fetched only when the activity first asks for them. injectPresenter is a
 * static way to set just the presenter.
 */
package com.cyvivik.acctmgt.login.support;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoginSupportActivity_MembersInjector implements MembersInjector<LoginSupportActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<LoginSupportPresenter> presenterProvider;

  /**
   * Only stores the providers, so nothing is resolved until injectMembers is called.
   */
  public LoginSupportActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<LoginSupportPresenter> presenterProvider) {  
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the interface type so callers do not depend on this concrete injector.
   */
  public static MembersInjector<LoginSupportActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<LoginSupportPresenter> presenterProvider) {  
      return new LoginSupportActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  /**
   * Must run before the activity touches any of these fields; nothing here checks whether it has
   * already run.
   */
  @Override
  public void injectMembers(LoginSupportActivity instance) {  
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and returns that
    // same object afterwards. The repository is therefore not created during injection at all.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    // Resolved eagerly, unlike the two repositories above.
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // Each injection asks presenterProvider for a presenter; whether that is a new instance
    // depends on the provider's binding.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves every base activity field untouched.
   */
  public static void injectPresenter(
      LoginSupportActivity instance, LoginSupportPresenter presenter) {  
    instance.presenter = presenter;
  }
}
