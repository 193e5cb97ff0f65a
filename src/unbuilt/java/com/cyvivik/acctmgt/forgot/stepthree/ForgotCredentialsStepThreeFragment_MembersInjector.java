/*
 * Fills the fragment's injected fields from five providers: first the base fragment's temp data,
 * shared preferences, analytics and strings fields, then this class's presenter and strings
 * repository. create and the constructor only store the providers, and each injectMembers call
 * fetches values from them. The strings provider serves two fields, one wrapped lazily for the
 * base class and one fetched at once.
 */
package com.cyvivik.acctmgt.forgot.stepthree;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ForgotCredentialsStepThreeFragment_MembersInjector
    implements MembersInjector<ForgotCredentialsStepThreeFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Despite its name, this provider supplies the StringsRepository for both the base fragment and
   * this fragment.
   */
  private final Provider<StringsRepository> supertypeInjector;

  private final Provider<ForgotCredentialsStepThreePresenter> presenterProvider;

  public ForgotCredentialsStepThreeFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> supertypeInjector,
      Provider<ForgotCredentialsStepThreePresenter> presenterProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotCredentialsStepThreeFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> supertypeInjector,
      Provider<ForgotCredentialsStepThreePresenter> presenterProvider) {
    return new ForgotCredentialsStepThreeFragment_MembersInjector(
        tempDataRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        firebaseAnalyticsProvider,
        supertypeInjector,
        presenterProvider);
  }

  /**
   * Base-class fields are set before the presenter and the strings repository. DoubleCheck.lazy
   * wraps the strings provider so the base field calls get at most once, on first use, while this
   * class's own strings field is fetched immediately.
   */
  @Override
  public void injectMembers(ForgotCredentialsStepThreeFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(supertypeInjector));
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, supertypeInjector.get());
  }

  /**
   * These plain field assignments work because both fields are package-private in the fragment;
   * making them private there would break this class.
   */
  public static void injectPresenter(
      ForgotCredentialsStepThreeFragment instance,
      ForgotCredentialsStepThreePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      ForgotCredentialsStepThreeFragment instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
