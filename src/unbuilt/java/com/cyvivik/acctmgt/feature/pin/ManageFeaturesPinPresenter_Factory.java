/*
 * Dagger factory that builds a ManageFeaturesPinPresenter on each get() call. Five providers
 * supply the constructor arguments. The members injector then fills the presenter's field-injected
 * members before the presenter is returned. The static create method is a shortcut for the
 * constructor, with the same argument order.
 */
package com.cyvivik.acctmgt.feature.pin;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManageFeaturesPinPresenter_Factory implements Factory<ManageFeaturesPinPresenter> {
  private final MembersInjector<ManageFeaturesPinPresenter> manageFeaturesPinPresenterMembersInjector;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  public ManageFeaturesPinPresenter_Factory(
      MembersInjector<ManageFeaturesPinPresenter> manageFeaturesPinPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    // Java assert statements run only when assertions are enabled, so these null checks may be
    // skipped and a null provider would instead surface as a NullPointerException inside get().
    assert manageFeaturesPinPresenterMembersInjector != null;
    this.manageFeaturesPinPresenterMembersInjector = manageFeaturesPinPresenterMembersInjector;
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

  /**
   * Each call asks every provider for a value and constructs a new presenter, so two calls give
   * two separate instances.
   */
  @Override
  public ManageFeaturesPinPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so field injection is finished before the caller receives it.
    return MembersInjectors.injectMembers(
        manageFeaturesPinPresenterMembersInjector,
        new ManageFeaturesPinPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            tempDataRepositoryProvider.get()));
  }

  /**
   * Returns a plain new factory with no caching or scoping added.
   */
  public static Factory<ManageFeaturesPinPresenter> create(
      MembersInjector<ManageFeaturesPinPresenter> manageFeaturesPinPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    return new ManageFeaturesPinPresenter_Factory(
        manageFeaturesPinPresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider);
  }
}
