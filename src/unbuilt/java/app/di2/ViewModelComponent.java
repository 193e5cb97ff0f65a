package app.di2;

import app.di3.ApplicationProvider;
import app.di3.ServiceFactory;
import app.di3.ViewModelFactory;

import app.firebase.AddSingleLineViewModelProvider;

import app.screens.handlers.ConditionalResumeHandler;

import app.session.SessionStore;

import app.inject.Provider2;

import com.google.android.gms.internal.mlkit_vision_barcode.f6;
import com.google.common.collect.F0_2;
import com.google.common.collect.v_2;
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

/**
 * Holds the providers and factories that build screen objects. Every field these methods read must
 * be assigned before they are called, or get() fails with NullPointerException.
 */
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
    public EsimActivationViewModelFactory activationViewModelFactory;
    public Provider2 bindingProvider20;
    public PaymentViewModelProvider paymentViewModelProvider;
    public ServiceFactory alternativePaymentViewModelFactory;
    public Provider2 bindingProvider21;
    public AddSingleLineViewModelFactory byodViewModelFactory;
    public AddSingleLineViewModelFactory addSingleLineViewModel2Factory;
    public Provider2 bindingProvider22;
    public ApplicationProvider customerOrderViewModelProvider;
    public Provider2 sharedPreferencesRepositoryProvider;
    public Provider2 bindingProvider23;
    public Provider2 sessionStoreProvider;
    public Provider2 bindingProvider24;
    public Provider2 tempDataRepositoryProvider;
    public AddSingleLineViewModelProvider addSingleLineViewModelProvider;
    public Provider2 stringsRepositoryProvider;
    public EmailVerificationViewModelFactory priceViewModelFactory;
    public Provider2 bindingProvider25;
    public Provider2 bindingProvider26;
    public Provider2 encryptionServiceProvider;
    public EmailVerificationViewModelFactory emailVerificationViewModelFactory;
    public Provider2 bindingProvider27;
    public Provider2 bindingProvider28;
    public Provider2 onlineAuthenticationServiceProvider;
    public Provider2 authServiceProvider;
    public Provider2 bindingProvider29;
    public Provider2 cmsServiceProvider;
    public Provider2 paymentsServiceProvider;
    public Provider2 onlinePaymentServiceProvider;
    public Provider2 applicationIdentifierServiceProvider;
    public Provider2 applicationIdentifierV2ServiceProvider;
    public Provider2 firebaseAnalyticsProvider;
    public Provider2 bindingProvider30;
    public Provider2 bindingProvider31;
    public Provider2 bindingProvider32;
    public Provider2 bindingProvider33;
    public Provider2 bindingProvider34;
    public Provider2 bindingProvider35;
    public Provider2 bindingProvider36;
    public Provider2 bindingProvider37;

    /**
     * Each call fetches every dependency again. Whether the result is shared or new depends on the
     * provider behind each field.
     */
    public final ConditionalResumeHandler createConditionalResumeHandler() {
        // Dependencies are fetched in the order of the constructor parameters below. Keep both in
        // step when adding one.
        OnlineAuthenticationService onlineAuthenticationService = (OnlineAuthenticationService) this.onlineAuthenticationServiceProvider.get();
        AuthService authService = (AuthService) this.authServiceProvider.get();
        EncryptionService encryptionService = (EncryptionService) this.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) this.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = (SessionStore) this.sessionStoreProvider.get();
        StringsRepository stringsRepository = (StringsRepository) this.stringsRepositoryProvider.get();
        // The trailing 0 is passed through unchanged.
        ConditionalResumeHandler handler = new ConditionalResumeHandler(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, stringsRepository, 0);
        // These dependencies are assigned only after the constructor returns. Code run from the
        // constructor cannot rely on them.
        handler.tempDataRepository = (TempDataRepository) this.tempDataRepositoryProvider.get();
        handler.cmsService = (CmsService) this.cmsServiceProvider.get();
        handler.paymentsService = (PaymentsService) this.paymentsServiceProvider.get();
        handler.onlinePaymentService = (OnlinePaymentService) this.onlinePaymentServiceProvider.get();
        handler.applicationIdentifierService = (ApplicationIdentifierService) this.applicationIdentifierServiceProvider.get();
        handler.applicationIdentifierV2Service = (ApplicationIdentifierV2Service) this.applicationIdentifierV2ServiceProvider.get();
        handler.firebaseAnalytics = (FirebaseAnalytics) this.firebaseAnalyticsProvider.get();
        return handler;
    }

    /**
     * Builds a ViewModelFactory from a fixed map of nine view model classes, each paired with the
     * factory that creates it. The map is rebuilt on every call.
     */
    public final ViewModelFactory createViewModelFactory() {
        f6.b(9, "expectedSize");
        // The size 9 here and in the check above matches the nine entries below. Update both
        // numbers when adding or removing a view model.
        v_2 builder = new v_2(9);
        // A view model class left out of this list has no entry in the resulting factory's map.
        builder.b(ActivationViewModel.class, this.activationViewModelFactory);
        builder.b(PaymentViewModel.class, this.paymentViewModelProvider);
        builder.b(AlternativePaymentViewModel.class, this.alternativePaymentViewModelFactory);
        builder.b(ByodViewModel.class, this.byodViewModelFactory);
        builder.b(AddSingleLineViewModel2.class, this.addSingleLineViewModel2Factory);
        builder.b(CustomerOrderViewModel.class, this.customerOrderViewModelProvider);
        builder.b(AddSingleLineViewModel.class, this.addSingleLineViewModelProvider);
        builder.b(PriceViewModel.class, this.priceViewModelFactory);
        builder.b(EmailVerificationViewModel.class, this.emailVerificationViewModelFactory);
        // Builds the map only after all nine entries are added. Fields read later do not affect
        // this factory.
        F0_2 viewModels = builder.a(true);
        return new ViewModelFactory(viewModels);
    }
}
