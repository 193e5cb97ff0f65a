/*
 * Fills the dependency fields of an OnboardingActivity that already exists. Five fields belonging
 * to its base class are written through BaseFragmentActivity_MembersInjector, and the presenter
 * field declared on the activity is written by injectPresenter. The six providers are stored by
 * the constructor or by create and are asked for values only when injectMembers runs. No view link
 * is made here: the presenter gets its view only when setView is called elsewhere.
 */
package com.cyvivik.acctmgt.onboarding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragmentActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only injectMembers reads the stored providers. The static injectPresenter can be used on its own
 * with an object the caller already holds.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Each injectMembers call asks this provider for a presenter, so repeated injection may give the
   * activity a different presenter unless the provider returns a shared one.
   */
  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<OnboardingPresenter> presenterProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingActivity_MembersInjector(sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, firebaseAnalyticsProvider, presenterProvider);
  }

  /**
   * Base-class fields are set first and the presenter last, one provider call each. Any code that
   * runs during injection therefore sees the base fields before the presenter.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the activity's presenter field directly. That field must stay visible to this package
   * for the assignment to compile.
   */
  public static void injectPresenter(OnboardingActivity instance, OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }
}
