package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.billing.BillingHistoryPresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.modal.DynamicModalActivity_MembersInjector;
import com.cyvivik.acctmgt.modal.DynamicModalPresenter;
import com.cyvivik.acctmgt.modal.ModalActivity;
import com.cyvivik.acctmgt.modal.ModalActivity_MembersInjector;
import com.cyvivik.acctmgt.modal.ModalPresenter;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesActivity_MembersInjector;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesConfirmationActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesConfirmationActivity_MembersInjector;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesConfirmationPresenter;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesPresenter;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesReviewActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesReviewActivity_MembersInjector;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesReviewPresenter;
import com.cyvivik.acctmgt.pending.changes.PendingChangesPinActivity;
import com.cyvivik.acctmgt.pending.changes.PendingChangesPinActivity_MembersInjector;
import com.cyvivik.acctmgt.pending.changes.PendingChangesPinPresenter;
import com.cyvivik.acctmgt.settings.SettingsActivity;
import com.cyvivik.acctmgt.settings.SettingsActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.SettingsPresenter;
import com.cyvivik.acctmgt.settings.SettingsPresenter_MembersInjector;
import com.cyvivik.acctmgt.settings.line.LineSettingsHomeActivity;
import com.cyvivik.acctmgt.settings.line.LineSettingsHomeActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.line.LineSettingsHomePresenter;
import com.cyvivik.acctmgt.settings.videopt.abr.VideoOptimizationABRActivity;
import com.cyvivik.acctmgt.settings.videopt.abr.VideoOptimizationABRActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.videopt.abr.VideoOptimizationABRPresenter;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity_MembersInjector;
import com.cyvivik.acctmgt.util.select.SelectCtnPresenter;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wires activities and their presenters by setting their injected fields through Dagger's static
 * MembersInjector helpers. Each injectX method fills an already constructed object in place and
 * returns that same reference. The provider fields and appModule must be assigned before any of
 * these methods runs, or the first get() or module call throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every injection queries these providers again. Whether two objects share one repository or
   * cache therefore depends on how each provider is scoped, not on this class.
   */
  private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;
  private Provider<CacheStore> providesCacheStoreProvider;
  private Provider<MockInjector> providesMockInjectorProvider;
  private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;
  private Provider<CmsService> providesCmsServiceProvider;
  private Provider<StringsRepository> providesStringsRepositoryProvider;
  private Provider<TempDataRepository> providesTempDataRepositoryProvider;
  /**
   * Supplies the MessageNotifier set on every activity that receives the BaseActivity fields
   * below.
   */
  private Provider<MessageNotifier> providesSoundFactoryProvider;
  /**
   * Read on every activity injection to obtain FirebaseAnalytics through the module's proxy
   * method. This class keeps no copy of the result, so each activity gets whatever that call
   * returns at that moment.
   */
  private AppModule appModule;

  /**
   * Presenters receive only the five BasePresenter fields, always in this order: temp data, cache
   * store, mock injector, mock log injector, CMS service. The same sequence is repeated in every
   * presenter method below, so a new BasePresenter field must be added to each of them.
   */
  private LineSettingsHomePresenter injectLineSettingsHomePresenter(
      LineSettingsHomePresenter instance) {
    // Presenter dependencies are fetched eagerly at injection time, unlike the Lazy-wrapped
    // repositories handed to activities.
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
   * BaseActivity fields are set first, then the activity's own fields, starting with its
   * presenter. If the presenter getter throws, the base fields stay set and the activity's own
   * fields stay unset.
   */
  private LineSettingsHomeActivity injectLineSettingsHomeActivity(
      LineSettingsHomeActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy fetches nothing now. The first Lazy.get() asks the provider once, and later
    // calls return that cached value, even across threads. Each injection builds a new Lazy, so
    // the caching is per activity instance.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    // The presenter getter runs inside activity injection, so whatever it does happens before this
    // method returns the activity.
    LineSettingsHomeActivity_MembersInjector.injectPresenter(
        instance, getLineSettingsHomePresenter());
    return instance;
  }

  private VideoOptimizationABRPresenter injectVideoOptimizationABRPresenter(
      VideoOptimizationABRPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private VideoOptimizationABRActivity injectVideoOptimizationABRActivity(
      VideoOptimizationABRActivity instance) {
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
    VideoOptimizationABRActivity_MembersInjector.injectPresenter(
        instance, getVideoOptimizationABRPresenter());
    // This activity also gets StringsRepository and TempDataRepository eagerly in its own fields,
    // alongside the Lazy copies held by the base class. Both paths use the same providers, so they
    // refer to one object only if those providers return a shared instance.
    VideoOptimizationABRActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    VideoOptimizationABRActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  private ManagePendingChangesPresenter injectManagePendingChangesPresenter(
      ManagePendingChangesPresenter instance) {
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
   * Same base sequence as the other activities. After the presenter, it adds its own eager
   * StringsRepository and CacheStore fields.
   */
  private ManagePendingChangesActivity injectManagePendingChangesActivity(
      ManagePendingChangesActivity instance) {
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
    ManagePendingChangesActivity_MembersInjector.injectPresenter(
        instance, getManagePendingChangesPresenter());
    // This get() is separate from the Lazy given to the base field above. The two may resolve to
    // different objects unless the provider is shared.
    ManagePendingChangesActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    ManagePendingChangesActivity_MembersInjector.injectCacheStore(
        instance, providesCacheStoreProvider.get());
    return instance;
  }

  private ManagePendingChangesReviewPresenter injectManagePendingChangesReviewPresenter(
      ManagePendingChangesReviewPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  private ManagePendingChangesReviewActivity injectManagePendingChangesReviewActivity(
      ManagePendingChangesReviewActivity instance) {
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
    ManagePendingChangesReviewActivity_MembersInjector.injectPresenter(
        instance, getManagePendingChangesReviewPresenter());
    return instance;
  }

  private ManagePendingChangesConfirmationPresenter
      injectManagePendingChangesConfirmationPresenter(
          ManagePendingChangesConfirmationPresenter instance) {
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
   * Mirrors the activity above: base fields, presenter, then its own StringsRepository and
   * CacheStore.
   */
  private ManagePendingChangesConfirmationActivity injectManagePendingChangesConfirmationActivity(
      ManagePendingChangesConfirmationActivity instance) {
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
    ManagePendingChangesConfirmationActivity_MembersInjector.injectPresenter(
        instance, getManagePendingChangesConfirmationPresenter());
    ManagePendingChangesConfirmationActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    ManagePendingChangesConfirmationActivity_MembersInjector.injectCacheStore(
        instance, providesCacheStoreProvider.get());
    return instance;
  }

  private PendingChangesPinPresenter injectPendingChangesPinPresenter(
      PendingChangesPinPresenter instance) {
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
   * Base fields and presenter, plus one eager StringsRepository for the activity's own field.
   */
  private PendingChangesPinActivity injectPendingChangesPinActivity(
      PendingChangesPinActivity instance) {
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
    PendingChangesPinActivity_MembersInjector.injectPresenter(
        instance, getPendingChangesPinPresenter());
    PendingChangesPinActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Besides the five BasePresenter fields, SettingsPresenter has its own CacheStore and
   * MockInjector fields, which are set afterwards.
   */
  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    // CacheStore and MockInjector each go in twice: once into the BasePresenter field and again
    // into the subclass field. Each is its own get(), so both fields hold the same object only
    // when the provider returns a shared instance.
    SettingsPresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    SettingsPresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    return instance;
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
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
    SettingsActivity_MembersInjector.injectPresenter(instance, getSettingsPresenter());
    // Same two-call pattern for SharedPreferencesRepository. The base field is filled above and
    // the subclass field by this separate get().
    SettingsActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  private ModalPresenter injectModalPresenter(ModalPresenter instance) {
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
   * Only the presenter is set here. None of the BaseActivity_MembersInjector calls made for the
   * other activities run, so analytics, preferences, strings, temp data and notifier fields
   * receive nothing from this method.
   */
  private ModalActivity injectModalActivity(ModalActivity instance) {
    ModalActivity_MembersInjector.injectPresenter(instance, getModalPresenter());
    return instance;
  }

  private DynamicModalPresenter injectDynamicModalPresenter(DynamicModalPresenter instance) {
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
   * Full base sequence, then only the presenter; this activity gets no extra repositories of its
   * own.
   */
  private DynamicModalActivity injectDynamicModalActivity(DynamicModalActivity instance) {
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
    DynamicModalActivity_MembersInjector.injectPresenter(instance, getDynamicModalPresenter());
    return instance;
  }

  private SelectCtnPresenter injectSelectCtnPresenter(SelectCtnPresenter instance) {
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
   * Base fields, then presenter, then its own eager StringsRepository and CacheStore. The order
   * matches the other activities that take extra fields.
   */
  private SelectCtnActivity injectSelectCtnActivity(SelectCtnActivity instance) {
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
    SelectCtnActivity_MembersInjector.injectPresenter(instance, getSelectCtnPresenter());
    SelectCtnActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    SelectCtnActivity_MembersInjector.injectCacheStore(
        instance, providesCacheStoreProvider.get());
    return instance;
  }

  /**
   * Sets the same five BasePresenter fields, in the same order, as every other presenter here.
   */
  private BillingHistoryPresenter injectBillingHistoryPresenter(BillingHistoryPresenter instance) {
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
