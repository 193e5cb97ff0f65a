/*
 * Holds the providers of a dependency graph and assembles view model factories, a resume handler
 * and screen dependencies from them. Except cacheStoreProvider, the fields start null and are
 * public, so they must be filled before any method here runs, or the get calls throw
 * NullPointerException. The builder methods create an object through its constructor and then set
 * its remaining fields from providers. The two inject methods also fill each screen's base fields.
 * Every get call happens when the method runs, so whether callers share instances depends on each
 * provider.
 */
package app.di2;

import app.di3.ApplicationProvider;
import app.di3.ServiceFactory;
import app.di3.ViewModelFactory;

import app.firebase.AddSingleLineViewModelProvider;

import app.screens.handlers.ConditionalResumeHandler;

import session.SessionStore;

import inject.Provider2;
import dependency.DependencyProvider;

import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;

import com.google.common.collect.ImmutableMap;
import agecheck.AgeCheckProvider;
import analytics.AnalyticsTracker;
import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.cloudassets.CloudCmsService;
import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaService;
import com.cyvivik.acctmgt.data.network.firebasepushnotifications.FirebasePushNotificationsService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel;
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2;
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModelFactory;
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel;
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel;
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.EmailVerificationViewModelFactory;
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel;
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel;
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.EsimActivationViewModelFactory;
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel;
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel;
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModelProvider;
import com.cyvivik.acctmgt.feature.settings.email.verification.EmailVerificationViewModel;

public final class ViewModelComponent {
    public Provider2 bindingProvider1;
    public Provider2 bindingProvider2;
    public Provider2 bindingProvider3;
    public Provider2 bindingProvider4;
    public Provider2 bindingProvider5;
    public Provider2 bindingProvider6;
    public Provider2 bindingProvider7;
    public Provider2 bindingProvider8;
    public Provider2 bindingProvider9;
    public Provider2 bindingProvider10;
    public Provider2 bindingProvider11;
    public Provider2 bindingProvider12;
    public Provider2 bindingProvider13;
    public Provider2 bindingProvider14;
    public Provider2 bindingProvider15;
    public Provider2 bindingProvider16;
    public Provider2 bindingProvider17;
    public Provider2 bindingProvider18;
    public Provider2 bindingProvider19;
    /**
     * This field and the other factory fields through customerOrderViewModelProvider, together
     * with addSingleLineViewModelProvider, priceViewModelFactory and
     * emailVerificationViewModelFactory, are the values of the view model map. Guava's builder put
     * throws NullPointerException on a null value, so all of them must be set before
     * createViewModelFactory is called.
     */
    public EsimActivationViewModelFactory activationViewModelFactory;
    public Provider2 bindingProvider20;
    public PaymentViewModelProvider paymentViewModelProvider;
    public ServiceFactory alternativePaymentViewModelFactory;
    public Provider2 bindingProvider21;
    public AddSingleLineViewModelFactory byodViewModelFactory;
    public AddSingleLineViewModelFactory addSingleLineViewModel2Factory;
    public Provider2 bindingProvider22;
    public ApplicationProvider customerOrderViewModelProvider;
    /**
     * Read by all three builder methods, and injected into both activities as their
     * sharedPreferencesRepository.
     */
    public Provider2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
    public Provider2 bindingProvider23;
    /**
     * Passed to the constructors of both ConditionalResumeHandler and OtpController.
     */
    public Provider2<SessionStore> sessionStoreProvider;
    public Provider2 bindingProvider24;
    /**
     * Assigned to the resume handler after construction, but passed to the OtpController
     * constructor.
     */
    public Provider2<TempDataRepository> tempDataRepositoryProvider;
    public AddSingleLineViewModelProvider addSingleLineViewModelProvider;
    /**
     * Fetched once for the resume handler's constructor. The inject methods instead pass this
     * provider itself to DependencyProvider.lazy.
     */
    public Provider2<StringsRepository> stringsRepositoryProvider;
    public EmailVerificationViewModelFactory priceViewModelFactory;
    public Provider2 bindingProvider25;
    public Provider2 bindingProvider26;
    /**
     * Read by the resume handler, the OtpController and both inject methods.
     */
    public Provider2<EncryptionService> encryptionServiceProvider;
    public EmailVerificationViewModelFactory emailVerificationViewModelFactory;
    public Provider2 bindingProvider27;
    public Provider2 bindingProvider28;
    /**
     * This provider and authServiceProvider are constructor arguments of both the resume handler
     * and the OtpController.
     */
    public Provider2<OnlineAuthenticationService> onlineAuthenticationServiceProvider;
    public Provider2<AuthService> authServiceProvider;
    public Provider2 bindingProvider29;
    /**
     * A constructor argument of OtpController, but a field assigned after construction on the
     * resume handler.
     */
    public Provider2<CmsService> cmsServiceProvider;
    /**
     * This provider and the four after it are read in the same order by
     * createConditionalResumeHandler and by the MFA inject method, and their values are set as
     * fields after construction.
     */
    public Provider2<PaymentsService> paymentsServiceProvider;
    public Provider2<OnlinePaymentService> onlinePaymentServiceProvider;
    public Provider2<ApplicationIdentifierService> applicationIdentifierServiceProvider;
    public Provider2<ApplicationIdentifierV2Service> applicationIdentifierV2ServiceProvider;
    public Provider2<FirebaseAnalytics> firebaseAnalyticsProvider;
    public Provider2 bindingProvider30;
    public Provider2 bindingProvider31;
    public Provider2 bindingProvider32;
    public Provider2 bindingProvider33;
    public Provider2 bindingProvider34;
    public Provider2 bindingProvider35;
    public Provider2 bindingProvider36;
    public Provider2 bindingProvider37;
    public Provider2<Object> contextProvider;
    /**
     * Injected into both activities. No builder method here reads it.
     */
    public Provider2<AnalyticsTracker> analyticsTrackerProvider;
    public Provider2<Object> appConfigProvider;
    public Provider2<Object> eventLoggerProvider;
    public Provider2<Object> cookieJarProvider;
    public Provider2<AgeCheckProvider> configStoreProvider;
    public Provider2<Object> cricketDatabaseProvider;
    public Provider2<Object> experienceEventSenderProvider;
    public Provider2<Object> byodServiceProvider;
    /** One response cache per graph; the rating sheet's presenter is handed it. */
    public Provider2<CacheStore> cacheStoreProvider = DependencyProvider.provide(CacheStore::new);
    public Provider2<Object> orderSubmitServiceProvider;
    public Provider2<Object> paymentBraintreeClientServiceProvider;
    public Provider2<CloudCmsService> cloudCmsServiceProvider;
    public Provider2<Object> cwposServiceProvider;
    public Provider2<Object> shopServiceProvider;
    public Provider2<Object> usageServiceProvider;
    public Provider2<Object> paymentClientServiceProvider;
    public Provider2<AccountAuthService> accountAuthServiceProvider;
    public Provider2<Object> accountCommunicationPreferencesServiceProvider;
    public Provider2<Object> accountRewardsServiceProvider;
    public Provider2<Object> appAccountSecurityServiceProvider;
    public Provider2<Object> appAccountSummaryServiceProvider;
    public Provider2<Object> autoPayManagementServiceProvider;
    public Provider2<Object> customerPlanServiceProvider;
    /**
     * Read only by the OtpController constructor in the MFA inject method.
     */
    public Provider2<CustomerMfaService> customerMfaServiceProvider;
    public Provider2<Object> dataUsageServiceProvider;
    public Provider2<Object> dfFlowAdvisoryServiceProvider;
    public Provider2<FirebasePushNotificationsService> firebasePushNotificationsServiceProvider;
    public Provider2<Object> onlineAvailableServiceProvider;
    public Provider2<Object> onlineCartServiceProvider;
    public Provider2<Object> onlineCatalogServiceProvider;
    public Provider2<Object> onlineAdapterServiceProvider;
    public Provider2<Object> onlineOrderServiceProvider;
    public Provider2<Object> passwordManagementServiceProvider;
    public Provider2<Object> paymentCollectorServiceProvider;
    public Provider2<Object> selfServiceRegistrationServiceProvider;
    public Provider2<Object> targetedOfferServiceProvider;
    public Provider2<Object> topUpCardServiceProvider;
    public Provider2<Object> videoOptimizationPreferenceServiceProvider;

    /**
     * Builds a new ConditionalResumeHandler on each call. Six services go through the constructor,
     * with 0 as the last argument, and seven more fields are then assigned directly.
     */
    public final ConditionalResumeHandler createConditionalResumeHandler() {
        OnlineAuthenticationService onlineAuthenticationService = this.onlineAuthenticationServiceProvider.get();
        AuthService authService = this.authServiceProvider.get();
        EncryptionService encryptionService = this.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = this.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = this.sessionStoreProvider.get();
        StringsRepository stringsRepository = this.stringsRepositoryProvider.get();
        ConditionalResumeHandler handler = new ConditionalResumeHandler(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, stringsRepository, 0);
        // These fields are set after the constructor returns, so the handler's constructor cannot
        // rely on them.
        handler.tempDataRepository = this.tempDataRepositoryProvider.get();
        handler.cmsService = this.cmsServiceProvider.get();
        handler.paymentsService = this.paymentsServiceProvider.get();
        handler.onlinePaymentService = this.onlinePaymentServiceProvider.get();
        handler.applicationIdentifierService = this.applicationIdentifierServiceProvider.get();
        handler.applicationIdentifierV2Service = this.applicationIdentifierV2ServiceProvider.get();
        handler.firebaseAnalytics = this.firebaseAnalyticsProvider.get();
        return handler;
    }

    /**
     * Maps each view model class to the object that builds it and wraps the map in a
     * ViewModelFactory. A new map and factory are made on each call.
     */
    public final ViewModelFactory createViewModelFactory() {
        // The size 9 matches the nine entries below. Update it when adding or removing a view
        // model.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(9);
        builder.put(ActivationViewModel.class, this.activationViewModelFactory);
        builder.put(PaymentViewModel.class, this.paymentViewModelProvider);
        builder.put(AlternativePaymentViewModel.class, this.alternativePaymentViewModelFactory);
        builder.put(ByodViewModel.class, this.byodViewModelFactory);
        builder.put(AddSingleLineViewModel2.class, this.addSingleLineViewModel2Factory);
        builder.put(CustomerOrderViewModel.class, this.customerOrderViewModelProvider);
        builder.put(AddSingleLineViewModel.class, this.addSingleLineViewModelProvider);
        builder.put(PriceViewModel.class, this.priceViewModelFactory);
        builder.put(EmailVerificationViewModel.class, this.emailVerificationViewModelFactory);
        // buildOrThrow throws IllegalArgumentException if a class key was put twice, so each view
        // model class may appear only once.
        ImmutableMap viewModels = builder.buildOrThrow();
        return new ViewModelFactory(viewModels);
    }

    /**
     * Gives the MFA code screen its presenter, built from the graph's services, and fills the base
     * fields of both, as the other screens do by hand.
     */
    public final void inject(com.cyvivik.acctmgt.feature.login.mfa.verify.MfaVerifyCodeActivity activity) {
        // Eight dependencies go through the constructor. The next five lines set the rest as
        // fields, so the controller is complete before the activity receives it.
        otp.OtpController controller = new otp.OtpController(
                this.onlineAuthenticationServiceProvider.get(),
                this.authServiceProvider.get(),
                this.encryptionServiceProvider.get(),
                this.sharedPreferencesRepositoryProvider.get(),
                this.sessionStoreProvider.get(),
                this.cmsServiceProvider.get(),
                this.customerMfaServiceProvider.get(),
                this.tempDataRepositoryProvider.get());
        controller.paymentsService = this.paymentsServiceProvider.get();
        controller.onlinePaymentService = this.onlinePaymentServiceProvider.get();
        controller.applicationIdentifierService = this.applicationIdentifierServiceProvider.get();
        controller.applicationIdentifierV2Service = this.applicationIdentifierV2ServiceProvider.get();
        controller.firebaseAnalytics = this.firebaseAnalyticsProvider.get();
        // The activity gets the controller only after all of its fields are set.
        activity.setOtpController(controller);
        // firebaseAnalyticsProvider.get is called twice in this method, once for the controller
        // and once here. The two hold the same object only if the provider returns a shared
        // instance.
        activity.firebaseAnalytics = this.firebaseAnalyticsProvider.get();
        activity.analyticsTracker = this.analyticsTrackerProvider.get();
        activity.sharedPreferencesRepository = this.sharedPreferencesRepositoryProvider.get();
        activity.encryptionService = this.encryptionServiceProvider.get();
        // The provider itself is handed over here, so this method does not fetch the strings
        // repository.
        activity.stringsProvider = dependency.DependencyProvider.lazy(this.stringsRepositoryProvider);
    }

    /**
     * Fills the base screen fields of the create-account verification code screen, as the other
     * screens do by hand.
     */
    public final void inject(com.cyvivik.acctmgt.feature.createaccount.verify.CreateAccountVerificationCodeActivity activity) {
        // The same five base fields as the MFA inject method, with no controller.
        activity.firebaseAnalytics = this.firebaseAnalyticsProvider.get();
        activity.analyticsTracker = this.analyticsTrackerProvider.get();
        activity.sharedPreferencesRepository = this.sharedPreferencesRepositoryProvider.get();
        activity.encryptionService = this.encryptionServiceProvider.get();
        activity.stringsProvider = dependency.DependencyProvider.lazy(this.stringsRepositoryProvider);
    }

    /**
     * Returns a new NetworkUtils on each call; nothing here caches it.
     */
    public NetworkUtils networkUtils() {
        return new NetworkUtils();
    }
}
