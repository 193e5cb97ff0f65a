package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.billing.BillingHistoryActivity;
import com.cyvivik.acctmgt.billing.BillingHistoryActivity_MembersInjector;
import com.cyvivik.acctmgt.billing.details.BillingDetailsActivity;
import com.cyvivik.acctmgt.billing.details.BillingDetailsActivity_MembersInjector;
import com.cyvivik.acctmgt.billing.details.BillingDetailsPresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.raf.ReferAFriendActivity_MembersInjector;
import com.cyvivik.acctmgt.raf.ReferAFriendPresenter;
import com.cyvivik.acctmgt.settings.email.UpdateEmailActivity;
import com.cyvivik.acctmgt.settings.email.UpdateEmailActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.email.UpdateEmailPresenter;
import com.cyvivik.acctmgt.settings.email.pin.UpdateEmailPinCheckActivity;
import com.cyvivik.acctmgt.settings.email.pin.UpdateEmailPinCheckActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.email.pin.UpdateEmailPinCheckPresenter;
import com.cyvivik.acctmgt.settings.line.LineSettingsResetVMPasswordActivity;
import com.cyvivik.acctmgt.settings.line.LineSettingsResetVMPasswordActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.line.LineSettingsResetVMPasswordPresenter;
import com.cyvivik.acctmgt.settings.password.ChangePasswordActivity;
import com.cyvivik.acctmgt.settings.password.ChangePasswordActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.password.ChangePasswordPresenter;
import com.cyvivik.acctmgt.settings.pin.PinSecurityActivity;
import com.cyvivik.acctmgt.settings.pin.PinSecurityActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.pin.PinSecurityPresenter;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailActivity;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailPresenter;
import com.cyvivik.acctmgt.settings.promo.pin.PromotionalEmailPinCheckActivity;
import com.cyvivik.acctmgt.settings.promo.pin.PromotionalEmailPinCheckActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.promo.pin.PromotionalEmailPinCheckPresenter;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.util.ui.AccountHomeLineItem;
import com.cyvivik.acctmgt.util.ui.AccountHomeLineItem_MembersInjector;
import com.cyvivik.acctmgt.util.ui.LineDetailsUsageItem;
import com.cyvivik.acctmgt.util.ui.LineDetailsUsageItem_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component that fills the fields of activities, presenters and list items. Every inject method
 * calls get() on the provider fields below, so they must all be assigned before any of them runs,
 * or a NullPointerException is thrown. Each method hands back the same instance it was given, with
 * its fields set.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * The StringsRepository and TempDataRepository providers are read in two ways below.
     * Activities get them wrapped in DoubleCheck.lazy and also take them directly with get().
     * Whether both paths yield one object depends on how these providers are scoped.
     */
    private Provider<TempDataRepository> providesTempDataRepositoryProvider;
    private Provider<StringsRepository> providesStringsRepositoryProvider;
    private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;
    /**
     * Despite its name, this provider supplies the MessageNotifier.
     */
    private Provider<MessageNotifier> providesSoundFactoryProvider;
    private Provider<MockInjector> providesMockInjectorProvider;
    private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;
    private Provider<CacheStore> providesCacheStoreProvider;
    private Provider<CmsService> providesCmsServiceProvider;

    /**
     * Read by every activity inject method for the FirebaseAnalytics value, so it must be assigned
     * before the first activity is injected.
     */
    private AppModule appModule;

    /**
     * Activities are filled in two stages. BaseActivity fields come first, then fields declared on
     * the subclass. Keep any new base injection above the subclass lines so every activity gets
     * the same base setup in the same order.
     */
    private BillingHistoryActivity injectBillingHistoryActivity(BillingHistoryActivity instance) {
        // This calls the module method on every injection instead of going through a Provider
        // field, so each activity asks appModule again for its analytics object.
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        // DoubleCheck.lazy defers the provider's get() until the Lazy is first read, then returns
        // the cached result. Each call here makes a new Lazy, so the caching is per activity, not
        // shared across activities.
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        // Unlike the two repositories above, the notifier is fetched at injection time.
        BaseActivity_MembersInjector.injectMessageNotifier(
                instance, providesSoundFactoryProvider.get());
        // The presenter is obtained at the time the activity is filled.
        BillingHistoryActivity_MembersInjector.injectPresenter(
                instance, getBillingHistoryPresenter());
        return instance;
    }

    /**
     * Presenters receive only the five BasePresenter fields. Every presenter in this class gets
     * the same set, in the same order, and no subclass-specific fields.
     */
    private BillingDetailsPresenter injectBillingDetailsPresenter(
            BillingDetailsPresenter instance) {
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(
                instance, providesCacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(
                instance, providesMockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, providesMockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(
                instance, providesCmsServiceProvider.get());
        return instance;
    }

    /**
     * Same base steps as the billing history activity, then its own presenter.
     */
    private BillingDetailsActivity injectBillingDetailsActivity(BillingDetailsActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        BillingDetailsActivity_MembersInjector.injectPresenter(instance, getBillingDetailsPresenter());
        return instance;
    }

    /**
     * Same five BasePresenter fields as the other presenters.
     */
    private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(
                instance, providesCacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(
                instance, providesMockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, providesMockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(
                instance, providesCmsServiceProvider.get());
        return instance;
    }

    /**
     * Same base steps, then two subclass fields.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(
                instance, providesSoundFactoryProvider.get());
        ChangePasswordActivity_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
        // This subclass also holds its own StringsRepository, taken with get() at injection time.
        // That is separate from the Lazy the base class received a few lines earlier.
        ChangePasswordActivity_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        return instance;
    }

    /**
     * Same five BasePresenter fields as the other presenters.
     */
    private PinSecurityPresenter injectPinSecurityPresenter(PinSecurityPresenter instance) {
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(
                instance, providesCacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(
                instance, providesMockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, providesMockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(
                instance, providesCmsServiceProvider.get());
        return instance;
    }

    /**
     * Same base steps, then three subclass fields.
     */
    private PinSecurityActivity injectPinSecurityActivity(PinSecurityActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        PinSecurityActivity_MembersInjector.injectPresenter(instance, getPinSecurityPresenter());
        // TempDataRepository and StringsRepository reach this activity twice: lazily through the
        // base class and directly through these subclass fields. Both come from the same
        // providers.
        PinSecurityActivity_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        PinSecurityActivity_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        return instance;
    }

    /**
     * Same five BasePresenter fields as the other presenters.
     */
    private UpdateEmailPresenter injectUpdateEmailPresenter(UpdateEmailPresenter instance) {
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(
                instance, providesCacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(
                instance, providesMockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, providesMockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(
                instance, providesCmsServiceProvider.get());
        return instance;
    }

    /**
     * Same base steps, then the presenter and two direct repository fields.
     */
    private UpdateEmailActivity injectUpdateEmailActivity(UpdateEmailActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        UpdateEmailActivity_MembersInjector.injectPresenter(instance, getUpdateEmailPresenter());
        // These direct fields are filled after the presenter. Code that runs during presenter
        // injection cannot see them yet.
        UpdateEmailActivity_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        UpdateEmailActivity_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        return instance;
    }

    /**
     * Same five BasePresenter fields as the other presenters.
     */
    private PromotionalEmailPresenter injectPromotionalEmailPresenter(
            PromotionalEmailPresenter instance) {
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(
                instance, providesCacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(
                instance, providesMockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, providesMockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(
                instance, providesCmsServiceProvider.get());
        return instance;
    }

    /**
     * Same base steps, then the presenter and a direct TempDataRepository.
     */
    private PromotionalEmailActivity injectPromotionalEmailActivity(
            PromotionalEmailActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        PromotionalEmailActivity_MembersInjector.injectPresenter(
                instance, getPromotionalEmailPresenter());
        // Besides the Lazy held by the base class, TempDataRepository is fetched here at injection
        // time.
        PromotionalEmailActivity_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        return instance;
    }

    /**
     * Same five BasePresenter fields as the other presenters.
     */
    private LineSettingsResetVMPasswordPresenter injectLineSettingsResetVMPasswordPresenter(
            LineSettingsResetVMPasswordPresenter instance) {
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(
                instance, providesCacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(
                instance, providesMockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, providesMockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(
                instance, providesCmsServiceProvider.get());
        return instance;
    }

    /**
     * Only the base steps and the presenter. This activity gets no direct repository fields of its
     * own.
     */
    private LineSettingsResetVMPasswordActivity injectLineSettingsResetVMPasswordActivity(
            LineSettingsResetVMPasswordActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        LineSettingsResetVMPasswordActivity_MembersInjector.injectPresenter(
                instance, getLineSettingsResetVMPasswordPresenter());
        return instance;
    }

    /**
     * Same five BasePresenter fields as the other presenters.
     */
    private UpdateEmailPinCheckPresenter injectUpdateEmailPinCheckPresenter(
            UpdateEmailPinCheckPresenter instance) {
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(
                instance, providesCacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(
                instance, providesMockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, providesMockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(
                instance, providesCmsServiceProvider.get());
        return instance;
    }

    /**
     * Same base steps, then the presenter and a direct StringsRepository.
     */
    private UpdateEmailPinCheckActivity injectUpdateEmailPinCheckActivity(
            UpdateEmailPinCheckActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        UpdateEmailPinCheckActivity_MembersInjector.injectPresenter(
                instance, getUpdateEmailPinCheckPresenter());
        UpdateEmailPinCheckActivity_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        return instance;
    }

    /**
     * Same five BasePresenter fields as the other presenters.
     */
    private PromotionalEmailPinCheckPresenter injectPromotionalEmailPinCheckPresenter(
            PromotionalEmailPinCheckPresenter instance) {
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(
                instance, providesCacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(
                instance, providesMockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, providesMockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(
                instance, providesCmsServiceProvider.get());
        return instance;
    }

    /**
     * Same base steps, then the presenter and a direct StringsRepository.
     */
    private PromotionalEmailPinCheckActivity injectPromotionalEmailPinCheckActivity(
            PromotionalEmailPinCheckActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        PromotionalEmailPinCheckActivity_MembersInjector.injectPresenter(
                instance, getPromotionalEmailPinCheckPresenter());
        PromotionalEmailPinCheckActivity_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        return instance;
    }

    /**
     * List items are not activities. They get no analytics, notifier or Lazy wrappers, only the
     * fields their own injector declares, all fetched at injection time.
     */
    private AccountHomeLineItem injectAccountHomeLineItem(AccountHomeLineItem instance) {
        AccountHomeLineItem_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        return instance;
    }

    /**
     * Both repositories are taken with get() when the item is filled, not deferred.
     */
    private LineDetailsUsageItem injectLineDetailsUsageItem(LineDetailsUsageItem instance) {
        LineDetailsUsageItem_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        LineDetailsUsageItem_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        return instance;
    }

    /**
     * Same five BasePresenter fields as the other presenters.
     */
    private ReferAFriendPresenter injectReferAFriendPresenter(ReferAFriendPresenter instance) {
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(
                instance, providesCacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(
                instance, providesMockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, providesMockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(
                instance, providesCmsServiceProvider.get());
        return instance;
    }

    /**
     * Same base steps, then the presenter and a direct TempDataRepository.
     */
    private ReferAFriendActivity injectReferAFriendActivity(ReferAFriendActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        ReferAFriendActivity_MembersInjector.injectPresenter(instance, getReferAFriendPresenter());
        // This is fetched with get() after the presenter is set, alongside the Lazy the base class
        // already holds.
        ReferAFriendActivity_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        return instance;
    }
}
