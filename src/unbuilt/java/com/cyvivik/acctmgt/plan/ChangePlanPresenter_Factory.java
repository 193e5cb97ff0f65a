/*
 * Builds a new ChangePlanPresenter each time get() is called. It pulls one value from each of six
 * providers, passes them to the presenter's constructor, then runs the members injector on the
 * finished object before returning it. The providers and the injector are fixed when the factory
 * is built, either directly or through create, and are never replaced. Constructor injection comes
 * first and member injection second, so any field the members injector fills is still unset while
 * the ChangePlanPresenter constructor body runs.
 */
package com.cyvivik.acctmgt.plan;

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

public final class ChangePlanPresenter_Factory implements Factory<ChangePlanPresenter> {
  /**
   * Fills the presenter's injectable fields after construction;
   * ChangePlanPresenter_MembersInjector decides which ones.
   */
  private final MembersInjector<ChangePlanPresenter> changePlanPresenterMembersInjector;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  public ChangePlanPresenter_Factory(
      MembersInjector<ChangePlanPresenter> changePlanPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    // These checks run only when Java assertions are enabled. With assertions off, a null provider
    // is stored anyway and fails with a NullPointerException on the first get().
    assert changePlanPresenterMembersInjector != null;
    this.changePlanPresenterMembersInjector = changePlanPresenterMembersInjector;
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
  public ChangePlanPresenter get() {
    // Each provider's get() runs on every call, so whether two presenters share a service depends
    // on how that provider is scoped, not on this factory.
    return MembersInjectors.injectMembers(
        changePlanPresenterMembersInjector,
        new ChangePlanPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            usageServiceProvider.get(),
            tempDataRepositoryProvider.get()));
  }

  /**
   * Static entry point that returns the factory as its interface type and does nothing beyond the
   * public constructor.
   */
  public static Factory<ChangePlanPresenter> create(
      MembersInjector<ChangePlanPresenter> changePlanPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    return new ChangePlanPresenter_Factory(
        changePlanPresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        usageServiceProvider,
        tempDataRepositoryProvider);
  }
}
