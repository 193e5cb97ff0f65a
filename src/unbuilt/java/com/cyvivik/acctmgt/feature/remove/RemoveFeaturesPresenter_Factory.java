/*
 * Builds RemoveFeaturesPresenter instances for Dagger. get pulls one value from each of six stored
 * providers, passes them to the presenter's constructor, then hands the new object to a members
 * injector so field injection runs after construction. The providers are fixed when the factory is
 * built, but get asks every provider again on each call, so whether dependencies are shared or
 * fresh depends on the providers themselves. create is a static shortcut to the constructor.
 */
package com.cyvivik.acctmgt.feature.remove;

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

public final class RemoveFeaturesPresenter_Factory implements Factory<RemoveFeaturesPresenter> {
  /**
   * Fills in the presenter's fields that the constructor does not take; it runs on every instance
   * get returns.
   */
  private final MembersInjector<RemoveFeaturesPresenter> removeFeaturesPresenterMembersInjector;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<UsageService> usageServiceProvider;

  public RemoveFeaturesPresenter_Factory(
      MembersInjector<RemoveFeaturesPresenter> removeFeaturesPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // silently and fails later with a NullPointerException inside get.
    assert removeFeaturesPresenterMembersInjector != null;
    this.removeFeaturesPresenterMembersInjector = removeFeaturesPresenterMembersInjector;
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
  public RemoveFeaturesPresenter get() {
    // The constructor runs first, so field injection happens on a fully constructed object;
    // MembersInjectors.injectMembers returns that same instance once injection is done.
    return MembersInjectors.injectMembers(
        removeFeaturesPresenterMembersInjector,
        new RemoveFeaturesPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            tempDataRepositoryProvider.get(),
            usageServiceProvider.get()));
  }

  public static Factory<RemoveFeaturesPresenter> create(
      MembersInjector<RemoveFeaturesPresenter> removeFeaturesPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    // Keeps the argument order of the constructor, so create and new are interchangeable.
    return new RemoveFeaturesPresenter_Factory(
        removeFeaturesPresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        usageServiceProvider);
  }
}
