package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.base.BaseFragmentActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.forgot.stepone.ForgotCredentialsStepOneFragment;
import com.cyvivik.acctmgt.forgot.stepone.ForgotCredentialsStepOneFragment_MembersInjector;
import com.cyvivik.acctmgt.forgot.stepone.ForgotCredentialsStepOnePresenter;
import com.cyvivik.acctmgt.forgot.steptwo.ForgotCredentialsStepTwoPresenter;
import com.cyvivik.acctmgt.home.fragment.HomeFragment;
import com.cyvivik.acctmgt.home.fragment.HomeFragmentPresenter;
import com.cyvivik.acctmgt.home.fragment.HomeFragment_MembersInjector;
import com.cyvivik.acctmgt.more.MoreFragment;
import com.cyvivik.acctmgt.more.MoreFragment_MembersInjector;
import com.cyvivik.acctmgt.more.MorePresenter;
import com.cyvivik.acctmgt.overview.OverviewFragment;
import com.cyvivik.acctmgt.overview.OverviewFragment_MembersInjector;
import com.cyvivik.acctmgt.overview.OverviewPresenter;
import com.cyvivik.acctmgt.overview.OverviewPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.PaymentsLandingFragment;
import com.cyvivik.acctmgt.pay.PaymentsLandingFragment_MembersInjector;
import com.cyvivik.acctmgt.pay.PaymentsLandingPresenter;
import com.cyvivik.acctmgt.ui.fragment.ProgressBarDaysLeftFragment;
import com.cyvivik.acctmgt.ui.fragment.ProgressBarDaysLeftFragment_MembersInjector;
import com.cyvivik.acctmgt.ui.fragment.ProgressBarDaysLeftPresenter;
import com.cyvivik.acctmgt.ui.fragment.SimpleDaysLeftFragment;
import com.cyvivik.acctmgt.ui.fragment.SimpleDaysLeftFragment_MembersInjector;
import com.cyvivik.acctmgt.ui.fragment.SimpleDaysLeftPresenter;
import com.cyvivik.acctmgt.usage.LineUsageFragment;
import com.cyvivik.acctmgt.usage.LineUsageFragment_MembersInjector;
import com.cyvivik.acctmgt.usage.LineUsagePresenter;
import com.cyvivik.acctmgt.usage.LineUsagePresenter_MembersInjector;
import com.cyvivik.acctmgt.usage.UsageFragment;
import com.cyvivik.acctmgt.usage.UsageFragment_MembersInjector;
import com.cyvivik.acctmgt.usage.UsagePresenter;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component that fills the injected fields of presenters, fragments and activities. Each inject
 * method takes an already constructed object, sets its members through the matching
 * MembersInjector calls and returns that same object so callers can chain on it. Nothing here
 * creates the objects being injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every FirebaseAnalytics injection below, so it must be assigned before any fragment or
   * activity is injected, or those calls receive a null module.
   */
  private AppModule appModule;

  /**
   * Every inject method calls get() on these providers, so all of them must be assigned before the
   * first injection; an unassigned provider throws a NullPointerException at that point. Whether
   * get() returns a shared or a fresh object is decided by the provider, not by this class.
   */
  private Provider<UsageService> providesUsageServiceProvider;

  private Provider<CmsService> providesCmsServiceProvider;

  private Provider<EncryptionService> providesEncryptionServiceProvider;

  private Provider<MockInjector> providesMockInjectorProvider;

  private Provider<TempDataRepository> providesTempDataRepositoryProvider;

  private Provider<CacheStore> providesCacheStoreProvider;

  /**
   * Despite its name this provider yields the MessageNotifier, and only the two activity inject
   * methods use it.
   */
  private Provider<MessageNotifier> providesSoundFactoryProvider;

  private Provider<StringsRepository> providesStringsRepositoryProvider;

  private Provider<SharedPreferencesRepository>
      providesSharedPreferencesRepositoryProvider;

  private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;

  /**
   * The five BasePresenter members are set in the same order in every presenter method below. A
   * change to that base set has to be repeated in each of these methods, since none of them
   * delegates to a shared helper.
   */
  private HomeFragmentPresenter injectHomeFragmentPresenter(HomeFragmentPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Base fragment members are set first and the HomeFragment members after them. Five providers
   * are called here, plus the presenter getter, so injecting one fragment can trigger several
   * service lookups.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    // FirebaseAnalytics has no provider field here: the module is asked again on every injection,
    // so any reuse of one instance is up to AppModule.
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    // The Lazy wrapper defers get() until the fragment first reads it, then returns that first
    // value on every later read.
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    // getHomeFragmentPresenter() is called once for each HomeFragment injection.
    HomeFragment_MembersInjector.injectPresenter(instance, getHomeFragmentPresenter());
    // This second StringsRepository is fetched right away, so the provider runs during injection
    // even though the base member above is still deferred. The two values can differ if the
    // provider does not return a shared instance.
    HomeFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    HomeFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    HomeFragment_MembersInjector.injectEncryptionService(
        instance, providesEncryptionServiceProvider.get());
    HomeFragment_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    return instance;
  }

  /**
   * OverviewPresenter needs UsageService on top of the base presenter members. It is set last,
   * after the shared members.
   */
  private OverviewPresenter injectOverviewPresenter(OverviewPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    // Only OverviewPresenter and LineUsagePresenter receive UsageService. Other presenters built
    // here never get it from this component.
    OverviewPresenter_MembersInjector.injectUsageService(
        instance, providesUsageServiceProvider.get());
    return instance;
  }

  private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    OverviewFragment_MembersInjector.injectPresenter(instance, getOverviewPresenter());
    OverviewFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Same member set as OverviewPresenter: the five base members, then UsageService.
   */
  private LineUsagePresenter injectLineUsagePresenter(LineUsagePresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    LineUsagePresenter_MembersInjector.injectUsageService(
        instance, providesUsageServiceProvider.get());
    return instance;
  }

  /**
   * Like HomeFragment, this fragment takes StringsRepository both lazily through its base class
   * and directly through its own injector.
   */
  private LineUsageFragment injectLineUsageFragment(LineUsageFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    LineUsageFragment_MembersInjector.injectPresenter(instance, getLineUsagePresenter());
    LineUsageFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    LineUsageFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  private SimpleDaysLeftPresenter injectSimpleDaysLeftPresenter(
      SimpleDaysLeftPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Besides the base members this fragment gets its presenter and its own TempDataRepository.
   * Together with the base field, that is two get() calls on the same provider per injection.
   */
  private SimpleDaysLeftFragment injectSimpleDaysLeftFragment(
      SimpleDaysLeftFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    SimpleDaysLeftFragment_MembersInjector.injectPresenter(
        instance, getSimpleDaysLeftPresenter());
    SimpleDaysLeftFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  private ProgressBarDaysLeftPresenter injectProgressBarDaysLeftPresenter(
      ProgressBarDaysLeftPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * This fragment receives nothing beyond the base members and its presenter; it has no
   * TempDataRepository of its own, unlike SimpleDaysLeftFragment.
   */
  private ProgressBarDaysLeftFragment injectProgressBarDaysLeftFragment(
      ProgressBarDaysLeftFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    ProgressBarDaysLeftFragment_MembersInjector.injectPresenter(
        instance, getProgressBarDaysLeftPresenter());
    return instance;
  }

  private PaymentsLandingPresenter injectPaymentsLandingPresenter(
      PaymentsLandingPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * PaymentsLandingFragment adds CacheStore and StringsRepository of its own, both fetched eagerly
   * after the presenter is obtained.
   */
  private PaymentsLandingFragment injectPaymentsLandingFragment(
      PaymentsLandingFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    PaymentsLandingFragment_MembersInjector.injectPresenter(
        instance, getPaymentsLandingPresenter());
    PaymentsLandingFragment_MembersInjector.injectCacheStore(
        instance, providesCacheStoreProvider.get());
    PaymentsLandingFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  private UsagePresenter injectUsagePresenter(UsagePresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * UsageFragment has the widest fragment-level set: its presenter, then StringsRepository,
   * TempDataRepository and CacheStore, each fetched during injection.
   */
  private UsageFragment injectUsageFragment(UsageFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    UsageFragment_MembersInjector.injectPresenter(instance, getUsagePresenter());
    UsageFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    UsageFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    UsageFragment_MembersInjector.injectCacheStore(
        instance, providesCacheStoreProvider.get());
    return instance;
  }

  private MorePresenter injectMorePresenter(MorePresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * MoreFragment gets only the base members and its presenter.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    MoreFragment_MembersInjector.injectPresenter(instance, getMorePresenter());
    return instance;
  }

  /**
   * BaseActivity is the only target that receives TempDataRepository as a Lazy. Neither that nor
   * StringsRepository is looked up until the activity first reads them, while
   * SharedPreferencesRepository and the MessageNotifier are fetched here.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    // Deferred like StringsRepository; the first read calls the provider, and every later read
    // returns that same value.
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    return instance;
  }

  /**
   * Unlike BaseActivity, every member here is fetched eagerly, so all five lookups happen during
   * injection. This includes StringsRepository and TempDataRepository, which are deferred for
   * BaseActivity.
   */
  private BaseFragmentActivity injectBaseFragmentActivity(BaseFragmentActivity instance) {
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    // Same MessageNotifier provider as BaseActivity; these two methods are its only users.
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    return instance;
  }

  /**
   * Same five base members as every other presenter; nothing specific to this presenter is set.
   */
  private ForgotCredentialsStepOnePresenter injectForgotCredentialsStepOnePresenter(
      ForgotCredentialsStepOnePresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * The presenter comes from getForgotCredentialsStepOnePresenter(), called once per injection.
   * StringsRepository is then fetched directly in addition to the deferred base member.
   */
  private ForgotCredentialsStepOneFragment injectForgotCredentialsStepOneFragment(
      ForgotCredentialsStepOneFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    ForgotCredentialsStepOneFragment_MembersInjector.injectPresenter(
        instance, getForgotCredentialsStepOnePresenter());
    ForgotCredentialsStepOneFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the base presenter members are set. No step-two fragment is injected by this class.
   */
  private ForgotCredentialsStepTwoPresenter injectForgotCredentialsStepTwoPresenter(
      ForgotCredentialsStepTwoPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

}
