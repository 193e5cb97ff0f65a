/*
 * Builds SignUpStepTwoPresenter instances for Dagger. Each get() call takes a fresh value from
 * every provider, passes them to the presenter's constructor in its parameter order, and then
 * hands the new presenter to the members injector before returning it. The constructor and create
 * only store the injector and the providers.
 */
package com.cyvivik.acctmgt.signup.steptwo;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignUpStepTwoPresenter_Factory implements Factory<SignUpStepTwoPresenter> {
  /**
   * Applied after construction to any injected fields on the presenter or its base class, so the
   * constructor alone is not the full setup.
   */
  private final MembersInjector<SignUpStepTwoPresenter> signUpStepTwoPresenterMembersInjector;
  private final Provider<AuthService> authServiceProvider;
  private final Provider<EncryptionService> encryptionServiceProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<SchedulerHelper> schedulerHelperProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  public SignUpStepTwoPresenter_Factory(
      MembersInjector<SignUpStepTwoPresenter> signUpStepTwoPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    // These checks run only when Java assertions are enabled; with assertions off, a null argument
    // is stored and fails on the first get().
    assert signUpStepTwoPresenterMembersInjector != null;
    this.signUpStepTwoPresenterMembersInjector = signUpStepTwoPresenterMembersInjector;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert encryptionServiceProvider != null;
    this.encryptionServiceProvider = encryptionServiceProvider;
    assert sharedPreferencesRepositoryProvider != null;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    assert schedulerHelperProvider != null;
    this.schedulerHelperProvider = schedulerHelperProvider;
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
  }

  @Override
  public SignUpStepTwoPresenter get() {
    // Each call creates a new presenter, so every get() also registers another listening presenter
    // with the temp data repository through the constructor.
    return MembersInjectors.injectMembers(
        signUpStepTwoPresenterMembersInjector,
        new SignUpStepTwoPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            tempDataRepositoryProvider.get()));
  }

  /**
   * Does the same as the constructor, for callers that build the factory through a static method.
   */
  public static Factory<SignUpStepTwoPresenter> create(
      MembersInjector<SignUpStepTwoPresenter> signUpStepTwoPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    return new SignUpStepTwoPresenter_Factory(
        signUpStepTwoPresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider);
  }
}
