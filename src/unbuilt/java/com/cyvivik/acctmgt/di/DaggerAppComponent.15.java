package com.cyvivik.acctmgt.di;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BaseBottomFragment_MembersInjector;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.biometrics.BioMetricManger;
import com.cyvivik.acctmgt.biometrics.BiometricsActivity;
import com.cyvivik.acctmgt.biometrics.BiometricsActivity_MembersInjector;
import com.cyvivik.acctmgt.biometrics.BiometricsPresenter;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledActivity;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledActivity_MembersInjector;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledPresenter;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledActivity;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledActivity_MembersInjector;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledPresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.home.HomeActivityNew_MembersInjector;
import com.cyvivik.acctmgt.raf.ReferAFriendBroadcast;
import com.cyvivik.acctmgt.rating.RatingFragment;
import com.cyvivik.acctmgt.rating.RatingFragment_MembersInjector;
import com.cyvivik.acctmgt.rating.RatingPresenter;
import com.cyvivik.acctmgt.settings.fingerprint.FingerPrintLandingActivity;
import com.cyvivik.acctmgt.settings.fingerprint.FingerPrintLandingActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.fingerprint.FingerPrintLandingPresenter;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingActivity;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingPresenter;
import com.cyvivik.acctmgt.settings.rtt.TalviDorActivity;
import com.cyvivik.acctmgt.support.SupportBaseActivity;
import com.cyvivik.acctmgt.support.SupportBaseActivity_MembersInjector;
import com.cyvivik.acctmgt.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.support.overview.SupportOverviewActivity_MembersInjector;
import com.cyvivik.acctmgt.support.overview.SupportOverviewPresenter;
import com.cyvivik.acctmgt.support.overview.SupportOverviewPresenter_MembersInjector;
import com.cyvivik.acctmgt.usage.UsageDetailsFragment;
import com.cyvivik.acctmgt.usage.UsageDetailsFragment_MembersInjector;
import com.cyvivik.acctmgt.usage.UsageDetailsPresenter;
import com.cyvivik.acctmgt.usage.UsageDetailsPresenter_MembersInjector;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.widget.CricketAppWidgetPresenter;
import com.cyvivik.acctmgt.widget.CricketAppWidgetProvider;
import com.cyvivik.acctmgt.widget.CricketAppWidgetProvider_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fills dependencies into objects that already exist. Each inject method sets base-type members
 * first and the concrete type's members last. Keep that order when adding members so every level
 * of a class hierarchy is filled top-down.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method dereferences these provider fields, so all must be assigned before the
   * first injection. A null field fails with a NullPointerException at the first get().
   */
  private Provider<TempDataRepository> providesTempDataRepositoryProvider;

  private Provider<CacheStore> providesCacheStoreProvider;

  private Provider<MockInjector> providesMockInjectorProvider;

  private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;

  private Provider<CmsService> providesCmsServiceProvider;

  private AppModule appModule;

  private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;

  private Provider<StringsRepository> providesStringsRepositoryProvider;

  /**
   * Despite its name, this provider supplies the MessageNotifier.
   */
  private Provider<MessageNotifier> providesSoundFactoryProvider;

  private Provider<UsageService> providesUsageServiceProvider;

  /**
   * Only the BasePresenter members are set here. Each get() asks the provider again, so presenters
   * share an instance only where that provider is scoped. The same object passed in is returned.
   */
  private RatingPresenter injectRatingPresenter(RatingPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Base bottom-fragment members are set first, and the presenter last.
   */
  private RatingFragment injectRatingFragment(RatingFragment instance) {
    // Analytics comes straight from the module on each injection, with no provider caching it
    // between calls.
    BaseBottomFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    // DoubleCheck.lazy defers the provider call until the first get() on the Lazy, then reuses
    // that result. Each injection makes a new Lazy, so the cache holds for this fragment only.
    BaseBottomFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    RatingFragment_MembersInjector.injectRatingPresenter(instance, getRatingPresenter());
    return instance;
  }

  /**
   * The widget presenter receives only the BasePresenter members.
   */
  private CricketAppWidgetPresenter injectCricketAppWidgetPresenter(
      CricketAppWidgetPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * The widget provider does not follow the BaseActivity path. It gets analytics and its
   * presenter, but no preferences, strings, temp data or notifier.
   */
  private CricketAppWidgetProvider injectCricketAppWidgetProvider(
      CricketAppWidgetProvider instance) {
    CricketAppWidgetProvider_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    CricketAppWidgetProvider_MembersInjector.injectPresenter(instance, getCricketAppWidgetPresenter());
    return instance;
  }

  private BiometricsPresenter injectBiometricsPresenter(BiometricsPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Five BaseActivity members are set, then the screen's presenter. StringsRepository and
   * TempDataRepository arrive as Lazy, so they are built only when the activity first reads them.
   * SharedPreferencesRepository and the notifier are fetched now.
   */
  private BiometricsActivity injectBiometricsActivity(BiometricsActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    // This Lazy is separate from the one in every other injected object. Caching happens per Lazy,
    // not per component, unless the provider itself is scoped.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    BiometricsActivity_MembersInjector.injectPresenter(instance, getBiometricsPresenter());
    return instance;
  }

  /**
   * This uses the same base-presenter fill as the other presenters, with no members of its own.
   */
  private BiometricsEnabledPresenter injectBiometricsEnabledPresenter(
      BiometricsEnabledPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * This uses the same BaseActivity fill as the biometrics screen; only the presenter type
   * differs.
   */
  private BiometricsEnabledActivity injectBiometricsEnabledActivity(
      BiometricsEnabledActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    BiometricsEnabledActivity_MembersInjector.injectPresenter(
        instance, getBiometricsEnabledPresenter());
    return instance;
  }

  private FingerPrintLandingPresenter injectFingerPrintLandingPresenter(
      FingerPrintLandingPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private FingerPrintLandingActivity injectFingerPrintLandingActivity(
      FingerPrintLandingActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    FingerPrintLandingActivity_MembersInjector.injectPresenter(
        instance, getFingerPrintLandingPresenter());
    return instance;
  }

  private BiometricsNotEnabledPresenter injectBiometricsNotEnabledPresenter(
      BiometricsNotEnabledPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private BiometricsNotEnabledActivity injectBiometricsNotEnabledActivity(
      BiometricsNotEnabledActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    BiometricsNotEnabledActivity_MembersInjector.injectPresenter(
        instance, getBiometricsNotEnabledPresenter());
    return instance;
  }

  private RememberMeLandingPresenter injectRememberMeLandingPresenter(
      RememberMeLandingPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private RememberMeLandingActivity injectRememberMeLandingActivity(
      RememberMeLandingActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    RememberMeLandingActivity_MembersInjector.injectPresenter(
        instance, getRememberMeLandingPresenter());
    return instance;
  }

  /**
   * This uses the same BaseActivity fill as the other activities; only the final presenter step
   * differs.
   */
  private HomeActivityNew injectHomeActivityNew(HomeActivityNew instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    HomeActivityNew_MembersInjector.injectHomeScreenPresenter(instance, getHomeScreenPresenter());
    return instance;
  }

  /**
   * Base members are set first, then the usage service. That service is the only member beyond the
   * BasePresenter set.
   */
  private UsageDetailsPresenter injectUsageDetailsPresenter(UsageDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    UsageDetailsPresenter_MembersInjector.injectUsageService(
        instance, providesUsageServiceProvider.get());
    return instance;
  }

  /**
   * Fragments get TempDataRepository eagerly, not as Lazy as activities do. BaseFragment members
   * come first, then the presenter, then the fragment's own field.
   */
  private UsageDetailsFragment injectUsageDetailsFragment(UsageDetailsFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    UsageDetailsFragment_MembersInjector.injectPresenter(instance, getUsageDetailsPresenter());
    // The fragment's own TempDataRepository field is set with a second get(), apart from the
    // BaseFragment one. The two point to the same object only if that provider returns a shared
    // instance.
    UsageDetailsFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Base members are set first, then this class's own fields, which repeat two of the base types.
   */
  private SupportOverviewPresenter injectSupportOverviewPresenter(
      SupportOverviewPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    // TempDataRepository and CmsService are set again at this level, each with a fresh get(). The
    // base and subclass fields hold the same object only when those providers are scoped.
    SupportOverviewPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    SupportOverviewPresenter_MembersInjector.injectCmsService(
        instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * This runs three levels in order: BaseActivity, SupportBaseActivity, then
   * SupportOverviewActivity. TempDataRepository reaches this activity three times: once as Lazy
   * and twice eagerly. SharedPreferencesRepository arrives twice.
   */
  private SupportOverviewActivity injectSupportOverviewActivity(SupportOverviewActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    SupportBaseActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    SupportBaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    SupportOverviewActivity_MembersInjector.injectPresenter(instance, getSupportOverviewPresenter());
    // The last step sets the overview activity's own TempDataRepository, after its presenter is in
    // place.
    SupportOverviewActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * This matches the overview activity minus its final level, so there is no presenter and no
   * third TempDataRepository.
   */
  private SupportBaseActivity injectSupportBaseActivity(SupportBaseActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    SupportBaseActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    SupportBaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  // These types have no injectable members.
  @Override
  public void inject(
      TalviDorActivity talviDorActivity) {}

  /**
   * Calling this has no effect; the object is left as given.
   */
  @Override
  public void inject(BioMetricManger bioMetricManger) {}

  @Override
  public void inject(ReferAFriendBroadcast referAFriendBroadcast) {}

  /**
   * The AppModule is the only input, and it is required.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * This throws IllegalStateException naming AppModule if appModule() was never called, so a
     * component never exists without a module.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A later call replaces the earlier module. It returns this so calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      // Null is rejected here, at the call, rather than later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
