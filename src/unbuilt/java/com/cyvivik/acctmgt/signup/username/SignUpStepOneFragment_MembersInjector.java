/*
 * Sets the dependencies of a SignUpStepOneFragment, both the fields its base fragment declares and
 * its own presenter and StringsRepository fields, using Dagger's MembersInjector contract. The
 * five providers are stored at construction. Each injectMembers call first fills the base fields
 * through BaseFragment_MembersInjector, then fills the fragment's own fields through the two
 * static setters below.
 */
package com.cyvivik.acctmgt.signup.username;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignUpStepOneFragment_MembersInjector implements MembersInjector<SignUpStepOneFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<SignUpStepOnePresenter> presenterProvider;

  public SignUpStepOneFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SignUpStepOnePresenter> presenterProvider) {  
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpStepOneFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SignUpStepOnePresenter> presenterProvider) {  
      return new SignUpStepOneFragment_MembersInjector(
          tempDataRepositoryProvider,
          sharedPreferencesRepositoryProvider,
          firebaseAnalyticsProvider,
          stringsRepositoryProvider,
          presenterProvider);
  }

  /**
   * Each call pulls new values from the providers, so injecting the same fragment twice reassigns
   * every field.
   */
  @Override
  public void injectMembers(SignUpStepOneFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The base field receives a Lazy from DoubleCheck.lazy, which calls the provider on first use
    // and keeps that result. The fragment's own field, set two lines below, gets a separate eager
    // get() from the same provider, so the two may hold different instances unless the provider
    // returns a shared one.
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must stay non-private and in this
   * package.
   */
  public static void injectPresenter(
      SignUpStepOneFragment instance, SignUpStepOnePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The same rule applies to stringsRepository; this eager instance is the one the fragment's
   * error methods read.
   */
  public static void injectStringsRepository(
      SignUpStepOneFragment instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
