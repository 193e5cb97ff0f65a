/*
 * Builds a SignUpStepOnePresenter for the dependency graph. get takes one value from each of the
 * four constructor providers, passes them to the constructor, then runs the members injector on
 * the new object and returns it. Every call to get builds a separate presenter, since nothing is
 * cached here.
 */
package com.cyvivik.acctmgt.signup.stepone;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignUpStepOnePresenter_Factory implements Factory<SignUpStepOnePresenter> {
  /**
   * Applied after construction, so field-injected members such as tempDataRepository are still
   * null while the constructor runs.
   */
  private final MembersInjector<SignUpStepOnePresenter> signUpStepOnePresenterMembersInjector;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  public SignUpStepOnePresenter_Factory(
      MembersInjector<SignUpStepOnePresenter> signUpStepOnePresenterMembersInjector,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider) {
    // The asserts only run when assertions are enabled with -ea; otherwise a null provider is
    // stored and fails when get calls it.
    assert signUpStepOnePresenterMembersInjector != null;
    this.signUpStepOnePresenterMembersInjector = signUpStepOnePresenterMembersInjector;
    assert sharedPreferencesRepositoryProvider != null;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    assert encryptionServiceProvider != null;
    this.encryptionServiceProvider = encryptionServiceProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert schedulerHelperProvider != null;
    this.schedulerHelperProvider = schedulerHelperProvider;
  }

  @Override
  public SignUpStepOnePresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        signUpStepOnePresenterMembersInjector,
        new SignUpStepOnePresenter(
            sharedPreferencesRepositoryProvider.get(),
            encryptionServiceProvider.get(),
            authServiceProvider.get(),
            schedulerHelperProvider.get()));
  }

  /**
   * A static shortcut to the constructor that takes the same arguments in the same order.
   */
  public static Factory<SignUpStepOnePresenter> create(
      MembersInjector<SignUpStepOnePresenter> signUpStepOnePresenterMembersInjector,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<SchedulerHelper> schedulerHelperProvider) {
    return new SignUpStepOnePresenter_Factory(
        signUpStepOnePresenterMembersInjector,
        sharedPreferencesRepositoryProvider,
        encryptionServiceProvider,
        authServiceProvider,
        schedulerHelperProvider);
  }
}
