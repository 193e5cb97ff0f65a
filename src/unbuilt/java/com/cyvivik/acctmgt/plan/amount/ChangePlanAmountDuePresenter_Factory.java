/*
 * Builds ChangePlanAmountDuePresenter for Dagger. get() takes a value from each of the seven
 * providers and passes them to the constructor in its parameter order. It then runs the members
 * injector on the new instance and returns it. create() only wraps the same eight arguments in a
 * new factory.
 */
package com.cyvivik.acctmgt.plan.amount;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePlanAmountDuePresenter_Factory implements Factory<ChangePlanAmountDuePresenter> {
  /**
   * Fills the BasePresenter fields after construction; it runs on every instance that get()
   * builds.
   */
  private final MembersInjector<ChangePlanAmountDuePresenter> changePlanAmountDuePresenterMembersInjector;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<UsageService> usageServiceProvider;

  /**
   * The asserts reject null arguments only when Java assertions are enabled; otherwise a null is
   * stored and fails later, at get().
   */
  public ChangePlanAmountDuePresenter_Factory(
      MembersInjector<ChangePlanAmountDuePresenter> changePlanAmountDuePresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    assert changePlanAmountDuePresenterMembersInjector != null;
    this.changePlanAmountDuePresenterMembersInjector = changePlanAmountDuePresenterMembersInjector;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert encryptionServiceProvider != null;
    this.encryptionServiceProvider = encryptionServiceProvider;
    assert sharedPreferencesRepositoryProvider != null;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    assert schedulerHelperProvider != null;
    this.schedulerHelperProvider = schedulerHelperProvider;
    assert paymentsServiceProvider != null;
    this.paymentsServiceProvider = paymentsServiceProvider;
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert usageServiceProvider != null;
    this.usageServiceProvider = usageServiceProvider;
  }

  @Override
  public ChangePlanAmountDuePresenter get() {
    // Each call builds a new presenter. Whether its dependencies are shared depends on the
    // providers passed in.
    return MembersInjectors.injectMembers(
        changePlanAmountDuePresenterMembersInjector,
        new ChangePlanAmountDuePresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            paymentsServiceProvider.get(),
            tempDataRepositoryProvider.get(),
            usageServiceProvider.get()));
  }

  /**
   * Same as calling the constructor, but the result is typed as Factory.
   */
  public static Factory<ChangePlanAmountDuePresenter> create(
      MembersInjector<ChangePlanAmountDuePresenter> changePlanAmountDuePresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    return new ChangePlanAmountDuePresenter_Factory(
        changePlanAmountDuePresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        paymentsServiceProvider,
        tempDataRepositoryProvider,
        usageServiceProvider);
  }
}
