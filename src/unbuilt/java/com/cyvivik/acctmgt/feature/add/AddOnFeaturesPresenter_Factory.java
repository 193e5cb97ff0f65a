/*
 * Builds AddOnFeaturesPresenter for Dagger. Each get() call draws a fresh value from each of the
 * six constructor providers, runs the injecting constructor, and then passes the new instance to
 * the members injector, which returns it once its inherited fields are filled. Because constructor
 * injection happens first, those injected fields are still unset while the constructor runs.
 * create is a static shortcut to the constructor, taking the same seven arguments in the same
 * order.
 */
package com.cyvivik.acctmgt.feature.add;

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

public final class AddOnFeaturesPresenter_Factory implements Factory<AddOnFeaturesPresenter> {
  /**
   * Fills the fields the presenter inherits after construction; see
   * AddOnFeaturesPresenter_MembersInjector.
   */
  private final MembersInjector<AddOnFeaturesPresenter> addOnFeaturesPresenterMembersInjector;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<UsageService> usageServiceProvider;

  /**
   * The null checks below use assert, so they only run when JVM assertions are enabled; otherwise
   * a null provider fails later, inside get().
   */
  public AddOnFeaturesPresenter_Factory(
      MembersInjector<AddOnFeaturesPresenter> addOnFeaturesPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    assert addOnFeaturesPresenterMembersInjector != null;
    this.addOnFeaturesPresenterMembersInjector = addOnFeaturesPresenterMembersInjector;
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
  public AddOnFeaturesPresenter get() {
    // The argument order must match the constructor's parameter order, since the constructor takes
    // two services and two repositories whose types alone keep them apart.
    return MembersInjectors.injectMembers(
        addOnFeaturesPresenterMembersInjector,
        new AddOnFeaturesPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            tempDataRepositoryProvider.get(),
            usageServiceProvider.get()));
  }

  /**
   * Returns a new factory each time; nothing is cached between calls.
   */
  public static Factory<AddOnFeaturesPresenter> create(
      MembersInjector<AddOnFeaturesPresenter> addOnFeaturesPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    return new AddOnFeaturesPresenter_Factory(
        addOnFeaturesPresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        usageServiceProvider);
  }
}
