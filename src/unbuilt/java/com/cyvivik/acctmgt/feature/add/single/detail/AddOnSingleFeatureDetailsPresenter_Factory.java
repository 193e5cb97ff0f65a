/*
 * Builds AddOnSingleFeatureDetailsPresenter instances in two stages: get() first resolves six
 * constructor dependencies from their providers and constructs the presenter, then runs a members
 * injector on it to fill the fields that are set after construction. The constructor only stores
 * the providers, so nothing is resolved until get() runs. Each get() call asks every provider
 * again, and whatever scoping those providers apply decides whether instances are shared between
 * presenters. create() is a static shortcut that forwards the same arguments, in the same order,
 * to the constructor.
 */
package com.cyvivik.acctmgt.feature.add.single.detail;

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

public final class AddOnSingleFeatureDetailsPresenter_Factory
    implements Factory<AddOnSingleFeatureDetailsPresenter> {
  /**
   * Field injection applied to each new presenter after its constructor has returned, so injected
   * fields are written onto a fully built object rather than one still under construction.
   */
  private final MembersInjector<AddOnSingleFeatureDetailsPresenter>
      addOnSingleFeatureDetailsPresenterMembersInjector;

  /**
   * Each provider is kept unresolved and queried once per get() call, in the order of the
   * presenter's constructor parameters.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<UsageService> usageServiceProvider;

  public AddOnSingleFeatureDetailsPresenter_Factory(
      MembersInjector<AddOnSingleFeatureDetailsPresenter>
          addOnSingleFeatureDetailsPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and only fails later, with a NullPointerException inside get().
    assert addOnSingleFeatureDetailsPresenterMembersInjector != null;
    this.addOnSingleFeatureDetailsPresenterMembersInjector =
        addOnSingleFeatureDetailsPresenterMembersInjector;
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
  public AddOnSingleFeatureDetailsPresenter get() {
    // Arguments are evaluated left to right, so the six providers are queried in order before the
    // constructor runs; MembersInjectors.injectMembers then calls the injector on the new object
    // and returns that same object, giving callers a presenter with both constructor and field
    // dependencies set.
    return MembersInjectors.injectMembers(
        addOnSingleFeatureDetailsPresenterMembersInjector,
        new AddOnSingleFeatureDetailsPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            tempDataRepositoryProvider.get(),
            usageServiceProvider.get()));
  }

  /**
   * Returns the factory typed as the Factory interface, so wiring code does not depend on this
   * concrete class; the arguments are passed through unchanged.
   */
  public static Factory<AddOnSingleFeatureDetailsPresenter> create(
      MembersInjector<AddOnSingleFeatureDetailsPresenter>
          addOnSingleFeatureDetailsPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    return new AddOnSingleFeatureDetailsPresenter_Factory(
        addOnSingleFeatureDetailsPresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        usageServiceProvider);
  }
}
