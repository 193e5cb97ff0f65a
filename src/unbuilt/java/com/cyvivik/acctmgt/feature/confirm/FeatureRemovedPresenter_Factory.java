/*
 * Supplies FeatureRemovedPresenter instances: get() resolves the four constructor dependencies,
 * builds the presenter, then runs the members injector on it before returning it. Nothing is
 * resolved when the factory is built; each get() call asks all four providers again.
 */
package com.cyvivik.acctmgt.feature.confirm;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeatureRemovedPresenter_Factory implements Factory<FeatureRemovedPresenter> {
  /**
   * Runs after construction, so the presenter's injected fields are written onto a fully built
   * object.
   */
  private final MembersInjector<FeatureRemovedPresenter> featureRemovedPresenterMembersInjector;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  public FeatureRemovedPresenter_Factory(
      MembersInjector<FeatureRemovedPresenter> featureRemovedPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails with a
    // NullPointerException the first time get() runs.
    assert featureRemovedPresenterMembersInjector != null;
    this.featureRemovedPresenterMembersInjector = featureRemovedPresenterMembersInjector;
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
  public FeatureRemovedPresenter get() {
    // The providers are queried left to right in constructor-parameter order;
    // MembersInjectors.injectMembers then calls the injector on the new presenter and returns that
    // same object.
    return MembersInjectors.injectMembers(
        featureRemovedPresenterMembersInjector,
        new FeatureRemovedPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get()));
  }

  /**
   * A static shortcut that forwards its arguments to the constructor and returns the Factory
   * interface type.
   */
  public static Factory<FeatureRemovedPresenter> create(
      MembersInjector<FeatureRemovedPresenter> featureRemovedPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider) {
    return new FeatureRemovedPresenter_Factory(
        featureRemovedPresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider);
  }
}
