package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.biometrics.BiometricsPresenter;
import com.cyvivik.acctmgt.biometrics.BiometricsPresenter_Factory;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledPresenter;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledPresenter_Factory;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledPresenter;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledPresenter_Factory;
import com.cyvivik.acctmgt.charges.TaxChargesDetailPresenter;
import com.cyvivik.acctmgt.charges.TaxChargesDetailPresenter_Factory;
import com.cyvivik.acctmgt.chat.ChatPresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.ChatService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UnlockService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.eula.EulaActivity;
import com.cyvivik.acctmgt.login.LoginActivity;
import com.cyvivik.acctmgt.login.support.LoginSupportActivity;
import com.cyvivik.acctmgt.login.support.password.ResetPswActivity;
import com.cyvivik.acctmgt.login.support.password.confirmation.ResetPswConfirmationActivity;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineNewPasswordActivity;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordActivity;
import com.cyvivik.acctmgt.login.support.username.FindUsernameActivity;
import com.cyvivik.acctmgt.login.support.username.confirmation.FindUsernameConfirmationActivity;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailPresenter;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailPresenter_Factory;
import com.cyvivik.acctmgt.mast.checkout.confirmation.MastCheckoutConfirmationPresenter;
import com.cyvivik.acctmgt.mast.checkout.confirmation.MastCheckoutConfirmationPresenter_Factory;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewPresenter;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewPresenter_Factory;
import com.cyvivik.acctmgt.mast.effectiveDate.EffectiveDatePresenter;
import com.cyvivik.acctmgt.mast.effectiveDate.EffectiveDatePresenter_Factory;
import com.cyvivik.acctmgt.mast.featureMobileHotspotAddon.MobileHotspotAddonPresenter;
import com.cyvivik.acctmgt.mast.featureMobileHotspotAddon.MobileHotspotAddonPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentPresenter;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsPresenter;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsPresenter_Factory;
import com.cyvivik.acctmgt.mast.review.LineDetailsReviewPresenter;
import com.cyvivik.acctmgt.mast.review.LineDetailsReviewPresenter_Factory;
import com.cyvivik.acctmgt.raf.tour.ReferAFriendTourActivity;
import com.cyvivik.acctmgt.rating.RatingPresenter;
import com.cyvivik.acctmgt.rating.RatingPresenter_Factory;
import com.cyvivik.acctmgt.settings.fingerprint.FingerPrintLandingPresenter;
import com.cyvivik.acctmgt.settings.fingerprint.FingerPrintLandingPresenter_Factory;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingPresenter;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingPresenter_Factory;
import com.cyvivik.acctmgt.support.overview.SupportOverviewPresenter;
import com.cyvivik.acctmgt.support.overview.SupportOverviewPresenter_Factory;
import com.cyvivik.acctmgt.tour.DynamicTourActivity;
import com.cyvivik.acctmgt.tour.DalviZoTourActivity;
import com.cyvivik.acctmgt.unlock.PhoneUnlockPresenter;
import com.cyvivik.acctmgt.unlock.PhoneUnlockPresenter_Factory;
import com.cyvivik.acctmgt.usage.UsageDetailsPresenter;
import com.cyvivik.acctmgt.usage.UsageDetailsPresenter_Factory;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.widget.CricketAppWidgetPresenter;
import com.cyvivik.acctmgt.widget.CricketAppWidgetPresenter_Factory;
import com.braletec.android.richmedia.RichMedia;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Object graph behind AppComponent. Every binding is wrapped in DoubleCheck, so each service and
 * repository is created at most once per component instance and then shared by all presenters and
 * injected objects. A second component instance would hold its own separate copies.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Set in initialize to the same module instance that every factory below reads from.
     */
    private AppModule appModule;
    /**
     * All provider fields stay null until initialize runs, so calling any getter or inject method
     * before that throws NullPointerException on the first get().
     */
    private Provider<AuthService> providesAuthServiceProvider;
    private Provider<ChatService> providesChatServiceProvider;
    private Provider<CacheStore> providesCacheStoreProvider;
    private Provider<ChatPresenter> providesChatPresenterProvider;
    private Provider<CmsService> providesCmsServiceProvider;
    private Provider<EncryptionService> providesEncryptionServiceProvider;
    private Provider<LoginSupportService> providesLoginSupportServiceProvider;
    private Provider<MessageNotifier> providesSoundFactoryProvider;
    private Provider<MockInjector> providesMockInjectorProvider;
    private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;
    private Provider<PaymentsService> providesPaymentsServiceProvider;
    private Provider<SchedulerHelper> providesSchedulerHelperProvider;
    private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;
    private Provider<StringsRepository> providesStringsRepositoryProvider;
    private Provider<TempDataRepository> providesTempDataRepositoryProvider;
    private Provider<UnlockService> providesUnlockServiceProvider;
    private Provider<UsageService> providesUsageServiceProvider;

    /**
     * Returns a new presenter on every call; only the dependencies passed in are shared
     * singletons. Arguments are positional and must follow the factory's parameter order, not the
     * field order. Here the order is AuthService, EncryptionService, SharedPreferencesRepository,
     * SchedulerHelper, then UsageService, CmsService, TempDataRepository, StringsRepository.
     */
    private MobileHotspotAddonPresenter getMobileHotspotAddonPresenter() {
        return injectMobileHotspotAddonPresenter(MobileHotspotAddonPresenter_Factory.newMobileHotspotAddonPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get()));
    }

    /**
     * Unlike most presenters here, TempDataRepository and StringsRepository come third and fourth,
     * before SharedPreferencesRepository, and PaymentsService comes before UsageService.
     */
    private EffectiveDatePresenter getEffectiveDatePresenter() {
        return injectEffectiveDatePresenter(EffectiveDatePresenter_Factory.newEffectiveDatePresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesPaymentsServiceProvider.get(), providesUsageServiceProvider.get()));
    }

    /**
     * Common four dependencies, then CmsService, TempDataRepository and PaymentsService, in that
     * order.
     */
    private LineDetailsReviewPresenter getLineDetailsReviewPresenter() {
        return injectLineDetailsReviewPresenter(LineDetailsReviewPresenter_Factory.newLineDetailsReviewPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesPaymentsServiceProvider.get()));
    }

    /**
     * PaymentsService is second, right after AuthService, and ahead of EncryptionService.
     */
    private AutopayOnPresenter getAutopayOnPresenter() {
        return injectAutopayOnPresenter(AutopayOnPresenter_Factory.newAutopayOnPresenter(providesAuthServiceProvider.get(), providesPaymentsServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Same leading six arguments as getMobileHotspotAddonPresenter, but it ends with
     * PaymentsService instead of StringsRepository.
     */
    private MastCheckoutReviewPresenter getMastCheckoutReviewPresenter() {
        return injectMastCheckoutReviewPresenter(MastCheckoutReviewPresenter_Factory.newMastCheckoutReviewPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesPaymentsServiceProvider.get()));
    }

    /**
     * Common four, then CmsService and TempDataRepository; getRatingPresenter uses the same list.
     */
    private MastCheckoutConfirmationPresenter getMastCheckoutConfirmationPresenter() {
        return injectMastCheckoutConfirmationPresenter(MastCheckoutConfirmationPresenter_Factory.newMastCheckoutConfirmationPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * Smallest argument list in this class: AuthService, EncryptionService,
     * SharedPreferencesRepository, SchedulerHelper. The other presenters extend or reorder this
     * list.
     */
    private CheckoutPaymentPresenter getCheckoutPaymentPresenter() {
        return injectCheckoutPaymentPresenter(CheckoutPaymentPresenter_Factory.newCheckoutPaymentPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Same argument order as getAutopayOnPresenter, with PaymentsService second.
     */
    private TermsConditionsPresenter getTermsConditionsPresenter() {
        return injectTermsConditionsPresenter(TermsConditionsPresenter_Factory.newTermsConditionsPresenter(providesAuthServiceProvider.get(), providesPaymentsServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Same argument order as getAutopayOnPresenter, with PaymentsService second.
     */
    private AutoPayOffAuthorizationPresenter getAutoPayOffAuthorizationPresenter() {
        return injectAutoPayOffAuthorizationPresenter(AutoPayOffAuthorizationPresenter_Factory.newAutoPayOffAuthorizationPresenter(providesAuthServiceProvider.get(), providesPaymentsServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Takes only the common four; unlike the other auto-pay-off presenters, it gets no
     * PaymentsService.
     */
    private AutoPayOffEnrollmentPresenter getAutoPayOffEnrollmentPresenter() {
        return injectAutoPayOffEnrollmentPresenter(AutoPayOffEnrollmentPresenter_Factory.newAutoPayOffEnrollmentPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Same argument order as getAutopayOnPresenter, with PaymentsService second.
     */
    private AutoPayOffCtnPresenter getAutoPayOffCtnPresenter() {
        return injectAutoPayOffCtnPresenter(AutoPayOffCtnPresenter_Factory.newAutoPayOffCtnPresenter(providesAuthServiceProvider.get(), providesPaymentsServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Common four plus CmsService last.
     */
    private ChargesDetailPresenter getChargesDetailPresenter() {
        return injectChargesDetailPresenter(ChargesDetailPresenter_Factory.newChargesDetailPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get()));
    }

    /**
     * Common four only.
     */
    private TaxChargesDetailPresenter getTaxChargesDetailPresenter() {
        return injectTaxChargesDetailPresenter(TaxChargesDetailPresenter_Factory.newTaxChargesDetailPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Same eight arguments in the same order as getMobileHotspotAddonPresenter.
     */
    private PhoneUnlockPresenter getPhoneUnlockPresenter() {
        return injectPhoneUnlockPresenter(PhoneUnlockPresenter_Factory.newPhoneUnlockPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get()));
    }

    /**
     * Same argument list as getMastCheckoutConfirmationPresenter.
     */
    private RatingPresenter getRatingPresenter() {
        return injectRatingPresenter(RatingPresenter_Factory.newRatingPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * This factory takes SharedPreferencesRepository first and AuthService third, and
     * SchedulerHelper comes sixth. Swapping it to the usual order would not match the factory's
     * signature.
     */
    private CricketAppWidgetPresenter getCricketAppWidgetPresenter() {
        return injectCricketAppWidgetPresenter(CricketAppWidgetPresenter_Factory.newCricketAppWidgetPresenter(providesSharedPreferencesRepositoryProvider.get(), providesEncryptionServiceProvider.get(), providesAuthServiceProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * PaymentsService comes last here, whereas the auto-pay presenters take it second.
     */
    private BiometricsPresenter getBiometricsPresenter() {
        return injectBiometricsPresenter(BiometricsPresenter_Factory.newBiometricsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesPaymentsServiceProvider.get()));
    }

    /**
     * Common four only.
     */
    private BiometricsEnabledPresenter getBiometricsEnabledPresenter() {
        return injectBiometricsEnabledPresenter(BiometricsEnabledPresenter_Factory.newBiometricsEnabledPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Common four plus TempDataRepository last; getRememberMeLandingPresenter uses the same list.
     */
    private FingerPrintLandingPresenter getFingerPrintLandingPresenter() {
        return injectFingerPrintLandingPresenter(FingerPrintLandingPresenter_Factory.newFingerPrintLandingPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * Common four only.
     */
    private BiometricsNotEnabledPresenter getBiometricsNotEnabledPresenter() {
        return injectBiometricsNotEnabledPresenter(BiometricsNotEnabledPresenter_Factory.newBiometricsNotEnabledPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Same argument list as getFingerPrintLandingPresenter.
     */
    private RememberMeLandingPresenter getRememberMeLandingPresenter() {
        return injectRememberMeLandingPresenter(RememberMeLandingPresenter_Factory.newRememberMeLandingPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * CmsService is last here, after TempDataRepository and StringsRepository, unlike the
     * presenters that put CmsService before TempDataRepository.
     */
    private UsageDetailsPresenter getUsageDetailsPresenter() {
        return injectUsageDetailsPresenter(UsageDetailsPresenter_Factory.newUsageDetailsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesCmsServiceProvider.get()));
    }

    /**
     * Only presenter in this class that receives ChatService. It is passed third, between
     * EncryptionService and SharedPreferencesRepository.
     */
    private SupportOverviewPresenter getSupportOverviewPresenter() {
        return injectSupportOverviewPresenter(SupportOverviewPresenter_Factory.newSupportOverviewPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesChatServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * Wires every provider to the single module held in builder.appModule. DoubleCheck.provider
     * only wraps the factory, so no module method runs here. Each module method is first called on
     * that binding's first get(), which is also where any construction failure would surface. The
     * assignment order in this method therefore does not decide creation order. Concurrent first
     * get() calls on one provider still yield a single instance.
     */
    private void initialize(final Builder builder) {
        this.providesSharedPreferencesRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesRepositoryFactory.create(builder.appModule));
        this.providesSchedulerHelperProvider = DoubleCheck.provider(AppModule_ProvidesSchedulerHelperFactory.create(builder.appModule));
        this.providesTempDataRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesTempDataRepositoryFactory.create(builder.appModule));
        this.providesAuthServiceProvider = DoubleCheck.provider(AppModule_ProvidesAuthServiceFactory.create(builder.appModule));
        this.providesEncryptionServiceProvider = DoubleCheck.provider(AppModule_ProvidesEncryptionServiceFactory.create(builder.appModule));
        this.providesCmsServiceProvider = DoubleCheck.provider(AppModule_ProvidesCmsServiceFactory.create(builder.appModule));
        this.providesCacheStoreProvider = DoubleCheck.provider(AppModule_ProvidesCacheStoreFactory.create(builder.appModule));
        this.providesMockInjectorProvider = DoubleCheck.provider(AppModule_ProvidesMockInjectorFactory.create(builder.appModule));
        this.providesMockLogSpprtSerInjectorProvider = DoubleCheck.provider(AppModule_ProvidesMockLogSpprtSerInjectorFactory.create(builder.appModule));
        // Assigning this field after some providers have been created does not matter, because the
        // factories read builder.appModule, not this field.
        this.appModule = builder.appModule;
        this.providesStringsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesStringsRepositoryFactory.create(builder.appModule));
        this.providesSoundFactoryProvider = DoubleCheck.provider(AppModule_ProvidesSoundFactoryFactory.create(builder.appModule));
        this.providesUnlockServiceProvider = DoubleCheck.provider(AppModule_ProvidesUnlockServiceFactory.create(builder.appModule));
        this.providesLoginSupportServiceProvider = DoubleCheck.provider(AppModule_ProvidesLoginSupportServiceFactory.create(builder.appModule));
        this.providesUsageServiceProvider = DoubleCheck.provider(AppModule_ProvidesUsageServiceFactory.create(builder.appModule));
        this.providesPaymentsServiceProvider = DoubleCheck.provider(AppModule_ProvidesPaymentsServiceFactory.create(builder.appModule));
        // ChatPresenter is cached like the services, so every consumer gets the same instance. The
        // presenters built by the getter methods above are fresh on each call.
        this.providesChatPresenterProvider = DoubleCheck.provider(AppModule_ProvidesChatPresenterFactory.create(builder.appModule));
        this.providesChatServiceProvider = DoubleCheck.provider(AppModule_ProvidesChatServiceFactory.create(builder.appModule));
    }

    /**
     * Java chooses each inject overload by the argument's static type at compile time. Passing an
     * activity through a variable typed as a supertype selects a different overload, or fails to
     * compile if none matches.
     */
    @Override
    public void inject(final CricketApplication cricketApplication) {
        injectCricketApplication(cricketApplication);
    }

    @Override
    public void inject(final EulaActivity eulaActivity) {
        injectEulaActivity(eulaActivity);
    }

    @Override
    public void inject(final RichMedia richMedia) {
        injectRichMedia(richMedia);
    }

    @Override
    public void inject(final LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(final LoginSupportActivity loginSupportActivity) {
        injectLoginSupportActivity(loginSupportActivity);
    }

    @Override
    public void inject(final DalviZoTourActivity dalviZoTourActivity) {
        injectDalviZoTourActivity(dalviZoTourActivity);
    }

    @Override
    public void inject(final DynamicTourActivity dynamicTourActivity) {
        injectDynamicTourActivity(dynamicTourActivity);
    }

    @Override
    public void inject(final ReferAFriendTourActivity referAFriendTourActivity) {
        injectReferAFriendTourActivity(referAFriendTourActivity);
    }

    @Override
    public void inject(final ResetPswActivity resetPswActivity) {
        injectResetPswActivity(resetPswActivity);
    }

    @Override
    public void inject(final FindUsernameActivity findUsernameActivity) {
        injectFindUsernameActivity(findUsernameActivity);
    }

    @Override
    public void inject(final ResetPswConfirmationActivity resetPswConfirmationActivity) {
        injectResetPswConfirmationActivity(resetPswConfirmationActivity);
    }

    @Override
    public void inject(final SingleLineTemporaryPasswordActivity singleLineTemporaryPasswordActivity) {
        injectSingleLineTemporaryPasswordActivity(singleLineTemporaryPasswordActivity);
    }

    @Override
    public void inject(final SingleLineNewPasswordActivity singleLineNewPasswordActivity) {
        injectSingleLineNewPasswordActivity(singleLineNewPasswordActivity);
    }

    @Override
    public void inject(final FindUsernameConfirmationActivity findUsernameConfirmationActivity) {
        injectFindUsernameConfirmationActivity(findUsernameConfirmationActivity);
    }

}
