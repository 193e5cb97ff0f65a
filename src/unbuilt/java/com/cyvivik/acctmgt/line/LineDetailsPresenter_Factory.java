/*
 * Builds LineDetailsPresenter instances in two stages. First, get() takes one value from each of
 * six providers and passes them to the presenter's constructor in a fixed order. It then hands the
 * new object to a members injector, which fills the fields the constructor does not take. The
 * factory keeps no instance, so each get() call returns a new presenter and asks every provider
 * again. The constructor and create() take the same seven arguments in the same order.
 */
package com.cyvivik.acctmgt.line;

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

public final class LineDetailsPresenter_Factory
    implements Factory<LineDetailsPresenter> {
  /**
   * Runs after construction in get(). The members injector in this package uses it to set the
   * base-presenter fields for the temp data repository, the cache store and the mock injector.
   */
  private final MembersInjector<LineDetailsPresenter> lineDetailsPresenterMembersInjector;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  public LineDetailsPresenter_Factory(
      MembersInjector<LineDetailsPresenter> lineDetailsPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    // These checks only run when Java assertions are enabled. Otherwise a null provider is stored,
    // and the failure appears as a NullPointerException on the first get().
    assert lineDetailsPresenterMembersInjector != null;
    this.lineDetailsPresenterMembersInjector = lineDetailsPresenterMembersInjector;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert encryptionServiceProvider != null;
    this.encryptionServiceProvider = encryptionServiceProvider;
    assert sharedPreferencesRepositoryProvider != null;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    assert schedulerHelperProvider != null;
    this.schedulerHelperProvider = schedulerHelperProvider;
    assert usageServiceProvider != null;
    this.usageServiceProvider = usageServiceProvider;
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
  }

  @Override
  public LineDetailsPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // object, so field injection is finished before the caller receives it. The temp data
    // repository provider is asked twice per call: once here for the constructor and once by the
    // members injector. Unless that provider returns a shared instance, the two may be different
    // objects.
    return MembersInjectors.injectMembers(
        lineDetailsPresenterMembersInjector,
        new LineDetailsPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            usageServiceProvider.get(),
            tempDataRepositoryProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor; it passes its arguments on in the
   * same order.
   */
  public static Factory<LineDetailsPresenter> create(
      MembersInjector<LineDetailsPresenter> lineDetailsPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    return new LineDetailsPresenter_Factory(
        lineDetailsPresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        usageServiceProvider,
        tempDataRepositoryProvider);
  }
}
