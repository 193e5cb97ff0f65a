package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BaseFragmentActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.forgot.stepthree.ForgotCredentialsStepThreeFragment;
import com.cyvivik.acctmgt.forgot.stepthree.ForgotCredentialsStepThreeFragment_MembersInjector;
import com.cyvivik.acctmgt.forgot.stepthree.ForgotCredentialsStepThreePresenter;
import com.cyvivik.acctmgt.forgot.steptwo.ForgotCredentialsStepTwoFragment;
import com.cyvivik.acctmgt.forgot.steptwo.ForgotCredentialsStepTwoFragment_MembersInjector;
import com.cyvivik.acctmgt.onboarding.OnboardingActivity;
import com.cyvivik.acctmgt.onboarding.OnboardingActivity_MembersInjector;
import com.cyvivik.acctmgt.onboarding.OnboardingPresenter;
import com.cyvivik.acctmgt.pay.credit.amount.InsufficientPaymentAmountActivity;
import com.cyvivik.acctmgt.pay.credit.amount.InsufficientPaymentAmountActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.amount.InsufficientPaymentAmountPresenter;
import com.cyvivik.acctmgt.pay.credit.amount.InsufficientPaymentAmountPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountPresenter;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.off.PaymentAutoPayOffActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.off.PaymentAutoPayOffActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.off.PaymentAutoPayOffPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.off.PaymentAutoPayOffPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.confirm.PaymentConfirmationActivity;
import com.cyvivik.acctmgt.pay.credit.confirm.PaymentConfirmationActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.confirm.PaymentConfirmationPresenter;
import com.cyvivik.acctmgt.pay.credit.confirm.PaymentConfirmationPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.pay.credit.info.PaymentInformationActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.info.PaymentInformationPresenter;
import com.cyvivik.acctmgt.pay.credit.info.PaymentInformationPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.pay.credit.review.PaymentReviewActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.review.PaymentReviewPresenter;
import com.cyvivik.acctmgt.pay.refill.validate.PaymentsRefillValidateActivity;
import com.cyvivik.acctmgt.pay.refill.validate.PaymentsRefillValidateActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.refill.validate.PaymentsRefillValidatePresenter;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements AppComponent by filling the injected fields of objects it does not create. Each
 * inject method takes an already built instance, sets its fields in place and returns the same
 * reference.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to the analytics factory on every injection, so it must be assigned before any inject
   * method runs. None of these methods checks it for null.
   */
  private AppModule appModule;

  /**
   * Handed out both eagerly through get() and wrapped by DoubleCheck.lazy. The two forms can reach
   * the same object only if this provider returns one shared instance.
   */
  private Provider<StringsRepository> providesStringsRepositoryProvider;

  private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;

  private Provider<TempDataRepository> providesTempDataRepositoryProvider;

  /**
   * Despite its name, this provider supplies the MessageNotifier.
   */
  private Provider<MessageNotifier> providesSoundFactoryProvider;

  private Provider<CmsService> providesCmsServiceProvider;

  private Provider<CacheStore> providesCacheStoreProvider;

  private Provider<MockInjector> providesMockInjectorProvider;

  private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;

  /**
   * Base fragment fields are set first, then the fragment's own fields. Reordering is harmless
   * only while the two injectors write separate fields.
   */
  private ForgotCredentialsStepTwoFragment injectForgotCredentialsStepTwoFragment(
      ForgotCredentialsStepTwoFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    // Analytics is not held in a provider field. The module method is called again for each object
    // injected.
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    // DoubleCheck.lazy wraps the provider so that get() is not called until first use. The value
    // is then cached, so later uses return the same object even if the provider is unscoped.
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    // The presenter comes from its getter at injection time. The fragment keeps that reference for
    // its lifetime.
    ForgotCredentialsStepTwoFragment_MembersInjector.injectPresenter(
        instance, getForgotCredentialsStepTwoPresenter());
    // This field gets an eager get(), separate from the lazy base field set above. Both resolve
    // through the same provider.
    ForgotCredentialsStepTwoFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only the five BasePresenter fields, with no subclass-specific injection.
   */
  private ForgotCredentialsStepThreePresenter injectForgotCredentialsStepThreePresenter(
      ForgotCredentialsStepThreePresenter instance) {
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
   * Same sequence as the step-two fragment: four base fields, then the presenter and an eager
   * strings repository.
   */
  private ForgotCredentialsStepThreeFragment injectForgotCredentialsStepThreeFragment(
      ForgotCredentialsStepThreeFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    ForgotCredentialsStepThreeFragment_MembersInjector.injectPresenter(
        instance, getForgotCredentialsStepThreePresenter());
    ForgotCredentialsStepThreeFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only BasePresenter fields are set here. Every presenter injection in this class begins with
   * the same five calls in the same order.
   */
  private OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter instance) {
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
   * Uses the fragment-activity base injector. Unlike BaseActivity, it receives strings and temp
   * data eagerly rather than through Lazy.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    // Runs last, so every base field is already set by the time the presenter is assigned.
    OnboardingActivity_MembersInjector.injectPresenter(instance, getOnboardingPresenter());
    return instance;
  }

  /**
   * Sets the base presenter fields, then a second temp-data field declared on
   * PaymentAmountPresenter itself.
   */
  private PaymentAmountPresenter injectPaymentAmountPresenter(PaymentAmountPresenter instance) {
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
    // This is a separate get() from the base call above. The two fields hold one object only if
    // the provider is scoped; otherwise they can diverge.
    PaymentAmountPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BaseActivity receives strings and temp data as Lazy, while the activity's own strings field is
   * filled eagerly below.
   */
  private PaymentAmountActivity injectPaymentAmountActivity(PaymentAmountActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    // Lazy access means the repository is created on first use, not during injection.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    // The presenter getter runs after all base fields are set. Injecting the presenter earlier
    // would not change the result, because nothing here reads the activity's fields.
    PaymentAmountActivity_MembersInjector.injectPresenter(instance, getPaymentAmountPresenter());
    PaymentAmountActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Same shape as the payment amount presenter: five base fields plus a subclass temp-data field
   * fetched with its own get().
   */
  private InsufficientPaymentAmountPresenter injectInsufficientPaymentAmountPresenter(
      InsufficientPaymentAmountPresenter instance) {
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
    // A second fetch of temp data for the subclass field, independent of the base field.
    InsufficientPaymentAmountPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * The base fields use Lazy for strings and temp data; the subclass strings field is eager.
   */
  private InsufficientPaymentAmountActivity injectInsufficientPaymentAmountActivity(
      InsufficientPaymentAmountActivity instance) {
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
    InsufficientPaymentAmountActivity_MembersInjector.injectPresenter(
        instance, getInsufficientPaymentAmountPresenter());
    InsufficientPaymentAmountActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Five base fields, then the presenter's own temp-data field.
   */
  private PaymentInformationPresenter injectPaymentInformationPresenter(
      PaymentInformationPresenter instance) {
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
    PaymentInformationPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Follows the same base-then-subclass order as the other payment activities.
   */
  private PaymentInformationActivity injectPaymentInformationActivity(
      PaymentInformationActivity instance) {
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
    PaymentInformationActivity_MembersInjector.injectPresenter(
        instance, getPaymentInformationPresenter());
    PaymentInformationActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * This presenter has no subclass temp-data field, so only the five base fields are set.
   */
  private PaymentReviewPresenter injectPaymentReviewPresenter(PaymentReviewPresenter instance) {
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
   * Same injection sequence as the other payment activities.
   */
  private PaymentReviewActivity injectPaymentReviewActivity(PaymentReviewActivity instance) {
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
    PaymentReviewActivity_MembersInjector.injectPresenter(instance, getPaymentReviewPresenter());
    PaymentReviewActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * The base fields are set, then the subclass temp-data field from its own get().
   */
  private PaymentConfirmationPresenter injectPaymentConfirmationPresenter(
      PaymentConfirmationPresenter instance) {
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
    PaymentConfirmationPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * The activity ends up with a Lazy and an eager reference for strings, both from one provider.
   */
  private PaymentConfirmationActivity injectPaymentConfirmationActivity(
      PaymentConfirmationActivity instance) {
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
    PaymentConfirmationActivity_MembersInjector.injectPresenter(
        instance, getPaymentConfirmationPresenter());
    PaymentConfirmationActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Five base fields plus the subclass temp-data field, matching the other payment presenters.
   */
  private PaymentAutoPayOffPresenter injectPaymentAutoPayOffPresenter(
      PaymentAutoPayOffPresenter instance) {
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
    PaymentAutoPayOffPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Base fields first, then the presenter and an eager strings repository.
   */
  private PaymentAutoPayOffActivity injectPaymentAutoPayOffActivity(
      PaymentAutoPayOffActivity instance) {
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
    PaymentAutoPayOffActivity_MembersInjector.injectPresenter(
        instance, getPaymentAutoPayOffPresenter());
    PaymentAutoPayOffActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the base presenter fields are set. No subclass injection follows.
   */
  private PaymentsRefillValidatePresenter injectPaymentsRefillValidatePresenter(
      PaymentsRefillValidatePresenter instance) {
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
   * This activity sets no subclass strings field, so strings are reachable only through the lazy
   * base field.
   */
  private PaymentsRefillValidateActivity injectPaymentsRefillValidateActivity(
      PaymentsRefillValidateActivity instance) {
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
    // The presenter is the sole subclass field injected here.
    PaymentsRefillValidateActivity_MembersInjector.injectPresenter(
        instance, getPaymentsRefillValidatePresenter());
    return instance;
  }
}
