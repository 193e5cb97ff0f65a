package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.billing.BillingHistoryActivity;
import com.cyvivik.acctmgt.billing.details.BillingDetailsActivity;
import com.cyvivik.acctmgt.biometrics.BiometricsActivity;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledActivity;
import com.cyvivik.acctmgt.charges.TaxChargesDetailActivity;
import com.cyvivik.acctmgt.chat.ChatActivity;
import com.cyvivik.acctmgt.chatbot.ChatBotActivity;
import com.cyvivik.acctmgt.forgot.stepone.ForgotCredentialsStepOneFragment;
import com.cyvivik.acctmgt.forgot.stepthree.ForgotCredentialsStepThreeFragment;
import com.cyvivik.acctmgt.forgot.steptwo.ForgotCredentialsStepTwoFragment;
import com.cyvivik.acctmgt.home.HomeScreenActivity;
import com.cyvivik.acctmgt.home.fragment.HomeFragment;
import com.cyvivik.acctmgt.login.support.password.multiline.MultilineSecretQuestionActivity;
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
import com.cyvivik.acctmgt.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodeActivity;
import com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusModalActivity;
import com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessActivity;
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
import com.cyvivik.acctmgt.settings.videopt.abr.VideoOptimizationABRActivity;
import com.cyvivik.acctmgt.signup.confirmation.SignUpConfirmationFragment;
import com.cyvivik.acctmgt.signup.newpassword.SignUpStepThreeFragment;
import com.cyvivik.acctmgt.signup.temppassword.SignUpStepTwoFragment;
import com.cyvivik.acctmgt.signup.username.SignUpStepOneFragment;
import com.cyvivik.acctmgt.support.SupportActivity;
import com.cyvivik.acctmgt.support.articles.ArticlesActivity;
import com.cyvivik.acctmgt.support.categories.CategoriesActivity;
import com.cyvivik.acctmgt.ui.fragment.ProgressBarDaysLeftFragment;
import com.cyvivik.acctmgt.ui.fragment.SimpleDaysLeftFragment;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;
import com.cyvivik.acctmgt.usage.LineUsageFragment;
import com.cyvivik.acctmgt.usage.UsageFragment;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.cyvivik.acctmgt.util.ui.AccountHomeLineItem;
import com.cyvivik.acctmgt.util.ui.LineDetailsData;
import com.cyvivik.acctmgt.util.ui.LineDetailsUsageItem;
import com.cyvivik.acctmgt.widget.CricketAppWidgetProvider;

/**
 * Implements every inject overload declared by AppComponent. Each one hands its argument to a
 * per-type helper that fills in that object's dependencies in place. The return type is void, so
 * nothing new is built or handed back, and the caller keeps using the same instance. Adding a
 * screen that needs dependencies takes two steps: declare the overload in AppComponent, then add
 * the matching override and helper here. Without the override this final class no longer compiles.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * All overloads share the name inject, so Java picks one by the compile-time type of the
     * argument, not its runtime class. Each body must call the helper for exactly its own
     * parameter type. Passing the argument to another type's helper compiles only when the types
     * are related, and would then fill a different set of members.
     */
    @Override
    public void inject(MultilineSecretQuestionActivity target) {
        injectMultilineSecretQuestionActivity(target);
    }

    @Override
    public void inject(SignUpStepOneFragment target) {
        injectSignUpStepOneFragment(target);
    }

    @Override
    public void inject(SignUpStepTwoFragment target) {
        injectSignUpStepTwoFragment(target);
    }

    @Override
    public void inject(SignUpStepThreeFragment target) {
        injectSignUpStepThreeFragment(target);
    }

    @Override
    public void inject(SignUpConfirmationFragment target) {
        injectSignUpConfirmationFragment(target);
    }

    @Override
    public void inject(ReferAFriendTourFragment target) {
        injectReferAFriendTourFragment(target);
    }

    @Override
    public void inject(HomeScreenActivity target) {
        injectHomeScreenActivity(target);
    }

    @Override
    public void inject(HomeFragment target) {
        injectHomeFragment(target);
    }

    @Override
    public void inject(OverviewFragment target) {
        injectOverviewFragment(target);
    }

    @Override
    public void inject(LineUsageFragment target) {
        injectLineUsageFragment(target);
    }

    @Override
    public void inject(SimpleDaysLeftFragment target) {
        injectSimpleDaysLeftFragment(target);
    }

    @Override
    public void inject(ProgressBarDaysLeftFragment target) {
        injectProgressBarDaysLeftFragment(target);
    }

    @Override
    public void inject(PaymentsLandingFragment target) {
        injectPaymentsLandingFragment(target);
    }

    @Override
    public void inject(UsageFragment target) {
        injectUsageFragment(target);
    }

    @Override
    public void inject(MoreFragment target) {
        injectMoreFragment(target);
    }

    /**
     * This overload is chosen whenever the static type of the argument is BaseActivity. One
     * example is a call of inject(this) written inside BaseActivity itself. Such a call runs only
     * BaseActivity's helper, even if the runtime object is a more specific screen with its own
     * overload. To reach a subclass overload, the call must be made where the argument's declared
     * type is that subclass.
     */
    @Override
    public void inject(BaseActivity target) {
        injectBaseActivity(target);
    }

    /**
     * The same static-dispatch rule applies to BaseFragmentActivity. A call made with this
     * declared type never reaches the overloads of more specific classes.
     */
    @Override
    public void inject(BaseFragmentActivity target) {
        injectBaseFragmentActivity(target);
    }

    @Override
    public void inject(ForgotCredentialsStepOneFragment target) {
        injectForgotCredentialsStepOneFragment(target);
    }

    @Override
    public void inject(ForgotCredentialsStepTwoFragment target) {
        injectForgotCredentialsStepTwoFragment(target);
    }

    @Override
    public void inject(ForgotCredentialsStepThreeFragment target) {
        injectForgotCredentialsStepThreeFragment(target);
    }

    /**
     * Each screen in the onboarding, payment and settings flows has its own overload. Calling
     * inject with a type that has no overload and no listed supertype fails at compile time, not
     * at run time.
     */
    @Override
    public void inject(OnboardingActivity target) {
        injectOnboardingActivity(target);
    }

    @Override
    public void inject(PaymentAmountActivity target) {
        injectPaymentAmountActivity(target);
    }

    @Override
    public void inject(InsufficientPaymentAmountActivity target) {
        injectInsufficientPaymentAmountActivity(target);
    }

    @Override
    public void inject(PaymentInformationActivity target) {
        injectPaymentInformationActivity(target);
    }

    @Override
    public void inject(PaymentReviewActivity target) {
        injectPaymentReviewActivity(target);
    }

    @Override
    public void inject(PaymentConfirmationActivity target) {
        injectPaymentConfirmationActivity(target);
    }

    /**
     * PaymentAutoPayOffActivity and the autopay screens under the mast package, such as
     * AutoPayOffEnrollmentActivity, are separate types with separate overloads. Moving code
     * between the two flows means calling the overload that matches the class actually used.
     */
    @Override
    public void inject(PaymentAutoPayOffActivity target) {
        injectPaymentAutoPayOffActivity(target);
    }

    @Override
    public void inject(PaymentsRefillValidateActivity target) {
        injectPaymentsRefillValidateActivity(target);
    }

    @Override
    public void inject(PaymentsRefillSubmitActivity target) {
        injectPaymentsRefillSubmitActivity(target);
    }

    @Override
    public void inject(PaymentsRefillConfirmationActivity target) {
        injectPaymentsRefillConfirmationActivity(target);
    }

    @Override
    public void inject(AutoPayLandingActivity target) {
        injectAutoPayLandingActivity(target);
    }

    @Override
    public void inject(AutoPayPinCheckActivity target) {
        injectAutoPayPinCheckActivity(target);
    }

    @Override
    public void inject(AutoPayTurnOffConfirmActivity target) {
        injectAutoPayTurnOffConfirmActivity(target);
    }

    @Override
    public void inject(AutoPayTurnOnInformationActivity target) {
        injectAutoPayTurnOnInformationActivity(target);
    }

    @Override
    public void inject(AutoPayTurnOnAuthActivity target) {
        injectAutoPayTurnOnAuthActivity(target);
    }

    @Override
    public void inject(AutoPayTurnOnConfirmActivity target) {
        injectAutoPayTurnOnConfirmActivity(target);
    }

    @Override
    public void inject(PaymentAutoPayOffPinActivity target) {
        injectPaymentAutoPayOffPinActivity(target);
    }

    @Override
    public void inject(PaymentAutoPayOffAuthorizationActivity target) {
        injectPaymentAutoPayOffAuthorizationActivity(target);
    }

    @Override
    public void inject(PaymentAutoPayOffCtnActivity target) {
        injectPaymentAutoPayOffCtnActivity(target);
    }

    @Override
    public void inject(PaymentTermsActivity target) {
        injectPaymentTermsActivity(target);
    }

    @Override
    public void inject(PaymentAutoPayOnActivity target) {
        injectPaymentAutoPayOnActivity(target);
    }

    @Override
    public void inject(PaymentAutoPayOnInformationActivity target) {
        injectPaymentAutoPayOnInformationActivity(target);
    }

    @Override
    public void inject(ChatActivity target) {
        injectChatActivity(target);
    }

    @Override
    public void inject(ChatBotActivity target) {
        injectChatBotActivity(target);
    }

    @Override
    public void inject(SupportActivity target) {
        injectSupportActivity(target);
    }

    @Override
    public void inject(CategoriesActivity target) {
        injectCategoriesActivity(target);
    }

    @Override
    public void inject(ArticlesActivity target) {
        injectArticlesActivity(target);
    }

    @Override
    public void inject(LineSettingsHomeActivity target) {
        injectLineSettingsHomeActivity(target);
    }

    @Override
    public void inject(VideoOptimizationABRActivity target) {
        injectVideoOptimizationABRActivity(target);
    }

    @Override
    public void inject(ManagePendingChangesActivity target) {
        injectManagePendingChangesActivity(target);
    }

    @Override
    public void inject(ManagePendingChangesReviewActivity target) {
        injectManagePendingChangesReviewActivity(target);
    }

    @Override
    public void inject(ManagePendingChangesConfirmationActivity target) {
        injectManagePendingChangesConfirmationActivity(target);
    }

    @Override
    public void inject(PendingChangesPinActivity target) {
        injectPendingChangesPinActivity(target);
    }

    @Override
    public void inject(SettingsActivity target) {
        injectSettingsActivity(target);
    }

    /**
     * ModalActivity and DynamicModalActivity each have their own overload, so each gets only its
     * own helper's injection. Which one runs depends on the declared type of the argument at the
     * call site.
     */
    @Override
    public void inject(ModalActivity modalActivity) {
        injectModalActivity(modalActivity);
    }

    @Override
    public void inject(DynamicModalActivity modalActivity) {
        injectDynamicModalActivity(modalActivity);
    }

    @Override
    public void inject(SelectCtnActivity target) {
        injectSelectCtnActivity(target);
    }

    @Override
    public void inject(BillingHistoryActivity target) {
        injectBillingHistoryActivity(target);
    }

    @Override
    public void inject(BillingDetailsActivity target) {
        injectBillingDetailsActivity(target);
    }

    @Override
    public void inject(ChangePasswordActivity target) {
        injectChangePasswordActivity(target);
    }

    @Override
    public void inject(PinSecurityActivity target) {
        injectPinSecurityActivity(target);
    }

    @Override
    public void inject(UpdateEmailActivity target) {
        injectUpdateEmailActivity(target);
    }

    @Override
    public void inject(PromotionalEmailActivity target) {
        injectPromotionalEmailActivity(target);
    }

    /**
     * The parameter name here differs from the other overloads. This has no effect on dispatch;
     * only the parameter type selects the overload.
     */
    @Override
    public void inject(LineSettingsResetVMPasswordActivity resetVMPasswordActivity) {
        injectLineSettingsResetVMPasswordActivity(resetVMPasswordActivity);
    }

    @Override
    public void inject(UpdateEmailPinCheckActivity updateEmailPinCheckActivity) {
        injectUpdateEmailPinCheckActivity(updateEmailPinCheckActivity);
    }

    @Override
    public void inject(PromotionalEmailPinCheckActivity promotionalEmailPinCheckActivity) {
        injectPromotionalEmailPinCheckActivity(promotionalEmailPinCheckActivity);
    }

    /**
     * AccountHomeLineItem, LineDetailsUsageItem and LineDetailsData are not listed as activities
     * or fragments, yet they take part in the same way. Such an object must call inject on itself,
     * or be passed to inject, before its injected members are read.
     */
    @Override
    public void inject(AccountHomeLineItem target) {
        injectAccountHomeLineItem(target);
    }

    @Override
    public void inject(LineDetailsUsageItem target) {
        injectLineDetailsUsageItem(target);
    }

    @Override
    public void inject(ReferAFriendActivity target) {
        injectReferAFriendActivity(target);
    }

    @Override
    public void inject(ReferralCodeActivity target) {
        injectReferralCodeActivity(target);
    }

    @Override
    public void inject(ReferralCodeSuccessActivity target) {
        injectReferralCodeSuccessActivity(target);
    }

    @Override
    public void inject(ForgotReferralCodeActivity target) {
        injectForgotReferralCodeActivity(target);
    }

    @Override
    public void inject(ForgotReferralCodeSuccessActivity target) {
        injectForgotReferralCodeSuccessActivity(target);
    }

    @Override
    public void inject(ReferralStatusActivity target) {
        injectReferralStatusActivity(target);
    }

    @Override
    public void inject(ReferralStatusModalActivity target) {
        injectReferralStatusModalActivity(target);
    }

    @Override
    public void inject(HowAutoPayWorksActivity target) {
        injectHowAutoPayWorksActivity(target);
    }

    /**
     * LineDetailsData is listed with the other line-detail items and follows the same rule. Its
     * members are set only after this call.
     */
    @Override
    public void inject(LineDetailsData target) {
        injectLineDetailsData(target);
    }

    @Override
    public void inject(MastManagePlanActivity target) {
        injectMastManagePlanActivity(target);
    }

    @Override
    public void inject(LinesListActivity target) {
        injectLinesListActivity(target);
    }

    @Override
    public void inject(LineDetailsActivity target) {
        injectLineDetailsActivity(target);
    }

    @Override
    public void inject(MastPinSecurityActivity target) {
        injectMastPinSecurityActivity(target);
    }

    @Override
    public void inject(PlanDetailsActivity target) {
        injectPlanDetailsActivity(target);
    }

    @Override
    public void inject(MastManageFeatureActivity target) {
        injectMastManageFeatureActivity(target);
    }

    @Override
    public void inject(AddOnFeatureChargesActivity target) {
        injectAddOnFeatureChargesActivity(target);
    }

    @Override
    public void inject(FeatureDetailsActivity target) {
        injectFeatureDetailsActivity(target);
    }

    @Override
    public void inject(MastReviewActivity target) {
        injectMastReviewActivity(target);
    }

    @Override
    public void inject(MastFeatureAddOnActivity target) {
        injectMastFeatureAddOnActivity(target);
    }

    @Override
    public void inject(MobileHotspotAddonActivity target) {
        injectMobileHotspotAddonActivity(target);
    }

    @Override
    public void inject(EffectiveDateActivity target) {
        injectEffectiveDateActivity(target);
    }

    @Override
    public void inject(LineDetailsReviewActivity target) {
        injectLineDetailsReviewActivity(target);
    }

    @Override
    public void inject(AutopayOnActivity target) {
        injectAutopayOnActivity(target);
    }

    @Override
    public void inject(MastCheckoutReviewActivity target) {
        injectMastCheckoutReviewActivity(target);
    }

    @Override
    public void inject(MastCheckoutConfirmationActivity target) {
        injectMastCheckoutConfirmationActivity(target);
    }

    @Override
    public void inject(CheckoutPaymentActivity target) {
        injectCheckoutPaymentActivity(target);
    }

    @Override
    public void inject(TermsConditionsActivity target) {
        injectTermsConditionsActivity(target);
    }

    @Override
    public void inject(AutoPayOffAuthorizationActivity target) {
        injectAutoPayOffAuthorizationActivity(target);
    }

    @Override
    public void inject(AutoPayOffEnrollmentActivity target) {
        injectAutoPayOffEnrollmentActivity(target);
    }

    @Override
    public void inject(AutoPayOffCtnActivity target) {
        injectAutoPayOffCtnActivity(target);
    }

    @Override
    public void inject(ChargesDetailActivity target) {
        injectChargesDetailActivity(target);
    }

    @Override
    public void inject(TaxChargesDetailActivity target) {
        injectTaxChargesDetailActivity(target);
    }

    @Override
    public void inject(PhoneUnlockActivity target) {
        injectPhoneUnlockActivity(target);
    }

    /**
     * The fragment is injected through the same entry point as the activities. Members read before
     * this call has run are not yet filled.
     */
    @Override
    public void inject(RatingFragment fragment) {
        injectRatingFragment(fragment);
    }

    /**
     * CricketAppWidgetProvider is injected through this component like the screens. Any code path
     * in it that reads injected members must call this first.
     */
    @Override
    public void inject(CricketAppWidgetProvider target) {
        injectCricketAppWidgetProvider(target);
    }

    /**
     * The biometrics and fingerprint screens each have their own overload. Like the rest, they are
     * chosen by exact static type.
     */
    @Override
    public void inject(BiometricsActivity target){
        injectBiometricsActivity(target);
    }

    @Override
    public void inject( BiometricsEnabledActivity target){
        injectBiometricsEnabledActivity(target);
    }

    @Override
    public void inject( FingerPrintLandingActivity target){
        injectFingerPrintLandingActivity(target);
    }

}
