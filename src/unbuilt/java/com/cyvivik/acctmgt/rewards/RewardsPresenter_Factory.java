/*
 * Builds RewardsPresenter instances for Dagger. The constructor stores one provider per presenter
 * constructor argument, plus a members injector. get() pulls a value from each provider and calls
 * the RewardsPresenter constructor. It then runs the members injector on the new object, so its
 * field-injected base-class members are filled before the presenter is returned. This class keeps
 * no cached instance, so each get() call makes a new presenter.
 */
package com.cyvivik.acctmgt.rewards;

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

public final class RewardsPresenter_Factory implements Factory<RewardsPresenter> {
  private final MembersInjector<RewardsPresenter> rewardsPresenterMembersInjector;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  public RewardsPresenter_Factory(
      MembersInjector<RewardsPresenter> rewardsPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    // Assertions run only when enabled. With them off, a null argument is stored and fails on
    // first use.
    assert rewardsPresenterMembersInjector != null;
    this.rewardsPresenterMembersInjector = rewardsPresenterMembersInjector;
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
  public RewardsPresenter get() {
    // Provider values are passed in the constructor's parameter order. The constructor runs before
    // field injection, so field-injected members are not yet set while the constructor body runs.
    return MembersInjectors.injectMembers(
        rewardsPresenterMembersInjector,
        new RewardsPresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            usageServiceProvider.get(),
            tempDataRepositoryProvider.get()));
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static Factory<RewardsPresenter> create(
      MembersInjector<RewardsPresenter> rewardsPresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider) {
    return new RewardsPresenter_Factory(
        rewardsPresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        usageServiceProvider,
        tempDataRepositoryProvider);
  }
}
