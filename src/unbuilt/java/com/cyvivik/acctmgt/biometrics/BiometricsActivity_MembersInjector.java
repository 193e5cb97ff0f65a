/*
 * Fills the injected fields of a BiometricsActivity: first the five base activity fields through
 * BaseActivity_MembersInjector, then its own presenter field. The constructor and create only
 * store the six providers, and injectMembers does the work on each call. Values for analytics,
 * preferences, notifier and presenter are fetched during injection, while the strings and temp
 * data repositories are passed as Lazy wrappers that fetch on first use.
 */
package com.cyvivik.acctmgt.biometrics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import app.shared.core.biometrics.BiometricsPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BiometricsActivity_MembersInjector implements MembersInjector<BiometricsActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * Typed with the BiometricsPresenter from app.shared.core.biometrics, as the import shows, not
   * the class of that name in this package, so a provider of the local class does not fit this
   * field.
   */
  private final Provider<BiometricsPresenter> presenterProvider;

  public BiometricsActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<BiometricsPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BiometricsActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<BiometricsPresenter> presenterProvider) {
    // Only stores the providers; no provider is called until injectMembers runs.
    return new BiometricsActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BiometricsActivity instance) {
    // Base fields are set in the same order as in BioBaseActivity_MembersInjector, before the
    // presenter.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // These two provider calls are deferred until the activity first uses the repository, and that
    // value is then reused by this Lazy.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // Set last, after all base fields. The presenter's view is not set here, so attachView still
    // has to be called on it.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so it can be called with an instance and a presenter without building an
   * injector; it writes the package-visible field directly, replacing any presenter already there.
   */
  public static void injectPresenter(BiometricsActivity instance, BiometricsPresenter presenter) {
    instance.presenter = presenter;
  }
}
