/*
 * Dagger factory that builds AddOnFeaturesAmountPresenter on demand. get() takes one value from
 * each of the seven providers and passes them to the presenter's constructor in its declared
 * order. It then runs the new instance through the members injector, so fields set after
 * construction are filled before the presenter is returned. Each call to get() makes a new
 * presenter rather than reusing one, and create is a static shorthand for the constructor.
 */
package com.cyvivik.acctmgt.feature.add.amount;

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

public final class AddOnFeaturesAmountPresenter_Factory implements Factory<AddOnFeaturesAmountPresenter> {
  /**
   * Used after construction for the fields that are set on the instance rather than passed to the
   * constructor.
   */
  private final MembersInjector<AddOnFeaturesAmountPresenter> addOnFeaturesAmountPresenterMembersInjector;
  private final Provider<AuthService> authServiceProvider;
  private final Provider<EncryptionService> encryptionServiceProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<SchedulerHelper> schedulerHelperProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<UsageService> usageServiceProvider;
  private final Provider<PaymentsService> paymentsServiceProvider;

  public AddOnFeaturesAmountPresenter_Factory(MembersInjector<AddOnFeaturesAmountPresenter> addOnFeaturesAmountPresenterMembersInjector, Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<UsageService> usageServiceProvider, Provider<PaymentsService> paymentsServiceProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces as a NullPointerException in get().
    assert addOnFeaturesAmountPresenterMembersInjector != null;
    this.addOnFeaturesAmountPresenterMembersInjector = addOnFeaturesAmountPresenterMembersInjector;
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
    assert paymentsServiceProvider != null;
    this.paymentsServiceProvider = paymentsServiceProvider;
  }

  @Override
  public AddOnFeaturesAmountPresenter get() {  
    // Provider order must match the constructor parameters: auth, encryption, shared preferences,
    // scheduler, temp data, usage, payments. Constructor injection happens before member
    // injection.
    return MembersInjectors.injectMembers(addOnFeaturesAmountPresenterMembersInjector, new AddOnFeaturesAmountPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get(), usageServiceProvider.get(), paymentsServiceProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; no caching or scoping is added here.
   */
  public static Factory<AddOnFeaturesAmountPresenter> create(MembersInjector<AddOnFeaturesAmountPresenter> addOnFeaturesAmountPresenterMembersInjector, Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<UsageService> usageServiceProvider, Provider<PaymentsService> paymentsServiceProvider) {  
    return new AddOnFeaturesAmountPresenter_Factory(addOnFeaturesAmountPresenterMembersInjector, authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, usageServiceProvider, paymentsServiceProvider);
  }
}
