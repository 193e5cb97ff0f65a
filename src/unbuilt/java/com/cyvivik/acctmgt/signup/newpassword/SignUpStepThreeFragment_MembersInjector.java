/*
 * Sets the injected fields of a SignUpStepThreeFragment. The four BaseFragment fields go in first
 * through BaseFragment_MembersInjector, then the fragment's own presenter and stringsRepository
 * through the static setters at the end. The same StringsRepository provider feeds both the base
 * class and the fragment: lazily for the base and directly for the fragment.
 */
package com.cyvivik.acctmgt.signup.newpassword;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignUpStepThreeFragment_MembersInjector implements MembersInjector<SignUpStepThreeFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<SignUpStepThreePresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SignUpStepThreeFragment_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<SignUpStepThreePresenter> presenterProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpStepThreeFragment> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<SignUpStepThreePresenter> presenterProvider) {
    return new SignUpStepThreeFragment_MembersInjector(tempDataRepositoryProvider, sharedPreferencesRepositoryProvider, firebaseAnalyticsProvider, stringsRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignUpStepThreeFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The base class receives a Lazy from DoubleCheck.lazy, which calls the provider on its first
    // get() and returns that same value afterwards. The fragment's own field below gets an
    // instance right away. Whether the two are the same object depends on the provider's binding.
    BaseFragment_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    // Each setter writes a different field, so the calls do not overwrite each other; base fields
    // are simply filled before the subclass's own.
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why these setters live in the fragment's
   * package.
   */
  public static void injectPresenter(SignUpStepThreeFragment instance, SignUpStepThreePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(SignUpStepThreeFragment instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
