/*
 * Assigns the step-two fragment's injected fields from five providers. injectMembers first fills
 * the inherited BaseFragment fields through BaseFragment_MembersInjector. It then sets the
 * fragment's own presenter and strings repository through the two static setters here, which write
 * those fields directly.
 */
package com.cyvivik.acctmgt.forgot.steptwo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ForgotCredentialsStepTwoFragment_MembersInjector implements MembersInjector<ForgotCredentialsStepTwoFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<ForgotCredentialsStepTwoPresenter> presenterProvider;

  /**
   * Providers are stored unresolved; resolution happens only in injectMembers.
   */
  public ForgotCredentialsStepTwoFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<ForgotCredentialsStepTwoPresenter> presenterProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotCredentialsStepTwoFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<ForgotCredentialsStepTwoPresenter> presenterProvider) {
    return new ForgotCredentialsStepTwoFragment_MembersInjector(tempDataRepositoryProvider, sharedPreferencesRepositoryProvider, firebaseAnalyticsProvider, stringsRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotCredentialsStepTwoFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The base class gets a DoubleCheck.lazy wrapper, which resolves the strings provider on first
    // use and caches the result. The fragment's own field two lines below is resolved at once
    // instead. The provider can therefore be asked twice, and the two references are the same
    // object only if its binding makes them so.
    BaseFragment_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    // Each call resolves a presenter from the provider, replacing any presenter the fragment
    // already held.
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  public static void injectPresenter(ForgotCredentialsStepTwoFragment instance,
      ForgotCredentialsStepTwoPresenter presenter) {
    // These setters write the fields directly, which is why the fragment's injected fields cannot
    // be private.
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(ForgotCredentialsStepTwoFragment instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
