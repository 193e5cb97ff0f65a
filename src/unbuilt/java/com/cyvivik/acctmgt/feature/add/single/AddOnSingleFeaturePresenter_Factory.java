/*
 * Builds an AddOnSingleFeaturePresenter for Dagger. Each call to get pulls one value from each of
 * six providers and passes them to the presenter's constructor in a fixed order. It then hands the
 * new object to a members injector, which fills the fields the constructor does not take. The
 * constructor and the static create take the same seven arguments and only store them, so no
 * provider is called until get runs. Because get always uses new, every call returns a distinct
 * presenter.
 */
package com.cyvivik.acctmgt.feature.add.single;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddOnSingleFeaturePresenter_Factory implements Factory<AddOnSingleFeaturePresenter> {
  /**
   * Runs on every presenter after construction, so field injection always follows constructor
   * injection.
   */
  private final MembersInjector<AddOnSingleFeaturePresenter> addOnSingleFeaturePresenterMembersInjector;
  private final Provider<AuthService> authServiceProvider;
  private final Provider<EncryptionService> encryptionServiceProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<SchedulerHelper> schedulerHelperProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<UsageService> usageServiceProvider;

  /**
   * Only stores the injector and providers without calling any of them. The null checks are assert
   * statements, so they take effect only when assertions are enabled.
   */
  public AddOnSingleFeaturePresenter_Factory(
      MembersInjector<AddOnSingleFeaturePresenter> addOnSingleFeaturePresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    assert addOnSingleFeaturePresenterMembersInjector != null;
    this.addOnSingleFeaturePresenterMembersInjector = addOnSingleFeaturePresenterMembersInjector;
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
    assert usageServiceProvider != null;
    this.usageServiceProvider = usageServiceProvider;
  }

  @Override
  public AddOnSingleFeaturePresenter get() {
    // The arguments must follow the presenter constructor's parameter order: auth, encryption,
    // shared preferences, scheduler, temp data, usage. Members are injected only once the object
    // exists, and injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        addOnSingleFeaturePresenterMembersInjector,
        new AddOnSingleFeaturePresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            tempDataRepositoryProvider.get(),
            usageServiceProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor. It is typed as the Factory interface, so
   * callers depend only on get.
   */
  public static Factory<AddOnSingleFeaturePresenter> create(
      MembersInjector<AddOnSingleFeaturePresenter> addOnSingleFeaturePresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    return new AddOnSingleFeaturePresenter_Factory(
        addOnSingleFeaturePresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        usageServiceProvider);
  }
}
