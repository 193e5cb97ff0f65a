/*
 * Builds AddOnMonthlyFeaturePresenter instances for dependency injection. Each get() call
 * constructs a new presenter from the six constructor providers. It then passes that presenter
 * through the members injector, which sets the inherited fields, and returns the injected
 * instance.
 */
package com.cyvivik.acctmgt.feature.add.monthly;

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

public final class AddOnMonthlyFeaturePresenter_Factory
    implements Factory<AddOnMonthlyFeaturePresenter> {
  /**
   * Sets the fields the presenter inherits, which its constructor does not receive.
   */
  private final MembersInjector<AddOnMonthlyFeaturePresenter>
      addOnMonthlyFeaturePresenterMembersInjector;

  /**
   * These providers match the presenter constructor's parameter order, which get() relies on when
   * passing their values positionally.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SchedulerHelper> schedulerHelperProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<UsageService> usageServiceProvider;

  public AddOnMonthlyFeaturePresenter_Factory(
      MembersInjector<AddOnMonthlyFeaturePresenter> addOnMonthlyFeaturePresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    // Asserts take effect only with assertions enabled. Without them a null is stored and fails on
    // first use in get().
    assert addOnMonthlyFeaturePresenterMembersInjector != null;
    this.addOnMonthlyFeaturePresenterMembersInjector = addOnMonthlyFeaturePresenterMembersInjector;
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

  /**
   * Construction comes first and field injection second, so the inherited injected fields are
   * still unset while the constructor runs. Every dependency is requested from its provider on
   * each call; whether that yields fresh or shared objects depends on the providers.
   */
  @Override
  public AddOnMonthlyFeaturePresenter get() {
    return MembersInjectors.injectMembers(
        addOnMonthlyFeaturePresenterMembersInjector,
        new AddOnMonthlyFeaturePresenter(
            authServiceProvider.get(),
            encryptionServiceProvider.get(),
            sharedPreferencesRepositoryProvider.get(),
            schedulerHelperProvider.get(),
            tempDataRepositoryProvider.get(),
            usageServiceProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the members injector first and then the six
   * providers in constructor order.
   */
  public static Factory<AddOnMonthlyFeaturePresenter> create(
      MembersInjector<AddOnMonthlyFeaturePresenter> addOnMonthlyFeaturePresenterMembersInjector,
      Provider<AuthService> authServiceProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SchedulerHelper> schedulerHelperProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<UsageService> usageServiceProvider) {
    return new AddOnMonthlyFeaturePresenter_Factory(
        addOnMonthlyFeaturePresenterMembersInjector,
        authServiceProvider,
        encryptionServiceProvider,
        sharedPreferencesRepositoryProvider,
        schedulerHelperProvider,
        tempDataRepositoryProvider,
        usageServiceProvider);
  }
}
