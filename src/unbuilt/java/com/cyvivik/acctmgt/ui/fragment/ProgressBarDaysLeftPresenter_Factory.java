/*
 * Builds ProgressBarDaysLeftPresenter instances for Dagger. get delegates to provideInstance,
 * which draws the five constructor dependencies from their providers and constructs the presenter.
 * It then sets five base-class fields through BasePresenter_MembersInjector, so a returned
 * presenter has both its constructor state and its inherited fields filled. Each get call builds a
 * new presenter, and nothing here caches one. newProgressBarDaysLeftPresenter performs only the
 * constructor step, with no base-class field injection.
 */
package com.cyvivik.acctmgt.ui.fragment;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressBarDaysLeftPresenter_Factory
  implements Factory<ProgressBarDaysLeftPresenter>
{
  private final Provider<AuthService> authServiceProvider;
  private final Provider<CacheStore> cacheStoreProvider;
  private final Provider<CmsService> cmsServiceProvider;
  private final Provider<EncryptionService> encryptionServiceProvider;
  private final Provider<MockInjector> mockInjectorProvider;
  private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<SchedulerHelper> schedulerHelperProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  /**
   * Parameter order puts the presenter's five constructor dependencies first, then the four used
   * only for base-class fields. create and provideInstance take the same order, which differs from
   * the field declaration order.
   */
  public ProgressBarDaysLeftPresenter_Factory(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider)
  {
    this.authServiceProvider = authServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mockInjectorProvider = mockInjectorProvider;
    this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static ProgressBarDaysLeftPresenter_Factory create(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider)
  {
    return new ProgressBarDaysLeftPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
  }

  /**
   * Calls the constructor directly. The caller must do any base-class field injection, because
   * this method does none.
   */
  public static ProgressBarDaysLeftPresenter newProgressBarDaysLeftPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository)
  {
    return new ProgressBarDaysLeftPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository);
  }

  public static ProgressBarDaysLeftPresenter provideInstance(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider)
  {
    // Each Provider.get happens here at build time, so the presenter receives whatever the
    // providers return now.
    ProgressBarDaysLeftPresenter presenter = new ProgressBarDaysLeftPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get());
    // tempDataRepositoryProvider is read a second time here, for the base-class field. Whether
    // this instance matches the one passed to the constructor depends on how that provider is
    // scoped.
    BasePresenter_MembersInjector.injectTempDataRepository(presenter, tempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(presenter, cacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(presenter, mockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(presenter, mockLogSpprtSerInjectorProvider.get());
    // Injection runs after construction, so these base-class fields are still unset while the
    // constructor body executes.
    BasePresenter_MembersInjector.injectCmsService(presenter, cmsServiceProvider.get());
    return presenter;
  }

  @Override
  public ProgressBarDaysLeftPresenter get()
  {
    // Passes the stored providers, in constructor order, to the static builder.
    return provideInstance(this.authServiceProvider, this.encryptionServiceProvider, this.sharedPreferencesRepositoryProvider, this.schedulerHelperProvider, this.tempDataRepositoryProvider, this.cacheStoreProvider, this.mockInjectorProvider, this.mockLogSpprtSerInjectorProvider, this.cmsServiceProvider);
  }
}
