/*
 * Fills the injected fields of a ForgotCredentialsStepOneFragment from five providers.
 * injectMembers first sets the four fields inherited from BaseFragment through
 * BaseFragment_MembersInjector, then this class's presenter and stringsRepository through its own
 * static helpers. The string repository goes out twice: as a lazy wrapper for the base class and
 * as a direct instance for the fragment.
 */
package com.cyvivik.acctmgt.forgot.stepone;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ForgotCredentialsStepOneFragment_MembersInjector implements MembersInjector<ForgotCredentialsStepOneFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<ForgotCredentialsStepOnePresenter> presenterProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public ForgotCredentialsStepOneFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<ForgotCredentialsStepOnePresenter> presenterProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<ForgotCredentialsStepOneFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<ForgotCredentialsStepOnePresenter> presenterProvider) {
    return new ForgotCredentialsStepOneFragment_MembersInjector(tempDataRepositoryProvider, sharedPreferencesRepositoryProvider, firebaseAnalyticsProvider, stringsRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotCredentialsStepOneFragment instance) {
    // Base-class fields are set first and the fragment's own fields last; each get() here asks its
    // provider again on every injection.
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // DoubleCheck.lazy wraps the provider so the base class's repository is fetched only on first
    // use and then reused, while the fragment's own field below gets a separate get() call right
    // away.
    BaseFragment_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  public static void injectPresenter(ForgotCredentialsStepOneFragment instance,
      ForgotCredentialsStepOnePresenter presenter) {
    // Writes the field directly, which is why the fragment declares presenter and
    // stringsRepository without private; making them private would stop this from compiling.
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(ForgotCredentialsStepOneFragment instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
