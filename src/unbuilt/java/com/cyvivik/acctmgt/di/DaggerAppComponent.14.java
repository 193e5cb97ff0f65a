package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.charges.TaxChargesDetailActivity;
import com.cyvivik.acctmgt.charges.TaxChargesDetailActivity_MembersInjector;
import com.cyvivik.acctmgt.charges.TaxChargesDetailPresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailActivity;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailPresenter;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.checkout.confirmation.MastCheckoutConfirmationActivity;
import com.cyvivik.acctmgt.mast.checkout.confirmation.MastCheckoutConfirmationActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.checkout.confirmation.MastCheckoutConfirmationPresenter;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentActivity;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentPresenter;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsActivity;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsPresenter;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsPresenter_MembersInjector;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity_MembersInjector;
import com.cyvivik.acctmgt.unlock.PhoneUnlockPresenter;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the injectable fields of the checkout, autopay-off, charges, tax-charges and phone-unlock
 * screens and their presenters. Every inject method sets fields on the instance it is given and
 * returns that same instance, so a caller can inject and keep using it in one expression.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Used by every activity injector for the Firebase Analytics value, so it must be assigned
   * before any inject method runs.
   */
  private AppModule appModule;

  /**
   * Read in two ways below. Presenter and subclass fields get it eagerly with get(), while the
   * BaseActivity field wraps it in DoubleCheck.lazy. The two paths differ in when this provider is
   * first asked. Whether they yield the same object depends on how this provider was built.
   */
  private Provider<TempDataRepository> providesTempDataRepositoryProvider;

  private Provider<CacheStore> providesCacheStoreProvider;

  private Provider<MockInjector> providesMockInjectorProvider;

  private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;

  private Provider<CmsService> providesCmsServiceProvider;

  private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;

  private Provider<StringsRepository> providesStringsRepositoryProvider;

  /**
   * Yields the MessageNotifier that every activity receives through BaseActivity.
   */
  private Provider<MessageNotifier> providesSoundFactoryProvider;

  /**
   * Activity injectors set the BaseActivity members first and their own members after. A subclass
   * member is therefore assigned only once the base fields are filled.
   */
  private MastCheckoutReviewActivity injectMastCheckoutReviewActivity(
      MastCheckoutReviewActivity instance) {
    // Calls the module directly each time rather than going through a stored Provider. Each
    // injected activity triggers one call to the module method.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy yields a Lazy that asks the provider on its first get() and keeps that
    // result for later calls. The strings repository is not resolved until the activity first
    // reads it.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    // The presenter comes from its getter during injection, after all base members are set.
    MastCheckoutReviewActivity_MembersInjector.injectMPresenter(
        instance, getMastCheckoutReviewPresenter());
    // The same type was already handed to BaseActivity as a Lazy. This eager get() resolves the
    // provider during injection even if the lazy field is never read.
    MastCheckoutReviewActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Presenters receive the five BasePresenter members in a fixed order: temp data, cache store,
   * the two mock injectors, then the CMS service. This presenter has no members of its own.
   */
  private MastCheckoutConfirmationPresenter injectMastCheckoutConfirmationPresenter(
      MastCheckoutConfirmationPresenter instance) {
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
   * Here the subclass temp data repository is set before the presenter, the reverse of the review
   * activity's order.
   */
  private MastCheckoutConfirmationActivity injectMastCheckoutConfirmationActivity(
      MastCheckoutConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    MastCheckoutConfirmationActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    MastCheckoutConfirmationActivity_MembersInjector.injectPresenter(
        instance, getMastCheckoutConfirmationPresenter());
    return instance;
  }

  /**
   * Temp data is requested twice, once for the BasePresenter field and once for the subclass
   * field. Each is a separate get() on the provider.
   */
  private CheckoutPaymentPresenter injectCheckoutPaymentPresenter(
      CheckoutPaymentPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    CheckoutPaymentPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Strings are set twice: lazily on BaseActivity and eagerly on the subclass field after the
   * presenter.
   */
  private CheckoutPaymentActivity injectCheckoutPaymentActivity(CheckoutPaymentActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    // The presenter getter runs before the subclass strings repository is set.
    CheckoutPaymentActivity_MembersInjector.injectPresenter(instance, getCheckoutPaymentPresenter());
    CheckoutPaymentActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Base members first, then the presenter's own temp data repository through a second get().
   */
  private TermsConditionsPresenter injectTermsConditionsPresenter(
      TermsConditionsPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    TermsConditionsPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the base members and the presenter. This activity has no other members of its own.
   */
  private TermsConditionsActivity injectTermsConditionsActivity(TermsConditionsActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    TermsConditionsActivity_MembersInjector.injectPresenter(instance, getTermsConditionsPresenter());
    return instance;
  }

  /**
   * Same shape as the other presenters with a subclass temp data field. It receives base members,
   * then its own repository.
   */
  private AutoPayOffAuthorizationPresenter injectAutoPayOffAuthorizationPresenter(
      AutoPayOffAuthorizationPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    AutoPayOffAuthorizationPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Base members, then the authorization presenter. No further subclass fields.
   */
  private AutoPayOffAuthorizationActivity injectAutoPayOffAuthorizationActivity(
      AutoPayOffAuthorizationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    AutoPayOffAuthorizationActivity_MembersInjector.injectPresenter(
        instance, getAutoPayOffAuthorizationPresenter());
    return instance;
  }

  /**
   * Base members, then the subclass temp data repository from a separate get().
   */
  private AutoPayOffEnrollmentPresenter injectAutoPayOffEnrollmentPresenter(
      AutoPayOffEnrollmentPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    AutoPayOffEnrollmentPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Besides the presenter, this activity takes an eager strings repository alongside the lazy one
   * on BaseActivity.
   */
  private AutoPayOffEnrollmentActivity injectAutoPayOffEnrollmentActivity(
      AutoPayOffEnrollmentActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    AutoPayOffEnrollmentActivity_MembersInjector.injectPresenter(
        instance, getAutoPayOffEnrollmentPresenter());
    AutoPayOffEnrollmentActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Base members, then its own temp data repository.
   */
  private AutoPayOffCtnPresenter injectAutoPayOffCtnPresenter(AutoPayOffCtnPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    AutoPayOffCtnPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Base members, then the presenter from its getter.
   */
  private AutoPayOffCtnActivity injectAutoPayOffCtnActivity(AutoPayOffCtnActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    AutoPayOffCtnActivity_MembersInjector.injectPresenter(instance, getAutoPayOffCtnPresenter());
    return instance;
  }

  /**
   * Base members, then its own temp data repository.
   */
  private ChargesDetailPresenter injectChargesDetailPresenter(ChargesDetailPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    ChargesDetailPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Base members, then the charges detail presenter.
   */
  private ChargesDetailActivity injectChargesDetailActivity(ChargesDetailActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    ChargesDetailActivity_MembersInjector.injectPresenter(instance, getChargesDetailPresenter());
    return instance;
  }

  /**
   * Receives only the BasePresenter members. Unlike the other charges presenter, no subclass temp
   * data repository is set.
   */
  private TaxChargesDetailPresenter injectTaxChargesDetailPresenter(
      TaxChargesDetailPresenter instance) {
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
   * Base members, then the tax charges presenter. No other subclass fields.
   */
  private TaxChargesDetailActivity injectTaxChargesDetailActivity(
      TaxChargesDetailActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    TaxChargesDetailActivity_MembersInjector.injectPresenter(
        instance, getTaxChargesDetailPresenter());
    return instance;
  }

  /**
   * Only the five BasePresenter members. The presenter has no members of its own.
   */
  private PhoneUnlockPresenter injectPhoneUnlockPresenter(PhoneUnlockPresenter instance) {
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
   * Base members, then the phone unlock presenter from its getter.
   */
  private PhoneUnlockActivity injectPhoneUnlockActivity(PhoneUnlockActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    PhoneUnlockActivity_MembersInjector.injectPresenter(instance, getPhoneUnlockPresenter());
    return instance;
  }

}
