package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BaseFragmentActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.eula.EulaActivity;
import com.cyvivik.acctmgt.eula.EulaActivity_MembersInjector;
import com.cyvivik.acctmgt.eula.EulaPresenter;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.login.LoginActivity;
import com.cyvivik.acctmgt.login.LoginActivity_MembersInjector;
import com.cyvivik.acctmgt.login.LoginPresenter;
import com.cyvivik.acctmgt.login.LoginPresenter_MembersInjector;
import com.cyvivik.acctmgt.login.support.LoginSupportActivity;
import com.cyvivik.acctmgt.login.support.LoginSupportActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.LoginSupportPresenter;
import com.cyvivik.acctmgt.login.support.password.ResetPswActivity;
import com.cyvivik.acctmgt.login.support.password.ResetPswActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.password.ResetPswPresenter;
import com.cyvivik.acctmgt.login.support.password.confirmation.ResetPswConfirmationActivity;
import com.cyvivik.acctmgt.login.support.password.confirmation.ResetPswConfirmationActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.password.confirmation.ResetPswConfirmationPresenter;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordPresenter;
import com.cyvivik.acctmgt.login.support.username.FindUsernameActivity;
import com.cyvivik.acctmgt.login.support.username.FindUsernameActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.username.FindUsernamePresenter;
import com.cyvivik.acctmgt.raf.tour.ReferAFriendTourActivity;
import com.cyvivik.acctmgt.raf.tour.ReferAFriendTourActivity_MembersInjector;
import com.cyvivik.acctmgt.raf.tour.ReferAFriendTourPresenter;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingActivity;
import com.cyvivik.acctmgt.splash.SplashScreenPresenter;
import com.cyvivik.acctmgt.support.SupportBaseActivity;
import com.cyvivik.acctmgt.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.tour.DynamicTourActivity;
import com.cyvivik.acctmgt.tour.DynamicTourActivity_MembersInjector;
import com.cyvivik.acctmgt.tour.DynamicTourPresenter;
import com.cyvivik.acctmgt.tour.DalviZoTourActivity;
import com.cyvivik.acctmgt.tour.DalviZoTourActivity_MembersInjector;
import com.cyvivik.acctmgt.tour.DalviZoTourPresenter;
import com.cyvivik.acctmgt.usage.UsageDetailsFragment;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.braletec.android.richmedia.RichMedia;
import com.braletec.android.richmedia.RichMedia_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements AppComponent by setting the members of each screen and presenter from the module's
 * providers. Every provider field must be assigned before the first inject call, or the first
 * get() on it throws NullPointerException. Within each helper, base-class members are set before
 * the subclass's own, matching the class hierarchy.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read directly for Firebase analytics in every activity helper. It is not wrapped in a
   * Provider, so each injection asks the module again, and appModule must be set before any
   * activity is injected.
   */
  private AppModule appModule;

  private Provider<CacheStore> providesCacheStoreProvider;

  private Provider<CmsService> providesCmsServiceProvider;

  private Provider<EncryptionService> providesEncryptionServiceProvider;

  private Provider<MockInjector> providesMockInjectorProvider;

  private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;

  private Provider<SchedulerHelper> providesSchedulerHelperProvider;

  private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;

  /**
   * The field name says sound factory, but the type it yields is MessageNotifier. This one
   * provider feeds the notifier of every activity, whether it derives from BaseActivity or
   * BaseFragmentActivity.
   */
  private Provider<MessageNotifier> providesSoundFactoryProvider;

  private Provider<StringsRepository> providesStringsRepositoryProvider;

  private Provider<TempDataRepository> providesTempDataRepositoryProvider;

  /**
   * The public inject entry points only delegate to their private helpers, so a new injectable
   * type needs both an override and a helper.
   */
  @Override
  public void inject(BiometricsNotEnabledActivity activity) {
    injectBiometricsNotEnabledActivity(activity);
  }

  @Override
  public void inject(RememberMeLandingActivity activity) {
    injectRememberMeLandingActivity(activity);
  }

  @Override
  public void inject(HomeActivityNew han) {
    injectHomeActivityNew(han);
  }

  @Override
  public void inject(UsageDetailsFragment fragment) {
    injectUsageDetailsFragment(fragment);
  }

  @Override
  public void inject(SupportOverviewActivity activity) {
    injectSupportOverviewActivity(activity);
  }

  @Override
  public void inject(SupportBaseActivity activity) {
    injectSupportBaseActivity(activity);
  }

  /**
   * The application receives only these three members. It does not pass through the presenter or
   * activity base injectors.
   */
  private CricketApplication injectCricketApplication(CricketApplication instance) {
    CricketApplication_MembersInjector.injectSharedPreferencesRepository(instance,
        providesSharedPreferencesRepositoryProvider.get());
    CricketApplication_MembersInjector.injectSchedulerHelper(
        instance, providesSchedulerHelperProvider.get());
    CricketApplication_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Every presenter helper repeats the same five BasePresenter members in the same order. A member
   * added to BasePresenter must be added to each of these helpers. The instance is returned so a
   * caller can inject and use it in one expression.
   */
  private EulaPresenter injectEulaPresenter(EulaPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private EulaActivity injectEulaActivity(EulaActivity instance) {
    // The presenter comes from getEulaPresenter, not from a provider field. Each activity
    // injection therefore asks that getter again.
    EulaActivity_MembersInjector.injectPresenter(instance, getEulaPresenter());
    return instance;
  }

  private SplashScreenPresenter injectSplashScreenPresenter(SplashScreenPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private RichMedia injectRichMedia(RichMedia instance) {
    // RichMedia is handed the splash screen's presenter, not a presenter of its own.
    RichMedia_MembersInjector.injectPresenter(instance, getSplashScreenPresenter());
    return instance;
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    // LoginPresenter is the only presenter here with a member beyond the five base ones. Its
    // StringsRepository is set after the base members.
    LoginPresenter_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // BaseActivity members come first, starting with Firebase analytics straight from the module.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    // A Lazy wrapper defers the provider call until the first get() on it. That first result is
    // then kept for later calls on the same wrapper, so building the repository waits until the
    // activity first uses it.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.<StringsRepository>lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.<TempDataRepository>lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    // The presenter is obtained before the subclass's eager repositories, so its own provider
    // calls run first.
    LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    // LoginActivity also takes eager StringsRepository and TempDataRepository instances. Their
    // providers are called now, even though the base copies are Lazy. Whether the eager and lazy
    // copies are the same object depends on the providers.
    LoginActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
    LoginActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    LoginActivity_MembersInjector.injectEncryptionService(instance, providesEncryptionServiceProvider.get());
    // SharedPreferencesRepository is fetched a second time, so the base class and LoginActivity
    // each hold the result of a separate get().
    LoginActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    // Among the activities here, only LoginActivity receives EncryptionService and CacheStore.
    LoginActivity_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    return instance;
  }

  private LoginSupportPresenter injectLoginSupportPresenter(LoginSupportPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private LoginSupportActivity injectLoginSupportActivity(LoginSupportActivity instance) {
    // Same five BaseActivity members as the other BaseActivity screens. Only the presenter
    // differs.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.<StringsRepository>lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.<TempDataRepository>lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    LoginSupportActivity_MembersInjector.injectPresenter(instance, getLoginSupportPresenter());
    return instance;
  }

  private DalviZoTourPresenter injectDalviZoTourPresenter(DalviZoTourPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private DalviZoTourActivity injectDalviZoTourActivity(DalviZoTourActivity instance) {
    // BaseFragmentActivity gets its StringsRepository and TempDataRepository eagerly, unlike
    // BaseActivity's Lazy ones. Its Firebase analytics is set last rather than first.
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    // The presenter is set after all five base-fragment members.
    DalviZoTourActivity_MembersInjector.injectPresenter(instance, getDalviZoTourPresenter());
    // The tour activity holds its own SharedPreferencesRepository from a second get(), in addition
    // to the base class's.
    DalviZoTourActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  private DynamicTourPresenter injectDynamicTourPresenter(DynamicTourPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private DynamicTourActivity injectDynamicTourActivity(DynamicTourActivity instance) {
    // Same member set and order as the DalviZoTourActivity helper.
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    DynamicTourActivity_MembersInjector.injectPresenter(instance, getDynamicTourPresenter());
    // Second SharedPreferencesRepository get(), as in the other tour activity.
    DynamicTourActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  private ReferAFriendTourPresenter injectReferAFriendTourPresenter(ReferAFriendTourPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Unlike the two tour activities above, this helper sets no extra SharedPreferencesRepository
   * after the presenter.
   */
  private ReferAFriendTourActivity injectReferAFriendTourActivity(ReferAFriendTourActivity instance) {
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    ReferAFriendTourActivity_MembersInjector.injectPresenter(instance, getReferAFriendTourPresenter());
    return instance;
  }

  private ResetPswPresenter injectResetPswPresenter(ResetPswPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Password-reset screens use the BaseActivity set with Lazy repositories, followed by their
   * presenter.
   */
  private ResetPswActivity injectResetPswActivity(ResetPswActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.<StringsRepository>lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.<TempDataRepository>lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    ResetPswActivity_MembersInjector.injectPresenter(instance, getResetPswPresenter());
    return instance;
  }

  private FindUsernamePresenter injectFindUsernamePresenter(FindUsernamePresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Same BaseActivity members as the reset screens. Only the presenter type differs.
   */
  private FindUsernameActivity injectFindUsernameActivity(FindUsernameActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.<StringsRepository>lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.<TempDataRepository>lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    FindUsernameActivity_MembersInjector.injectPresenter(instance, getFindUsernamePresenter());
    return instance;
  }

  private ResetPswConfirmationPresenter injectResetPswConfirmationPresenter(ResetPswConfirmationPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private ResetPswConfirmationActivity injectResetPswConfirmationActivity(ResetPswConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.<StringsRepository>lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.<TempDataRepository>lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    ResetPswConfirmationActivity_MembersInjector.injectPresenter(instance, getResetPswConfirmationPresenter());
    return instance;
  }

  /**
   * Same five base members as every other presenter helper, with nothing added.
   */
  private SingleLineTemporaryPasswordPresenter injectSingleLineTemporaryPasswordPresenter(SingleLineTemporaryPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }
}
