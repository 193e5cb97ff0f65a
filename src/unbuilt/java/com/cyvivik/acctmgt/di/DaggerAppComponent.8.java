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
import com.cyvivik.acctmgt.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.pin.PaymentAutoPayOffPinActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.pin.PaymentAutoPayOffPinActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.pin.PaymentAutoPayOffPinPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.pin.PaymentAutoPayOffPinPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.refill.confirmation.PaymentRefillConfirmationPresenter;
import com.cyvivik.acctmgt.pay.refill.confirmation.PaymentsRefillConfirmationActivity;
import com.cyvivik.acctmgt.pay.refill.confirmation.PaymentsRefillConfirmationActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.refill.submit.PaymentsRefillSubmitActivity;
import com.cyvivik.acctmgt.pay.refill.submit.PaymentsRefillSubmitActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.refill.submit.PaymentsRefillSubmitPresenter;
import com.cyvivik.acctmgt.settings.autopay.landing.AutoPayLandingActivity;
import com.cyvivik.acctmgt.settings.autopay.landing.AutoPayLandingActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.autopay.landing.AutoPayLandingPresenter;
import com.cyvivik.acctmgt.settings.autopay.turnOff.confirm.AutoPayTurnOffConfirmActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOff.confirm.AutoPayTurnOffConfirmActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.autopay.turnOff.confirm.AutoPayTurnOffConfirmPresenter;
import com.cyvivik.acctmgt.settings.autopay.turnOn.auth.AutoPayTurnOnAuthActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOn.auth.AutoPayTurnOnAuthActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.autopay.turnOn.auth.AutoPayTurnOnAuthPresenter;
import com.cyvivik.acctmgt.settings.autopay.turnOn.confirm.AutoPayTurnOnConfirmActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOn.confirm.AutoPayTurnOnConfirmActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.autopay.turnOn.confirm.AutoPayTurnOnConfirmPresenter;
import com.cyvivik.acctmgt.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.autopay.turnOn.info.AutoPayTurnOnInformationPresenter;
import com.cyvivik.acctmgt.settings.autopay.turnOn.pin.AutoPayPinCheckActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOn.pin.AutoPayPinCheckActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.autopay.turnOn.pin.AutoPayPinCheckPresenter;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the fields of each payment and autopay screen and presenter. Every inject method sets
 * base-class members before the subclass's own, so a subclass write to the same member lands last
 * and wins.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every activity injector passes this module to the analytics factory, so it must be set before
   * the first activity is injected.
   */
  private AppModule appModule;

  /**
   * Each inject method calls get() on these providers once per target. Two targets share an
   * instance only if the provider behind the field returns the same one each time.
   */
  private Provider<CacheStore> providesCacheStoreProvider;
  private Provider<CmsService> providesCmsServiceProvider;

  private Provider<MockInjector> providesMockInjectorProvider;
  private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;
  private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;
  private Provider<MessageNotifier> providesSoundFactoryProvider;
  private Provider<StringsRepository> providesStringsRepositoryProvider;
  private Provider<TempDataRepository> providesTempDataRepositoryProvider;

  /**
   * Presenters take every dependency eagerly via get(), unlike activities, which take strings and
   * temp data as Lazy.
   */
  private PaymentsRefillSubmitPresenter injectPaymentsRefillSubmitPresenter(
      PaymentsRefillSubmitPresenter instance) {
    // This get() runs now, so the temp data repository is resolved while the presenter is being
    // injected.
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Sets the base-activity members first, then the presenter and the screen's own strings
   * repository.
   */
  private PaymentsRefillSubmitActivity injectPaymentsRefillSubmitActivity(
      PaymentsRefillSubmitActivity instance) {
    // This calls the module method directly with no provider in between, so each injection takes
    // whatever that method returns on that call.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first access only and
    // returns that value from then on. Nothing is resolved here.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    // The MessageNotifier comes from the provider field named providesSoundFactoryProvider.
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    // The presenter is set only after every base member, so the activity's base fields are already
    // filled when it arrives.
    PaymentsRefillSubmitActivity_MembersInjector.injectPresenter(
        instance, getPaymentsRefillSubmitPresenter());
    // This eager get() is separate from the Lazy wrapper passed above. The activity holds two
    // references that are the same object only if the provider returns one instance.
    PaymentsRefillSubmitActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Same base-presenter members, in the same order, as the refill submit presenter.
   */
  private PaymentRefillConfirmationPresenter injectPaymentRefillConfirmationPresenter(
      PaymentRefillConfirmationPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * This screen receives no strings repository of its own beyond the Lazy one from the base class.
   */
  private PaymentsRefillConfirmationActivity injectPaymentsRefillConfirmationActivity(
      PaymentsRefillConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    PaymentsRefillConfirmationActivity_MembersInjector.injectPresenter(
        instance, getPaymentRefillConfirmationPresenter());
    return instance;
  }

  /**
   * Base-presenter members only. The landing presenter gets nothing extra.
   */
  private AutoPayLandingPresenter injectAutoPayLandingPresenter(AutoPayLandingPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Same layout as the other activities: base members, then the presenter, then the direct strings
   * repository.
   */
  private AutoPayLandingActivity injectAutoPayLandingActivity(AutoPayLandingActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    AutoPayLandingActivity_MembersInjector.injectPresenter(
        instance, getAutoPayLandingPresenter());
    AutoPayLandingActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Base-presenter members only, taken eagerly from the shared providers.
   */
  private AutoPayPinCheckPresenter injectAutoPayPinCheckPresenter(AutoPayPinCheckPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * The PIN check activity gets both a Lazy and an eager strings repository from the same
   * provider.
   */
  private AutoPayPinCheckActivity injectAutoPayPinCheckActivity(AutoPayPinCheckActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    AutoPayPinCheckActivity_MembersInjector.injectPresenter(
        instance, getAutoPayPinCheckPresenter());
    AutoPayPinCheckActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Base-presenter members only.
   */
  private AutoPayTurnOffConfirmPresenter injectAutoPayTurnOffConfirmPresenter(
      AutoPayTurnOffConfirmPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Like the refill confirmation screen, this activity gets only the presenter beyond the base
   * members.
   */
  private AutoPayTurnOffConfirmActivity injectAutoPayTurnOffConfirmActivity(
      AutoPayTurnOffConfirmActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    AutoPayTurnOffConfirmActivity_MembersInjector.injectPresenter(
        instance, getAutoPayTurnOffConfirmPresenter());
    return instance;
  }

  /**
   * Base-presenter members only.
   */
  private AutoPayTurnOnInformationPresenter injectAutoPayTurnOnInformationPresenter(
      AutoPayTurnOnInformationPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Base members first, then the presenter, then the strings repository.
   */
  private AutoPayTurnOnInformationActivity injectAutoPayTurnOnInformationActivity(
      AutoPayTurnOnInformationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    AutoPayTurnOnInformationActivity_MembersInjector.injectPresenter(
        instance, getAutoPayTurnOnInformationPresenter());
    AutoPayTurnOnInformationActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Base-presenter members only.
   */
  private AutoPayTurnOnAuthPresenter injectAutoPayTurnOnAuthPresenter(
      AutoPayTurnOnAuthPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Here the strings repository is injected before the presenter, the reverse of the other
   * activities. Both still come after all base members.
   */
  private AutoPayTurnOnAuthActivity injectAutoPayTurnOnAuthActivity(AutoPayTurnOnAuthActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    // Eager get(), independent of the Lazy strings repository set on the base class above.
    AutoPayTurnOnAuthActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    AutoPayTurnOnAuthActivity_MembersInjector.injectPresenter(
        instance, getAutoPayTurnOnAuthPresenter());
    return instance;
  }

  /**
   * Base-presenter members only.
   */
  private AutoPayTurnOnConfirmPresenter injectAutoPayTurnOnConfirmPresenter(
      AutoPayTurnOnConfirmPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Base members first, then the presenter, then the strings repository.
   */
  private AutoPayTurnOnConfirmActivity injectAutoPayTurnOnConfirmActivity(
      AutoPayTurnOnConfirmActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    AutoPayTurnOnConfirmActivity_MembersInjector.injectPresenter(
        instance, getAutoPayTurnOnConfirmPresenter());
    AutoPayTurnOnConfirmActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * This presenter receives the temp data repository twice: once through the base injector and
   * once through its own.
   */
  private PaymentAutoPayOffPinPresenter injectPaymentAutoPayOffPinPresenter(
      PaymentAutoPayOffPinPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    // This runs after the base injection and makes a second get() on the same provider. The two
    // references match only if the provider returns one instance.
    PaymentAutoPayOffPinPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Base members first, then the presenter, then the strings repository.
   */
  private PaymentAutoPayOffPinActivity injectPaymentAutoPayOffPinActivity(
      PaymentAutoPayOffPinActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    PaymentAutoPayOffPinActivity_MembersInjector.injectPresenter(
        instance, getPaymentAutoPayOffPinPresenter());
    PaymentAutoPayOffPinActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Like the autopay-off PIN presenter, this one also gets a second temp data repository through
   * its own injector.
   */
  private PaymentAutoPayOffAuthorizationPresenter injectPaymentAutoPayOffAuthorizationPresenter(
      PaymentAutoPayOffAuthorizationPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    // This runs after the base-class write. If both injectors target the same member, this value
    // is the one that remains.
    PaymentAutoPayOffAuthorizationPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }
}
