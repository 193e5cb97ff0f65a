package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsPresenter;
import com.cyvivik.acctmgt.mast.lineslist.LinesListActivity;
import com.cyvivik.acctmgt.mast.lineslist.LinesListPresenter;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanPresenter;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityActivity;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityPresenter;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsPresenter;
import com.cyvivik.acctmgt.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.raf.code.ReferralCodePresenter;
import com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodeActivity;
import com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodePresenter;
import com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessActivity;
import com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessPresenter;
import com.cyvivik.acctmgt.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusModalActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusPresenter;
import com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessActivity;
import com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessPresenter;
import com.cyvivik.acctmgt.util.ui.LineDetailsData;

/**
 * Implements AppComponent by filling the injected fields of activities, presenters and
 * LineDetailsData through each type's MembersInjector. The Provider fields hold the bindings.
 * Whether a provider returns a new or a shared object on each get() is decided where that provider
 * is created, not in these methods.
 */
public final class DaggerAppComponent implements com.cyvivik.acctmgt.di.AppComponent {
    private javax.inject.Provider<com.cyvivik.acctmgt.data.repositories.StringsRepository> providesStringsRepositoryProvider;
    private javax.inject.Provider<com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;
    private javax.inject.Provider<com.cyvivik.acctmgt.data.repositories.TempDataRepository> providesTempDataRepositoryProvider;
    private javax.inject.Provider<com.cyvivik.acctmgt.util.MessageNotifier> providesSoundFactoryProvider;
    private javax.inject.Provider<com.cyvivik.acctmgt.data.services.util.CacheStore> providesCacheStoreProvider;
    private javax.inject.Provider<com.cyvivik.acctmgt.data.services.mock.MockInjector> providesMockInjectorProvider;
    private javax.inject.Provider<com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;
    private javax.inject.Provider<com.cyvivik.acctmgt.data.services.CmsService> providesCmsServiceProvider;
    
    /**
     * Source of Firebase analytics for every activity injection. It is read on each call rather
     * than held in a Provider field.
     */
    private AppModule appModule;
    
    /**
     * Every presenter method sets the same five base-presenter fields in the same order, each by
     * calling get() on its provider at injection time. A presenter with fields of its own gets
     * them only after these. The instance passed in is returned, so a caller can inject and use it
     * in one expression.
     */
    private ReferralCodePresenter injectReferralCodePresenter(ReferralCodePresenter instance) {
        // Temp data is resolved eagerly here, while activities get it as a Lazy. A presenter
        // therefore triggers the provider at injection time, even if it never uses the repository.
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    private ReferralCodeActivity injectReferralCodeActivity(ReferralCodeActivity instance) {
        // Firebase analytics has no Provider field. Each activity injection asks appModule through
        // the factory's proxy method, so appModule must be assigned before any activity is
        // injected.
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        // The strings and temp-data repositories go to the base activity as Lazy wrappers from
        // DoubleCheck.lazy. Their providers are not called until the activity first calls get(),
        // and after that the same Lazy returns the same object on every call. The other base
        // fields in this method are resolved at once by calling get() here.
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        // The presenter is injected after all base-activity fields are set. It comes from
        // getReferralCodePresenter(), so the activity gets whatever that method returns at this
        // moment.
        com.cyvivik.acctmgt.raf.code.ReferralCodeActivity_MembersInjector.injectPresenter(instance, getReferralCodePresenter());
        return instance;
    }
    
    /**
     * HowAutoPayWorksActivity receives only the strings repository, resolved eagerly. This method
     * sets no analytics, preferences, notifier or presenter field, so the activity cannot rely on
     * it for any of those.
     */
    private com.cyvivik.acctmgt.settings.autopay.HowAutoPayWorksActivity injectHowAutoPayWorksActivity(com.cyvivik.acctmgt.settings.autopay.HowAutoPayWorksActivity instance) {
        com.cyvivik.acctmgt.settings.autopay.HowAutoPayWorksActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        return instance;
    }
    
    private ReferralCodeSuccessPresenter injectReferralCodeSuccessPresenter(ReferralCodeSuccessPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    private ReferralCodeSuccessActivity injectReferralCodeSuccessActivity(ReferralCodeSuccessActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessActivity_MembersInjector.injectPresenter(instance, getReferralCodeSuccessPresenter());
        // The activity's own temp-data field is filled with an eager get(), in addition to the
        // Lazy one the base injector set above. These are two separate handles. Whether they reach
        // one repository object depends on the scope of providesTempDataRepositoryProvider.
        com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        return instance;
    }
    
    private ForgotReferralCodePresenter injectForgotReferralCodePresenter(ForgotReferralCodePresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    private ForgotReferralCodeActivity injectForgotReferralCodeActivity(ForgotReferralCodeActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodeActivity_MembersInjector.injectPresenter(instance, getForgotReferralCodePresenter());
        return instance;
    }
    
    private ForgotReferralCodeSuccessPresenter injectForgotReferralCodeSuccessPresenter(ForgotReferralCodeSuccessPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    private ForgotReferralCodeSuccessActivity injectForgotReferralCodeSuccessActivity(ForgotReferralCodeSuccessActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessActivity_MembersInjector.injectPresenter(instance, getForgotReferralCodeSuccessPresenter());
        return instance;
    }
    
    private ReferralStatusPresenter injectReferralStatusPresenter(ReferralStatusPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    private ReferralStatusActivity injectReferralStatusActivity(ReferralStatusActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.raf.status.ReferralStatusActivity_MembersInjector.injectPresenter(instance, getReferralStatusPresenter());
        // As with the referral success screen, this activity gets an eager temp-data field of its
        // own next to the base Lazy one. It is set after the presenter.
        com.cyvivik.acctmgt.raf.status.ReferralStatusActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        return instance;
    }
    
    private ReferralStatusModalActivity injectReferralStatusModalActivity(ReferralStatusModalActivity instance) {
        // ReferralStatusModalActivity receives only the strings repository, resolved eagerly.
        // Unlike ReferralStatusActivity it gets no presenter and no base-activity fields from this
        // method.
        com.cyvivik.acctmgt.raf.status.ReferralStatusModalActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        return instance;
    }
    
    private MastManagePlanPresenter injectMastManagePlanPresenter(MastManagePlanPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        // After the base fields, MastManagePlanPresenter gets its own temp-data field through its
        // own injector. This calls the provider a second time. Whether this field and the base one
        // hold the same object depends on the provider's scope.
        com.cyvivik.acctmgt.mast.manageplan.MastManagePlanPresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        return instance;
    }
    
    private MastManagePlanActivity injectMastManagePlanActivity(MastManagePlanActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity_MembersInjector.injectMPresenter(instance, getMastManagePlanPresenter());
        // This activity also gets eager strings and temp-data fields of its own, set after the
        // presenter. They sit alongside the Lazy handles the base injector already set.
        com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        return instance;
    }
    
    private LinesListPresenter injectLinesListPresenter(LinesListPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    private LinesListActivity injectLinesListActivity(LinesListActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.mast.lineslist.LinesListActivity_MembersInjector.injectPresenter(instance, getLinesListPresenter());
        return instance;
    }
    
    private LineDetailsPresenter injectLineDetailsPresenter(LineDetailsPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    private LineDetailsActivity injectLineDetailsActivity(LineDetailsActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity_MembersInjector.injectPresenter(instance, getLineDetailsPresenter());
        // LineDetailsActivity gets eager strings and temp-data fields of its own after its
        // presenter. These are in addition to the Lazy ones set by the base injector.
        com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        return instance;
    }
    
    private MastPinSecurityPresenter injectMastPinSecurityPresenter(MastPinSecurityPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    private MastPinSecurityActivity injectMastPinSecurityActivity(MastPinSecurityActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.mast.pin.MastPinSecurityActivity_MembersInjector.injectPresenter(instance, getMastPinSecurityPresenter());
        // Only the strings repository gets an extra eager field here. For temp data this activity
        // has just the base Lazy handle.
        com.cyvivik.acctmgt.mast.pin.MastPinSecurityActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        return instance;
    }
    
    /**
     * LineDetailsData gets the temp-data and strings repositories, both resolved eagerly by
     * calling get() here. It is given no presenter and no base-presenter fields.
     */
    private LineDetailsData injectLineDetailsData(LineDetailsData instance) {
        com.cyvivik.acctmgt.util.ui.LineDetailsData_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.util.ui.LineDetailsData_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        return instance;
    }
    
    /**
     * PlanDetailsPresenter receives only the five base-presenter fields. It has no injector calls
     * of its own beyond these.
     */
    private PlanDetailsPresenter injectPlanDetailsPresenter(PlanDetailsPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
}
