package com.cyvivik.acctmgt.di;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.home.HomeScreenActivity;
import com.cyvivik.acctmgt.home.HomeScreenActivity_MembersInjector;
import com.cyvivik.acctmgt.home.HomeScreenPresenter;
import com.cyvivik.acctmgt.home.HomeScreenPresenter_MembersInjector;
import com.cyvivik.acctmgt.login.support.password.multiline.MultilineSecretQuestionActivity;
import com.cyvivik.acctmgt.login.support.password.multiline.MultilineSecretQuestionActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.password.multiline.MultilineSecretQuestionPresenter;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineNewPasswordActivity;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineNewPasswordActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineNewPasswordPresenter;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordActivity;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.username.confirmation.FindUsernameConfirmationActivity;
import com.cyvivik.acctmgt.login.support.username.confirmation.FindUsernameConfirmationActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.username.confirmation.FindUsernameConfirmationPresenter;
import com.cyvivik.acctmgt.raf.tour.rafTourFragment.ReferAFriendTourFragment;
import com.cyvivik.acctmgt.raf.tour.rafTourFragment.ReferAFriendTourFragmentPresenter;
import com.cyvivik.acctmgt.raf.tour.rafTourFragment.ReferAFriendTourFragment_MembersInjector;
import com.cyvivik.acctmgt.signup.confirmation.SignUpConfirmationFragment;
import com.cyvivik.acctmgt.signup.confirmation.SignUpConfirmationFragment_MembersInjector;
import com.cyvivik.acctmgt.signup.confirmation.SignUpConfirmationPresenter;
import com.cyvivik.acctmgt.signup.newpassword.SignUpStepThreeFragment;
import com.cyvivik.acctmgt.signup.newpassword.SignUpStepThreeFragment_MembersInjector;
import com.cyvivik.acctmgt.signup.newpassword.SignUpStepThreePresenter;
import com.cyvivik.acctmgt.signup.temppassword.SignUpStepTwoFragment;
import com.cyvivik.acctmgt.signup.temppassword.SignUpStepTwoFragment_MembersInjector;
import com.cyvivik.acctmgt.signup.temppassword.SignUpStepTwoPresenter;
import com.cyvivik.acctmgt.signup.username.SignUpStepOneFragment;
import com.cyvivik.acctmgt.signup.username.SignUpStepOneFragment_MembersInjector;
import com.cyvivik.acctmgt.signup.username.SignUpStepOnePresenter;
import com.cyvivik.acctmgt.signup.username.SignUpStepOnePresenter_MembersInjector;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements AppComponent by filling activities, fragments and presenters through their
 * MembersInjector helpers. Each inject method changes the instance it is given and returns that
 * same object. It never creates a new one.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method reads this module to get FirebaseAnalytics, so it must be assigned before
   * any injection runs. Analytics comes straight from the module on each call, not through a
   * stored provider, so each screen injected causes its own module call.
   */
  private AppModule appModule;

  /**
   * These providers are asked again on every injection. Whether repeated get() calls return one
   * shared object or fresh ones depends on how each provider was built. Do not assume that two
   * fields filled from the same provider hold the same instance.
   */
  private Provider<CacheStore> providesCacheStoreProvider;

  private Provider<CmsService> providesCmsServiceProvider;

  private Provider<MockInjector> providesMockInjectorProvider;

  private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;

  private Provider<PaymentsService> providesPaymentsServiceProvider;

  private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;

  /**
   * Despite its name, this provider supplies the MessageNotifier given to activities. Fragments
   * never receive one here.
   */
  private Provider<MessageNotifier> providesSoundFactoryProvider;

  private Provider<StringsRepository> providesStringsRepositoryProvider;

  private Provider<TempDataRepository> providesTempDataRepositoryProvider;

  private Provider<UsageService> providesUsageServiceProvider;

  /**
   * Activity injection follows one order: the BaseActivity members, then the screen's own
   * presenter and fields. The steps run one after another. If a provider throws, the fields set
   * earlier stay assigned and the rest stay unset.
   */
  private SingleLineTemporaryPasswordActivity injectSingleLineTemporaryPasswordActivity(
      SingleLineTemporaryPasswordActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so it is not asked until the first Lazy.get(), and then
    // only once; that result is kept for this activity. For activities, strings and temp data are
    // deferred this way, while shared preferences and the notifier are fetched at once.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    // The presenter is obtained here, so any work done to build it happens during activity
    // injection, after the base fields are already set.
    SingleLineTemporaryPasswordActivity_MembersInjector.injectPresenter(
        instance, getSingleLineTemporaryPasswordPresenter());
    return instance;
  }

  /**
   * All presenters receive the same five BasePresenter members in this fixed order. Presenters get
   * TempDataRepository straight from the provider, not wrapped in a Lazy as activities do.
   */
  private SingleLineNewPasswordPresenter injectSingleLineNewPasswordPresenter(
      SingleLineNewPasswordPresenter instance) {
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

  private SingleLineNewPasswordActivity injectSingleLineNewPasswordActivity(
      SingleLineNewPasswordActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    SingleLineNewPasswordActivity_MembersInjector.injectPresenter(instance, getSingleLineNewPasswordPresenter());
    // The subclass keeps its own StringsRepository field, filled at once, beside the Lazy held by
    // BaseActivity. Both come from the same provider but at different times, because the Lazy only
    // resolves when first read.
    SingleLineNewPasswordActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  private FindUsernameConfirmationPresenter injectFindUsernameConfirmationPresenter(
      FindUsernameConfirmationPresenter instance) {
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

  private FindUsernameConfirmationActivity injectFindUsernameConfirmationActivity(
      FindUsernameConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    FindUsernameConfirmationActivity_MembersInjector.injectPresenter(
        instance, getFindUsernameConfirmationPresenter());
    return instance;
  }

  private MultilineSecretQuestionPresenter injectMultilineSecretQuestionPresenter(
      MultilineSecretQuestionPresenter instance) {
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

  private MultilineSecretQuestionActivity injectMultilineSecretQuestionActivity(
      MultilineSecretQuestionActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    MultilineSecretQuestionActivity_MembersInjector.injectPresenter(instance, getMultilineSecretQuestionPresenter());
    return instance;
  }

  /**
   * Besides the common base members, this presenter also has a TempDataRepository field of its
   * own.
   */
  private SignUpStepOnePresenter injectSignUpStepOnePresenter(SignUpStepOnePresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    // TempDataRepository is assigned twice: once to the BasePresenter field and again to this
    // subclass field, each through a separate provider call.
    SignUpStepOnePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Fragments differ from activities. TempDataRepository is fetched at once, not through a Lazy.
   * The base members come in a different order, with temp data first and analytics third. No
   * MessageNotifier is injected.
   */
  private SignUpStepOneFragment injectSignUpStepOneFragment(SignUpStepOneFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    // As with activities, the step presenter is obtained and assigned only after the base fragment
    // fields are set.
    SignUpStepOneFragment_MembersInjector.injectPresenter(instance, getSignUpStepOnePresenter());
    // This subclass field is filled at once, while the base fragment holds a Lazy over the same
    // provider.
    SignUpStepOneFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  private SignUpStepTwoPresenter injectSignUpStepTwoPresenter(SignUpStepTwoPresenter instance) {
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

  private SignUpStepTwoFragment injectSignUpStepTwoFragment(SignUpStepTwoFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    SignUpStepTwoFragment_MembersInjector.injectPresenter(instance, getSignUpStepTwoPresenter());
    SignUpStepTwoFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  private SignUpStepThreePresenter injectSignUpStepThreePresenter(SignUpStepThreePresenter instance) {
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

  private SignUpStepThreeFragment injectSignUpStepThreeFragment(
      SignUpStepThreeFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    SignUpStepThreeFragment_MembersInjector.injectPresenter(instance, getSignUpStepThreePresenter());
    SignUpStepThreeFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  private SignUpConfirmationPresenter injectSignUpConfirmationPresenter(
      SignUpConfirmationPresenter instance) {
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

  private SignUpConfirmationFragment injectSignUpConfirmationFragment(
      SignUpConfirmationFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    SignUpConfirmationFragment_MembersInjector.injectPresenter(instance, getSignUpConfirmationPresenter());
    SignUpConfirmationFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  private ReferAFriendTourFragmentPresenter injectReferAFriendTourFragmentPresenter(
      ReferAFriendTourFragmentPresenter instance) {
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
   * The fragment's presenter gets only the common presenter members, while the fragment itself
   * gets an extra TempDataRepository field.
   */
  private ReferAFriendTourFragment injectReferAFriendTourFragment(ReferAFriendTourFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    ReferAFriendTourFragment_MembersInjector.injectPresenter(instance, getReferAFriendTourFragmentPresenter());
    // This fragment also holds TempDataRepository in its own field, in addition to the base field
    // set at the top of this method, and each comes from its own provider call.
    ReferAFriendTourFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * The home presenter is the only presenter here that also receives UsageService and
   * PaymentsService. Both are assigned after the five common base members.
   */
  private HomeScreenPresenter injectHomeScreenPresenter(HomeScreenPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    // If either service provider throws, the presenter keeps its base members but lacks the
    // services assigned after the failing call.
    HomeScreenPresenter_MembersInjector.injectUsageService(
        instance, providesUsageServiceProvider.get());
    HomeScreenPresenter_MembersInjector.injectPaymentsService(
        instance, providesPaymentsServiceProvider.get());
    return instance;
  }

  /**
   * The home activity receives the most members of any screen. This includes several dependencies
   * the base class already holds in another form.
   */
  private HomeScreenActivity injectHomeScreenActivity(HomeScreenActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    // The presenter, with its usage and payments services, is built before the subclass repository
    // fields are assigned.
    HomeScreenActivity_MembersInjector.injectPresenter(instance, getHomeScreenPresenter());
    // HomeScreenActivity keeps its own references to strings, temp data and shared preferences,
    // apart from the base fields. Strings and temp data therefore exist twice: as a Lazy in
    // BaseActivity and as a reference fetched at once here. Shared preferences is fetched twice.
    HomeScreenActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    HomeScreenActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    HomeScreenActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    return instance;
  }
}
