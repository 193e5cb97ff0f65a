/*
 * Injects an existing SignUpConfirmationFragment. First it sets four BaseFragment fields through
 * BaseFragment_MembersInjector, one of them a lazily wrapped StringsRepository. Then it sets the
 * fragment's own presenter and stringsRepository fields directly. The two static inject methods
 * write package-private fields, so they only compile from the fragment's package.
 */
package com.cyvivik.acctmgt.signup.confirmation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignUpConfirmationFragment_MembersInjector implements MembersInjector<SignUpConfirmationFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<SignUpConfirmationPresenter> presenterProvider;

  /**
   * Stores the five providers; nothing is resolved until injectMembers.
   */
  public SignUpConfirmationFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SignUpConfirmationPresenter> presenterProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory method that returns the injector typed as MembersInjector, with providers in
   * constructor order.
   */
  public static MembersInjector<SignUpConfirmationFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SignUpConfirmationPresenter> presenterProvider) {
    return new SignUpConfirmationFragment_MembersInjector(tempDataRepositoryProvider, sharedPreferencesRepositoryProvider, firebaseAnalyticsProvider, stringsRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignUpConfirmationFragment instance) {
    // Base-class fields are filled before the fragment's own, matching superclass-first field
    // injection.
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The base class gets a DoubleCheck.lazy wrapper that calls the provider on its first get()
    // and keeps that value. The subclass field below gets an eager get(). With a provider that
    // does not cache, the two can hold different StringsRepository objects.
    BaseFragment_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    // This presenter is the object onCreateView later hands to setPresenter and setView; a new
    // injection replaces it.
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null presenter here surfaces as a
   * NullPointerException in onCreateView.
   */
  public static void injectPresenter(SignUpConfirmationFragment instance,
      SignUpConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(SignUpConfirmationFragment instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
