package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesPresenter;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewPresenter;
import com.cyvivik.acctmgt.mast.effectiveDate.EffectiveDateActivity;
import com.cyvivik.acctmgt.mast.effectiveDate.EffectiveDateActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.effectiveDate.EffectiveDatePresenter;
import com.cyvivik.acctmgt.mast.featureMobileHotspotAddon.MobileHotspotAddonActivity;
import com.cyvivik.acctmgt.mast.featureMobileHotspotAddon.MobileHotspotAddonActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.featureMobileHotspotAddon.MobileHotspotAddonPresenter;
import com.cyvivik.acctmgt.mast.featureaddon.MastFeatureAddOnActivity;
import com.cyvivik.acctmgt.mast.featureaddon.MastFeatureAddOnActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.featureaddon.MastFeatureAddOnPresenter;
import com.cyvivik.acctmgt.mast.featuredetails.FeatureDetailsActivity;
import com.cyvivik.acctmgt.mast.featuredetails.FeatureDetailsActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.featuredetails.FeatureDetailsPresenter;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeatureActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeaturePresenter;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeaturePresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsActivity;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.review.LineDetailsReviewActivity;
import com.cyvivik.acctmgt.mast.review.LineDetailsReviewActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.review.LineDetailsReviewPresenter;
import com.cyvivik.acctmgt.mast.review.MastReviewActivity;
import com.cyvivik.acctmgt.mast.review.MastReviewActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.review.MastReviewPresenter;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the fields of the mast screens and their presenters. Activities receive their base fields
 * first and their screen-specific fields after. Presenters receive the BasePresenter fields first
 * and any subclass fields after.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The module used directly for FirebaseAnalytics in every activity injection. It must be
   * non-null before any inject method runs, or those calls fail at the first step.
   */
  private AppModule appModule;

  /**
   * Providers are shared by every inject method below. Whether a get() returns a new or shared
   * object depends on how each provider was built, not on these methods.
   */
  private Provider<TempDataRepository> providesTempDataRepositoryProvider;

  private Provider<StringsRepository> providesStringsRepositoryProvider;

  private Provider<CacheStore> providesCacheStoreProvider;

  private Provider<MockInjector> providesMockInjectorProvider;

  private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;

  private Provider<CmsService> providesCmsServiceProvider;

  private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;

  /**
   * Supplies the MessageNotifier handed to every activity through
   * BaseActivity_MembersInjector.injectMessageNotifier.
   */
  private Provider<MessageNotifier> providesSoundFactoryProvider;

  /**
   * Fills the BaseActivity fields first and the PlanDetailsActivity presenter last. This keeps the
   * superclass-before-subclass order used by every activity here. Returns the same instance it was
   * given.
   */
  private PlanDetailsActivity injectPlanDetailsActivity(PlanDetailsActivity instance) {
    // FirebaseAnalytics comes straight from the module method rather than from a stored Provider.
    // The module is called again on every activity injection, so any reuse of the instance is up
    // to AppModule.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    // Each activity gets its own Lazy wrapper around the provider. The first get() on that wrapper
    // calls the provider and caches the result, and DoubleCheck locks so only one caller resolves
    // it. The repository is not created or looked up until the activity first uses it.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    // The presenter is obtained through getPlanDetailsPresenter once per activity injection.
    PlanDetailsActivity_MembersInjector.injectPresenter(instance, getPlanDetailsPresenter());
    return instance;
  }

  /**
   * Fills the BasePresenter fields, then the MastManageFeaturePresenter fields. Every dependency
   * is resolved now with get(), so a provider that throws makes this injection fail immediately
   * rather than on first use.
   */
  private MastManageFeaturePresenter injectMastManageFeaturePresenter(
      MastManageFeaturePresenter instance) {
    // Presenters receive plain instances, not Lazy wrappers like the activities. Each of these
    // providers is queried once per presenter injected.
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    // This is a second get() on the TempDataRepository provider for the same presenter; the
    // base-class field was already filled above. Both fields hold the same object only if that
    // provider returns one shared instance. If the provider is given a new scope, these two fields
    // can diverge.
    MastManageFeaturePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    MastManageFeaturePresenter_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Same base-activity sequence as the other activities, followed by two subclass fields: the
   * presenter and an eager TempDataRepository.
   */
  private MastManageFeatureActivity injectMastManageFeatureActivity(
      MastManageFeatureActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    // The presenter is obtained through getMastManageFeaturePresenter, once per activity
    // injection.
    MastManageFeatureActivity_MembersInjector.injectMPresenter(
        instance, getMastManageFeaturePresenter());
    // Unlike the Lazy TempDataRepository given to the base class above, this field is resolved
    // eagerly. It is a separate get() call on the same provider.
    MastManageFeatureActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the five BasePresenter fields are filled; this presenter has no fields of its own here.
   */
  private AddOnFeatureChargesPresenter injectAddOnFeatureChargesPresenter(
      AddOnFeatureChargesPresenter instance) {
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
   * Injects this activity's presenter before the subclass StringsRepository field.
   */
  private AddOnFeatureChargesActivity injectAddOnFeatureChargesActivity(
      AddOnFeatureChargesActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    AddOnFeatureChargesActivity_MembersInjector.injectPresenter(
        instance, getAddOnFeatureChargesPresenter());
    // This is an eager StringsRepository for the subclass, next to the Lazy one the base class
    // received. The two references are the same object only if the provider returns a shared
    // instance.
    AddOnFeatureChargesActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only BasePresenter fields are filled, in the same order as every other presenter.
   */
  private FeatureDetailsPresenter injectFeatureDetailsPresenter(FeatureDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private FeatureDetailsActivity injectFeatureDetailsActivity(FeatureDetailsActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    FeatureDetailsActivity_MembersInjector.injectPresenter(instance, getFeatureDetailsPresenter());
    return instance;
  }

  /**
   * Only BasePresenter fields are filled.
   */
  private MastReviewPresenter injectMastReviewPresenter(MastReviewPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private MastReviewActivity injectMastReviewActivity(MastReviewActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    MastReviewActivity_MembersInjector.injectPresenter(instance, getMastReviewPresenter());
    return instance;
  }

  /**
   * Only BasePresenter fields are filled.
   */
  private MastFeatureAddOnPresenter injectMastFeatureAddOnPresenter(
      MastFeatureAddOnPresenter instance) {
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
   * As with MastManageFeatureActivity, a Lazy TempDataRepository goes to the base class and an
   * eager one to the subclass.
   */
  private MastFeatureAddOnActivity injectMastFeatureAddOnActivity(
      MastFeatureAddOnActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    MastFeatureAddOnActivity_MembersInjector.injectMPresenter(instance, getMastFeatureAddOnPresenter());
    MastFeatureAddOnActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Only BasePresenter fields are filled.
   */
  private MobileHotspotAddonPresenter injectMobileHotspotAddonPresenter(
      MobileHotspotAddonPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private MobileHotspotAddonActivity injectMobileHotspotAddonActivity(
      MobileHotspotAddonActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    MobileHotspotAddonActivity_MembersInjector.injectPresenter(
        instance, getMobileHotspotAddonPresenter());
    return instance;
  }

  /**
   * Only BasePresenter fields are filled.
   */
  private EffectiveDatePresenter injectEffectiveDatePresenter(EffectiveDatePresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private EffectiveDateActivity injectEffectiveDateActivity(EffectiveDateActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    EffectiveDateActivity_MembersInjector.injectPresenter(instance, getEffectiveDatePresenter());
    return instance;
  }

  /**
   * Only BasePresenter fields are filled.
   */
  private LineDetailsReviewPresenter injectLineDetailsReviewPresenter(
      LineDetailsReviewPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private LineDetailsReviewActivity injectLineDetailsReviewActivity(
      LineDetailsReviewActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    LineDetailsReviewActivity_MembersInjector.injectPresenter(
        instance, getLineDetailsReviewPresenter());
    return instance;
  }

  /**
   * Fills the BasePresenter fields, then one AutopayOnPresenter field.
   */
  private AutopayOnPresenter injectAutopayOnPresenter(AutopayOnPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    // This fills AutopayOnPresenter's own TempDataRepository field with a separate get() call,
    // after the BasePresenter field of the same type.
    AutopayOnPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  private AutopayOnActivity injectAutopayOnActivity(AutopayOnActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    AutopayOnActivity_MembersInjector.injectPresenter(instance, getAutopayOnPresenter());
    return instance;
  }

  /**
   * Only BasePresenter fields are filled. No activity method in this class calls this one.
   */
  private MastCheckoutReviewPresenter injectMastCheckoutReviewPresenter(
      MastCheckoutReviewPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }
}
