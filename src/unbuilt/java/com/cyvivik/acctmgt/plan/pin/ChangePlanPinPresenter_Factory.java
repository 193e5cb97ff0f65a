/*
 * Builds ChangePlanPinPresenter instances on request. get draws one object from each of four
 * providers for the constructor, runs the members injector on the new presenter to fill the fields
 * the constructor does not take, and returns it. No instance is cached, so every call to get
 * builds a new presenter with new provider lookups.
 */
package com.cyvivik.acctmgt.plan.pin;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePlanPinPresenter_Factory implements Factory<ChangePlanPinPresenter> {
  /**
   * Applied after construction to set the presenter's base-class fields, which the constructor
   * does not receive.
   */
  private final MembersInjector<ChangePlanPinPresenter> changePlanPinPresenterMembersInjector;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  public ChangePlanPinPresenter_Factory(
      MembersInjector<ChangePlanPinPresenter> changePlanPinPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider) {
    // Each assert checks only when assertions are enabled; otherwise a null is stored and fails
    // later, inside get.
    assert changePlanPinPresenterMembersInjector != null;
    this.changePlanPinPresenterMembersInjector = changePlanPinPresenterMembersInjector;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert encryptionServiceProvider != null;
    this.encryptionServiceProvider = encryptionServiceProvider;
    assert sharedPreferencesRepositoryProvider != null;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    assert schedulerHelperProvider != null;
    this.schedulerHelperProvider = schedulerHelperProvider;
  }

  @Override
  public ChangePlanPinPresenter get() {
    // Construction comes first, so the injected fields are not yet set while the constructor and
    // super constructor run.
    return MembersInjectors.injectMembers(
        changePlanPinPresenterMembersInjector,
        new ChangePlanPinPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get()));
  }

  /**
   * Same effect as the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<ChangePlanPinPresenter> create(
      MembersInjector<ChangePlanPinPresenter> changePlanPinPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider) {
    return new ChangePlanPinPresenter_Factory(
        changePlanPinPresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider);
  }
}
