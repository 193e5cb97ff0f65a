/*
 * Fills the injected fields of the sign-up step-two fragment for Dagger: first the four fields
 * declared on BaseFragment (temp data, shared preferences, analytics, strings), then this class's
 * presenter and strings repository. Each value is pulled from its provider at injection time, so
 * whether an instance is new or shared depends on the provider's binding.
 */
package com.cyvivik.acctmgt.signup.temppassword;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignUpStepTwoFragment_MembersInjector implements MembersInjector<SignUpStepTwoFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<SignUpStepTwoPresenter> presenterProvider;

  public SignUpStepTwoFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SignUpStepTwoPresenter> presenterProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpStepTwoFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SignUpStepTwoPresenter> presenterProvider) {
    return new SignUpStepTwoFragment_MembersInjector(
        tempDataRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        firebaseAnalyticsProvider,
        stringsRepositoryProvider,
        presenterProvider);
  }

  /**
   * Base-class fields are set before the fragment's own; the strings repository goes to the base
   * as a lazy wrapper and to the fragment directly.
   */
  @Override
  public void injectMembers(SignUpStepTwoFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // DoubleCheck.lazy defers the first get until the base class asks for the value, then caches
    // that one value for the wrapper.
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    instance.presenter = presenterProvider.get();
    // This is a separate get from the lazy one above, so the two fields hold the same object only
    // if the provider returns one instance.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the other fields unchanged.
   */
  public static void injectPresenter(
      SignUpStepTwoFragment instance, SignUpStepTwoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      SignUpStepTwoFragment instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
