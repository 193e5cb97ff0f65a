/*
 * Builds ManageFeaturesPresenter instances for Dagger. Each get() pulls one value from each of the
 * six constructor providers and constructs a new presenter. It then passes the presenter through
 * the members injector, so the injected base-class members are set before the instance is
 * returned. create is a static shorthand for the constructor.
 */
package com.cyvivik.acctmgt.feature;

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

public final class ManageFeaturesPresenter_Factory implements Factory<ManageFeaturesPresenter> {
  /**
   * Sets the presenter's injected members after construction, since the constructor arguments
   * alone leave them unset.
   */
  private final MembersInjector<ManageFeaturesPresenter> manageFeaturesPresenterMembersInjector;
  private final Provider<AuthService> authServiceProvider;
  private final Provider<EncryptionService> encryptionServiceProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<SchedulerHelper> schedulerHelperProvider;
  /**
   * Supplies the TempDataRepository passed to the constructor. The members injector sets the base
   * class's repository member separately, through its own provider.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<UsageService> usageServiceProvider;

  public ManageFeaturesPresenter_Factory(MembersInjector<ManageFeaturesPresenter> manageFeaturesPresenterMembersInjector, Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<UsageService> usageServiceProvider) {
    // The assert checks run only when assertions are enabled. Without them, a null provider is
    // accepted here and fails when get() calls it.
    assert manageFeaturesPresenterMembersInjector != null;
    this.manageFeaturesPresenterMembersInjector = manageFeaturesPresenterMembersInjector;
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
  public ManageFeaturesPresenter get() {  
    // Provider values are taken in the constructor's parameter order: authentication, encryption,
    // preferences, schedulers, temporary data, then usage. Nothing is cached, so two calls return
    // two different presenters.
    return MembersInjectors.injectMembers(manageFeaturesPresenterMembersInjector, new ManageFeaturesPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get(), usageServiceProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<ManageFeaturesPresenter> create(MembersInjector<ManageFeaturesPresenter> manageFeaturesPresenterMembersInjector, Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<UsageService> usageServiceProvider) {  
    return new ManageFeaturesPresenter_Factory(manageFeaturesPresenterMembersInjector, authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, usageServiceProvider);
  }
}
