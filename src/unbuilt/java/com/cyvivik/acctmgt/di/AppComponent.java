/*
 * Declares the Dagger component that fills in objects the program builds elsewhere, setting their
 * injected fields and methods rather than passing values through constructors. Dagger reads these
 * annotations at build time and generates the implementation, which by convention is named
 * DaggerAppComponent and holds AppModule's bindings. A caller builds or obtains the component,
 * then passes an object it already constructed to the overload for that object's type. The
 * object's injected members are set only after that call returns. Injected objects share only what
 * the bindings share: a @Singleton binding gives every injected object the same instance, while an
 * unscoped binding gives each injection a fresh one.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.billing.BillingHistoryActivity;
import com.cyvivik.acctmgt.billing.details.BillingDetailsActivity;
import com.cyvivik.acctmgt.biometrics.BioMetricManger;
import com.cyvivik.acctmgt.biometrics.BiometricsActivity;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledActivity;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledActivity;
import com.cyvivik.acctmgt.charges.TaxChargesDetailActivity;
import com.cyvivik.acctmgt.chat.ChatActivity;
import com.cyvivik.acctmgt.chatbot.ChatBotActivity;
import com.cyvivik.acctmgt.eula.EulaActivity;
import com.cyvivik.acctmgt.forgot.stepone.ForgotCredentialsStepOneFragment;
import com.cyvivik.acctmgt.forgot.stepthree.ForgotCredentialsStepThreeFragment;
import com.cyvivik.acctmgt.forgot.steptwo.ForgotCredentialsStepTwoFragment;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.home.HomeScreenActivity;
import com.cyvivik.acctmgt.home.fragment.HomeFragment;
import com.cyvivik.acctmgt.login.LoginActivity;
import com.cyvivik.acctmgt.login.support.LoginSupportActivity;
import com.cyvivik.acctmgt.login.support.password.ResetPswActivity;
import com.cyvivik.acctmgt.login.support.password.confirmation.ResetPswConfirmationActivity;
import com.cyvivik.acctmgt.login.support.password.multiline.MultilineSecretQuestionActivity;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineNewPasswordActivity;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordActivity;
import com.cyvivik.acctmgt.login.support.username.FindUsernameActivity;
import com.cyvivik.acctmgt.login.support.username.confirmation.FindUsernameConfirmationActivity;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailActivity;
import com.cyvivik.acctmgt.mast.checkout.confirmation.MastCheckoutConfirmationActivity;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.mast.effectiveDate.EffectiveDateActivity;
import com.cyvivik.acctmgt.mast.featureMobileHotspotAddon.MobileHotspotAddonActivity;
import com.cyvivik.acctmgt.mast.featureaddon.MastFeatureAddOnActivity;
import com.cyvivik.acctmgt.mast.featuredetails.FeatureDetailsActivity;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity;
import com.cyvivik.acctmgt.mast.lineslist.LinesListActivity;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnActivity;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentActivity;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsActivity;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityActivity;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsActivity;
import com.cyvivik.acctmgt.mast.review.LineDetailsReviewActivity;
import com.cyvivik.acctmgt.mast.review.MastReviewActivity;
import com.cyvivik.acctmgt.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.modal.ModalActivity;
import com.cyvivik.acctmgt.more.MoreFragment;
import com.cyvivik.acctmgt.onboarding.OnboardingActivity;
import com.cyvivik.acctmgt.overview.OverviewFragment;
import com.cyvivik.acctmgt.pay.PaymentsLandingFragment;
import com.cyvivik.acctmgt.pay.credit.amount.InsufficientPaymentAmountActivity;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.ctn.PaymentAutoPayOffCtnActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.info.PaymentAutoPayOnInformationActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.off.PaymentAutoPayOffActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.pin.PaymentAutoPayOffPinActivity;
import com.cyvivik.acctmgt.pay.credit.confirm.PaymentConfirmationActivity;
import com.cyvivik.acctmgt.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsActivity;
import com.cyvivik.acctmgt.pay.refill.confirmation.PaymentsRefillConfirmationActivity;
import com.cyvivik.acctmgt.pay.refill.submit.PaymentsRefillSubmitActivity;
import com.cyvivik.acctmgt.pay.refill.validate.PaymentsRefillValidateActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesConfirmationActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesReviewActivity;
import com.cyvivik.acctmgt.pending.changes.PendingChangesPinActivity;
import com.cyvivik.acctmgt.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.raf.ReferAFriendBroadcast;
import com.cyvivik.acctmgt.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodeActivity;
import com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusModalActivity;
import com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessActivity;
import com.cyvivik.acctmgt.raf.tour.ReferAFriendTourActivity;
import com.cyvivik.acctmgt.raf.tour.rafTourFragment.ReferAFriendTourFragment;
import com.cyvivik.acctmgt.rating.RatingFragment;
import com.cyvivik.acctmgt.settings.SettingsActivity;
import com.cyvivik.acctmgt.settings.autopay.HowAutoPayWorksActivity;
import com.cyvivik.acctmgt.settings.autopay.landing.AutoPayLandingActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOff.confirm.AutoPayTurnOffConfirmActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOn.auth.AutoPayTurnOnAuthActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOn.confirm.AutoPayTurnOnConfirmActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;
import com.cyvivik.acctmgt.settings.autopay.turnOn.pin.AutoPayPinCheckActivity;
import com.cyvivik.acctmgt.settings.email.UpdateEmailActivity;
import com.cyvivik.acctmgt.settings.email.pin.UpdateEmailPinCheckActivity;
import com.cyvivik.acctmgt.settings.fingerprint.FingerPrintLandingActivity;
import com.cyvivik.acctmgt.settings.line.LineSettingsHomeActivity;
import com.cyvivik.acctmgt.settings.line.LineSettingsResetVMPasswordActivity;
import com.cyvivik.acctmgt.settings.password.ChangePasswordActivity;
import com.cyvivik.acctmgt.settings.pin.PinSecurityActivity;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailActivity;
import com.cyvivik.acctmgt.settings.promo.pin.PromotionalEmailPinCheckActivity;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingActivity;
import com.cyvivik.acctmgt.settings.rtt.TalviDorActivity;
import com.cyvivik.acctmgt.settings.videopt.abr.VideoOptimizationABRActivity;
import com.cyvivik.acctmgt.signup.confirmation.SignUpConfirmationFragment;
import com.cyvivik.acctmgt.signup.newpassword.SignUpStepThreeFragment;
import com.cyvivik.acctmgt.signup.temppassword.SignUpStepTwoFragment;
import com.cyvivik.acctmgt.signup.username.SignUpStepOneFragment;
import com.cyvivik.acctmgt.support.SupportActivity;
import com.cyvivik.acctmgt.support.SupportBaseActivity;
import com.cyvivik.acctmgt.support.articles.ArticlesActivity;
import com.cyvivik.acctmgt.support.categories.CategoriesActivity;
import com.cyvivik.acctmgt.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.tour.DynamicTourActivity;
import com.cyvivik.acctmgt.tour.DalviZoTourActivity;
import com.cyvivik.acctmgt.ui.fragment.ProgressBarDaysLeftFragment;
import com.cyvivik.acctmgt.ui.fragment.SimpleDaysLeftFragment;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;
import com.cyvivik.acctmgt.usage.LineUsageFragment;
import com.cyvivik.acctmgt.usage.UsageDetailsFragment;
import com.cyvivik.acctmgt.usage.UsageFragment;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.cyvivik.acctmgt.util.ui.AccountHomeLineItem;
import com.cyvivik.acctmgt.util.ui.LineDetailsData;
import com.cyvivik.acctmgt.util.ui.LineDetailsUsageItem;
import com.cyvivik.acctmgt.widget.CricketAppWidgetProvider;
import com.braletec.android.richmedia.RichMedia;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {AppModule.class}
)
public interface AppComponent {

    // Dagger picks the overload from the argument's compile-time type and injects the @Inject
    // members of that declared type, including those it inherits. For example, inject(this)
    // written inside BaseActivity always resolves to this overload. A subclass instance passed
    // through it gets only BaseActivity's members, and its own @Inject fields stay null unless its
    // own code calls the overload for its class. Calling both overloads on one object sets the
    // base members twice, and an unscoped binding then yields two different instances.
    void inject(BaseActivity baseActivity);

    // The parameter is named baseActivity but typed BaseFragmentActivity; the same static-type
    // rule as the overload above applies here.
    void inject(BaseFragmentActivity baseActivity);

    void inject(BillingHistoryActivity billingHistoryActivity);

    void inject(BillingDetailsActivity billingDetailsActivity);

    // Like every overload here, this one compiles only if each @Inject member of the parameter
    // type can be supplied by AppModule or by an @Inject constructor. A missing binding fails the
    // build instead of failing at run time.
    void inject(BioMetricManger bioMetricManger);

    void inject(BiometricsActivity biometricsActivity);

    void inject(BiometricsNotEnabledActivity biometricsNotEnabledActivity);

    void inject(BiometricsEnabledActivity biometricsEnabledActivity);

    void inject(TaxChargesDetailActivity taxChargesDetailActivity);

    void inject(ChatActivity chatActivity);

    void inject(ChatBotActivity chatBotActivity);

    void inject(EulaActivity eulaActivity);

    void inject(ForgotCredentialsStepOneFragment forgotCredentialsStepOneFragment);

    void inject(ForgotCredentialsStepThreeFragment forgotCredentialsStepThreeFragment);

    void inject(ForgotCredentialsStepTwoFragment forgotCredentialsStepTwoFragment);

    // These two home types each have their own overload, because injection follows the argument's
    // declared class and neither overload fills the other type's members. An overload that no
    // caller uses still forces its binding check at build time.
    void inject(HomeActivityNew homeActivityNew);

    void inject(HomeScreenActivity homeScreenActivity);

    void inject(HomeFragment homeFragment);

    void inject(LoginActivity loginActivity);

    void inject(LoginSupportActivity loginSupportActivity);

    void inject(ResetPswActivity resetPswActivity);

    void inject(ResetPswConfirmationActivity resetPswConfirmationActivity);

    void inject(MultilineSecretQuestionActivity multilineSecretQuestionActivity);

    void inject(SingleLineNewPasswordActivity singleLineNewPasswordActivity);

    void inject(SingleLineTemporaryPasswordActivity singleLineTemporaryPasswordActivity);

    void inject(FindUsernameActivity findUsernameActivity);

    void inject(FindUsernameConfirmationActivity findUsernameConfirmationActivity);

    void inject(AddOnFeatureChargesActivity addOnFeatureChargesActivity);

    void inject(ChargesDetailActivity chargesDetailActivity);

    void inject(MastCheckoutConfirmationActivity mastCheckoutConfirmationActivity);

    void inject(MastCheckoutReviewActivity mastCheckoutReviewActivity);

    void inject(EffectiveDateActivity effectiveDateActivity);

    void inject(MobileHotspotAddonActivity mobileHotspotAddonActivity);

    void inject(MastFeatureAddOnActivity mastFeatureAddOnActivity);

    void inject(FeatureDetailsActivity featureDetailsActivity);

    void inject(LineDetailsActivity lineDetailsActivity);

    void inject(LinesListActivity linesListActivity);

    void inject(MastManageFeatureActivity mastManageFeatureActivity);

    void inject(MastManagePlanActivity mastManagePlanActivity);

    void inject(AutoPayOffAuthorizationActivity autoPayOffAuthorizationActivity);

    void inject(AutoPayOffCtnActivity autoPayOffCtnActivity);

    void inject(AutoPayOffEnrollmentActivity autoPayOffEnrollmentActivity);

    void inject(AutopayOnActivity autopayOnActivity);

    // Dagger guards each @Singleton binding with double-checked locking. Inject calls made from
    // different threads therefore still receive the same cached instance.
    void inject(CheckoutPaymentActivity checkoutPaymentActivity);

    void inject(TermsConditionsActivity termsConditionsActivity);

    void inject(MastPinSecurityActivity mastPinSecurityActivity);

    void inject(PlanDetailsActivity planDetailsActivity);

    void inject(LineDetailsReviewActivity lineDetailsReviewActivity);

    void inject(MastReviewActivity mastReviewActivity);

    void inject(DynamicModalActivity dynamicModalActivity);

    void inject(ModalActivity modalActivity);

    void inject(MoreFragment moreFragment);

    void inject(OnboardingActivity onboardingActivity);

    void inject(OverviewFragment overviewFragment);

    // The overloads are grouped by package only for reading. Dagger ignores declaration order, so
    // a new overload can go anywhere in the interface.
    void inject(PaymentsLandingFragment paymentsLandingFragment);

    void inject(InsufficientPaymentAmountActivity insufficientPaymentAmountActivity);

    void inject(PaymentAmountActivity paymentAmountActivity);

    void inject(PaymentAutoPayOffAuthorizationActivity paymentAutoPayOffAuthorizationActivity);

    void inject(PaymentAutoPayOffCtnActivity paymentAutoPayOffCtnActivity);

    void inject(PaymentAutoPayOnInformationActivity paymentAutoPayOnInformationActivity);

    void inject(PaymentAutoPayOffActivity paymentAutoPayOffActivity);

    void inject(PaymentAutoPayOnActivity paymentAutoPayOnActivity);

    void inject(PaymentAutoPayOffPinActivity paymentAutoPayOffPinActivity);

    void inject(PaymentConfirmationActivity paymentConfirmationActivity);

    void inject(PaymentInformationActivity paymentInformationActivity);

    void inject(PaymentReviewActivity paymentReviewActivity);

    void inject(PaymentTermsActivity paymentTermsActivity);

    void inject(PaymentsRefillConfirmationActivity paymentsRefillConfirmationActivity);

    void inject(PaymentsRefillSubmitActivity paymentsRefillSubmitActivity);

    void inject(PaymentsRefillValidateActivity paymentsRefillValidateActivity);

    void inject(ManagePendingChangesActivity managePendingChangesActivity);

    void inject(ManagePendingChangesConfirmationActivity managePendingChangesConfirmationActivity);

    void inject(ManagePendingChangesReviewActivity managePendingChangesReviewActivity);

    void inject(PendingChangesPinActivity pendingChangesPinActivity);

    void inject(ReferAFriendActivity referAFriendActivity);

    // Members injection is the only way this component can reach an object it did not construct,
    // since constructor injection needs Dagger to create the instance. Injected values live on the
    // instance, so every newly created object of this type must be passed here again before its
    // fields are read.
    void inject(ReferAFriendBroadcast referAFriendBroadcast);

    void inject(ReferralCodeActivity referralCodeActivity);

    void inject(ForgotReferralCodeActivity forgotReferralCodeActivity);

    void inject(ForgotReferralCodeSuccessActivity forgotReferralCodeSuccessActivity);

    void inject(ReferralStatusActivity referralStatusActivity);

    void inject(ReferralStatusModalActivity referralStatusModalActivity);

    void inject(ReferralCodeSuccessActivity referralCodeSuccessActivity);

    void inject(ReferAFriendTourActivity referAFriendTourActivity);

    void inject(ReferAFriendTourFragment referAFriendTourFragment);

    void inject(RatingFragment ratingFragment);

    void inject(SettingsActivity settingsActivity);

    void inject(HowAutoPayWorksActivity howAutoPayWorksActivity);

    void inject(AutoPayLandingActivity autoPayLandingActivity);

    void inject(AutoPayTurnOffConfirmActivity autoPayTurnOffConfirmActivity);

    void inject(AutoPayTurnOnAuthActivity autoPayTurnOnAuthActivity);

    void inject(AutoPayTurnOnConfirmActivity autoPayTurnOnConfirmActivity);

    void inject(AutoPayTurnOnInformationActivity autoPayTurnOnInformationActivity);

    void inject(AutoPayPinCheckActivity autoPayPinCheckActivity);

    void inject(UpdateEmailActivity updateEmailActivity);

    void inject(UpdateEmailPinCheckActivity updateEmailPinCheckActivity);

    void inject(FingerPrintLandingActivity fingerPrintLandingActivity);

    void inject(LineSettingsHomeActivity lineSettingsHomeActivity);

    void inject(LineSettingsResetVMPasswordActivity lineSettingsResetVMPasswordActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(PinSecurityActivity pinSecurityActivity);

    void inject(PromotionalEmailActivity promotionalEmailActivity);

    void inject(PromotionalEmailPinCheckActivity promotionalEmailPinCheckActivity);

    void inject(RememberMeLandingActivity rememberMeLandingActivity);

    void inject(TalviDorActivity talviDorActivity);

    void inject(VideoOptimizationABRActivity videoOptimizationABRActivity);


    // Adding a new type needs its own overload here. Without one, component.inject(x) either fails
    // to compile or, if x's class extends a listed parameter type, silently resolves to that
    // supertype's overload. In that case the new class's own @Inject members are left unset.
    void inject(SignUpConfirmationFragment signUpConfirmationFragment);

    void inject(SignUpStepThreeFragment signUpStepThreeFragment);

    void inject(SignUpStepTwoFragment signUpStepTwoFragment);

    void inject(SignUpStepOneFragment signUpStepOneFragment);

    void inject(SupportActivity supportActivity);

    // When both a base type and a type derived from it are listed, the derived overload also
    // injects the inherited members. Code in the derived class therefore needs to call only its
    // own overload.
    void inject(SupportBaseActivity supportBaseActivity);

    void inject(ArticlesActivity articlesActivity);

    void inject(CategoriesActivity categoriesActivity);

    void inject(SupportOverviewActivity supportOverviewActivity);

    void inject(DynamicTourActivity dynamicTourActivity);

    void inject(DalviZoTourActivity dalviZoTourActivity);

    void inject(ProgressBarDaysLeftFragment progressBarDaysLeftFragment);

    void inject(SimpleDaysLeftFragment simpleDaysLeftFragment);

    void inject(PhoneUnlockActivity phoneUnlockActivity);

    void inject(LineUsageFragment lineUsageFragment);

    void inject(UsageDetailsFragment usageDetailsFragment);

    void inject(UsageFragment usageFragment);

    void inject(SelectCtnActivity selectCtnActivity);

    // Members injection works on any class, not only framework-managed ones, as long as the caller
    // passes an instance it constructed. These types are injected the same way as the screens
    // above.
    void inject(AccountHomeLineItem accountHomeLineItem);

    void inject(LineDetailsData lineDetailsData);

    void inject(LineDetailsUsageItem lineDetailsUsageItem);

    // This parameter type has no import, so Java resolves it from this same package. Injecting
    // into it follows the same rules as every other overload: only its declared type's @Inject
    // members are set, and only after this call.
    void inject(CricketApplication cricketApplication);

    // Each new instance of this type starts with its injected fields unset, so the component must
    // be called on every instance rather than once per class.
    void inject(CricketAppWidgetProvider cricketAppWidgetProvider);

    // This parameter type comes from a package outside this program, yet any @Inject members it
    // declares must still be satisfiable from AppModule for the build to pass. If it declares
    // none, Dagger generates an injection that does nothing.
    void inject(RichMedia richMedia);
}
