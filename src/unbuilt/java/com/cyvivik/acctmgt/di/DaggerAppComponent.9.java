package com.cyvivik.acctmgt.di;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.chat.ChatActivity;
import com.cyvivik.acctmgt.chat.ChatActivity_MembersInjector;
import com.cyvivik.acctmgt.chat.ChatPresenter;
import com.cyvivik.acctmgt.chatbot.ChatBotActivity;
import com.cyvivik.acctmgt.chatbot.ChatBotActivity_MembersInjector;
import com.cyvivik.acctmgt.chatbot.ChatBotPresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.ctn.PaymentAutoPayOffCtnActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.ctn.PaymentAutoPayOffCtnActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.ctn.PaymentAutoPayOffCtnPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.ctn.PaymentAutoPayOffCtnPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.info.PaymentAutoPayOnInformationActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.info.PaymentAutoPayOnInformationActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.info.PaymentAutoPayOnInformationPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.info.PaymentAutoPayOnInformationPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsActivity;
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsPresenter;
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsPresenter_MembersInjector;
import com.cyvivik.acctmgt.support.SupportActivity;
import com.cyvivik.acctmgt.support.SupportActivity_MembersInjector;
import com.cyvivik.acctmgt.support.SupportBaseActivity_MembersInjector;
import com.cyvivik.acctmgt.support.SupportPresenter;
import com.cyvivik.acctmgt.support.articles.ArticlesActivity;
import com.cyvivik.acctmgt.support.articles.ArticlesActivity_MembersInjector;
import com.cyvivik.acctmgt.support.articles.ArticlesPresenter;
import com.cyvivik.acctmgt.support.categories.CategoriesActivity;
import com.cyvivik.acctmgt.support.categories.CategoriesActivity_MembersInjector;
import com.cyvivik.acctmgt.support.categories.CategoriesPresenter;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component that fills the fields of activities and presenters after Android or the caller creates
 * them. Each inject method writes into the instance it is given and returns that same object, so a
 * call can be used inline.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on every activity injection to obtain FirebaseAnalytics, so it must be assigned before
   * any inject method runs.
   */
  private AppModule appModule;

  /**
   * Providers shared by all inject methods. Whether get() returns one instance or a new one each
   * call is decided by the provider bound here, not by the callers below.
   */
  private Provider<MockInjector> providesMockInjectorProvider;

  private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;

  private Provider<CmsService> providesCmsServiceProvider;

  private Provider<CacheStore> providesCacheStoreProvider;

  private Provider<TempDataRepository> providesTempDataRepositoryProvider;

  private Provider<ChatPresenter> providesChatPresenterProvider;

  private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;

  private Provider<StringsRepository> providesStringsRepositoryProvider;

  /**
   * Despite its name, this provider supplies the MessageNotifier handed to every activity.
   */
  private Provider<MessageNotifier> providesSoundFactoryProvider;

  /**
   * Fields are set from the base class outward: BaseActivity members first, then the subclass's
   * own. Later writes therefore come from the most specific injector.
   */
  private PaymentAutoPayOffAuthorizationActivity injectPaymentAutoPayOffAuthorizationActivity(
      PaymentAutoPayOffAuthorizationActivity instance) {
    // Not cached in a provider field: each activity injection calls the module method again.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    // BaseActivity gets Lazy wrappers for these two repositories. DoubleCheck.lazy calls the
    // provider's get() at most once, on first use of the Lazy, and reuses that result for this
    // activity.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    // The presenter is built and fully injected by the getter before it reaches the activity, so
    // the activity never sees a presenter with unset base fields.
    PaymentAutoPayOffAuthorizationActivity_MembersInjector.injectPresenter(
        instance, getPaymentAutoPayOffAuthorizationPresenter());
    // The subclass field is filled by an eager get(), separate from the Lazy already set in
    // BaseActivity. Both read from the same provider.
    PaymentAutoPayOffAuthorizationActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Fills BasePresenter fields first, then the presenter's own TempDataRepository field.
   */
  private PaymentAutoPayOffCtnPresenter injectPaymentAutoPayOffCtnPresenter(
      PaymentAutoPayOffCtnPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    // This is a second get() on the same provider, for the subclass's own field. It shares an
    // instance with the base field only if the provider returns one.
    PaymentAutoPayOffCtnPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Same sequence as the other payment activities: base members, then the presenter from its
   * getter, then the subclass's StringsRepository.
   */
  private PaymentAutoPayOffCtnActivity injectPaymentAutoPayOffCtnActivity(
      PaymentAutoPayOffCtnActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    PaymentAutoPayOffCtnActivity_MembersInjector.injectPresenter(
        instance, getPaymentAutoPayOffCtnPresenter());
    PaymentAutoPayOffCtnActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Base presenter fields, then the subclass's own TempDataRepository field, in that order.
   */
  private PaymentTermsPresenter injectPaymentTermsPresenter(PaymentTermsPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    PaymentTermsPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Base activity members first, then this activity's presenter and StringsRepository.
   */
  private PaymentTermsActivity injectPaymentTermsActivity(PaymentTermsActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    PaymentTermsActivity_MembersInjector.injectPresenter(instance, getPaymentTermsPresenter());
    PaymentTermsActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Base presenter fields, then the subclass's TempDataRepository from another get().
   */
  private PaymentAutoPayOnPresenter injectPaymentAutoPayOnPresenter(
      PaymentAutoPayOnPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    PaymentAutoPayOnPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Base activity members first, then the presenter from its getter and the subclass
   * StringsRepository.
   */
  private PaymentAutoPayOnActivity injectPaymentAutoPayOnActivity(
      PaymentAutoPayOnActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    PaymentAutoPayOnActivity_MembersInjector.injectPresenter(instance, getPaymentAutoPayOnPresenter());
    PaymentAutoPayOnActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Base presenter fields, then the subclass's own TempDataRepository field.
   */
  private PaymentAutoPayOnInformationPresenter injectPaymentAutoPayOnInformationPresenter(
      PaymentAutoPayOnInformationPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    PaymentAutoPayOnInformationPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Base activity members first, then the presenter and the subclass StringsRepository.
   */
  private PaymentAutoPayOnInformationActivity injectPaymentAutoPayOnInformationActivity(
      PaymentAutoPayOnInformationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    PaymentAutoPayOnInformationActivity_MembersInjector.injectPresenter(
        instance, getPaymentAutoPayOnInformationPresenter());
    PaymentAutoPayOnInformationActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Unlike the other activities, the presenter comes straight from a provider field, not from a
   * getter that runs presenter injection.
   */
  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    // Any setup ChatPresenter needs must happen inside providesChatPresenterProvider. No member
    // injection is applied to it here.
    ChatActivity_MembersInjector.injectPresenter(instance, providesChatPresenterProvider.get());
    // ChatActivity keeps its own eager TempDataRepository and StringsRepository fields alongside
    // the Lazy ones in BaseActivity.
    ChatActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    ChatActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only BasePresenter fields are set; ChatBotPresenter adds no injected fields of its own.
   */
  private ChatBotPresenter injectChatBotPresenter(ChatBotPresenter instance) {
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
   * Base activity members, then the presenter and eager TempDataRepository and StringsRepository
   * fields on the subclass.
   */
  private ChatBotActivity injectChatBotActivity(ChatBotActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    ChatBotActivity_MembersInjector.injectPresenter(instance, getChatBotPresenter());
    ChatBotActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    ChatBotActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the BasePresenter fields are set for this presenter.
   */
  private SupportPresenter injectSupportPresenter(SupportPresenter instance) {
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
   * Base activity members first, then the presenter and the subclass's eager repository fields.
   */
  private SupportActivity injectSupportActivity(SupportActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    SupportActivity_MembersInjector.injectPresenter(instance, getSupportPresenter());
    SupportActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    SupportActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Only BasePresenter fields are set.
   */
  private CategoriesPresenter injectCategoriesPresenter(CategoriesPresenter instance) {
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
   * Three levels are filled in class order: BaseActivity, then SupportBaseActivity, then
   * CategoriesActivity. Keeping that order means each subclass writes after its parent.
   */
  private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    // SupportBaseActivity takes eager repositories, unlike the Lazy ones set in BaseActivity just
    // above.
    SupportBaseActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    SupportBaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    CategoriesActivity_MembersInjector.injectPresenter(instance, getCategoriesPresenter());
    CategoriesActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    CategoriesActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Only BasePresenter fields are set.
   */
  private ArticlesPresenter injectArticlesPresenter(ArticlesPresenter instance) {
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
   * Filled in the same order as CategoriesActivity: BaseActivity, then SupportBaseActivity, then
   * this class.
   */
  private ArticlesActivity injectArticlesActivity(ArticlesActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    SupportBaseActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    SupportBaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    // ArticlesActivity injects only its presenter. Its repositories come from the two parent
    // classes above.
    ArticlesActivity_MembersInjector.injectPresenter(instance, getArticlesPresenter());
    return instance;
  }
}
