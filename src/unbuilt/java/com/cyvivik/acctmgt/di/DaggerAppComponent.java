/*
 * Wires the app's object graph: it keeps one shared provider per service and repository, builds
 * screen presenters on request, and fills the injectable fields of activities, fragments, list
 * items, the home-screen widget provider and the application object. Builder requires an
 * AppModule. initialize wraps each AppModule factory in DoubleCheck, so each provider returns a
 * single instance for the life of this component. Each public inject overload forwards to a
 * private inject helper, which sets the base-class members first and then the screen's own
 * members, including its presenter. The get helpers pass those singletons to a presenter factory
 * and then run the presenter's inject helper for its BasePresenter members. The provider fields
 * must be assigned by initialize before any getter or inject method runs.
 */
package com.cyvivik.acctmgt.di;

import com.braletec.android.richmedia.RichMedia;
import com.braletec.android.richmedia.RichMedia_MembersInjector;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BaseBottomFragment_MembersInjector;
import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.base.BaseFragmentActivity_MembersInjector;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.billing.BillingHistoryActivity;
import com.cyvivik.acctmgt.billing.BillingHistoryActivity_MembersInjector;
import com.cyvivik.acctmgt.billing.BillingHistoryPresenter;
import com.cyvivik.acctmgt.billing.BillingHistoryPresenter_Factory;
import com.cyvivik.acctmgt.billing.details.BillingDetailsActivity;
import com.cyvivik.acctmgt.billing.details.BillingDetailsActivity_MembersInjector;
import com.cyvivik.acctmgt.billing.details.BillingDetailsPresenter;
import com.cyvivik.acctmgt.billing.details.BillingDetailsPresenter_Factory;
import com.cyvivik.acctmgt.biometrics.BioMetricManger;
import com.cyvivik.acctmgt.biometrics.BiometricsActivity;
import com.cyvivik.acctmgt.biometrics.BiometricsActivity_MembersInjector;
import com.cyvivik.acctmgt.biometrics.BiometricsPresenter;
import com.cyvivik.acctmgt.biometrics.BiometricsPresenter_Factory;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledActivity;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledActivity_MembersInjector;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledPresenter;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledPresenter_Factory;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledActivity;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledActivity_MembersInjector;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledPresenter;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledPresenter_Factory;
import com.cyvivik.acctmgt.charges.TaxChargesDetailActivity;
import com.cyvivik.acctmgt.charges.TaxChargesDetailActivity_MembersInjector;
import com.cyvivik.acctmgt.charges.TaxChargesDetailPresenter;
import com.cyvivik.acctmgt.charges.TaxChargesDetailPresenter_Factory;
import com.cyvivik.acctmgt.chat.ChatActivity;
import com.cyvivik.acctmgt.chat.ChatActivity_MembersInjector;
import com.cyvivik.acctmgt.chat.ChatPresenter;
import com.cyvivik.acctmgt.chatbot.ChatBotActivity;
import com.cyvivik.acctmgt.chatbot.ChatBotActivity_MembersInjector;
import com.cyvivik.acctmgt.chatbot.ChatBotPresenter;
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
import com.cyvivik.acctmgt.eula.EulaActivity_MembersInjector;
import com.cyvivik.acctmgt.eula.EulaPresenter;
import com.cyvivik.acctmgt.forgot.stepone.ForgotCredentialsStepOneFragment;
import com.cyvivik.acctmgt.forgot.stepone.ForgotCredentialsStepOneFragment_MembersInjector;
import com.cyvivik.acctmgt.forgot.stepone.ForgotCredentialsStepOnePresenter;
import com.cyvivik.acctmgt.forgot.stepthree.ForgotCredentialsStepThreeFragment;
import com.cyvivik.acctmgt.forgot.stepthree.ForgotCredentialsStepThreeFragment_MembersInjector;
import com.cyvivik.acctmgt.forgot.stepthree.ForgotCredentialsStepThreePresenter;
import com.cyvivik.acctmgt.forgot.steptwo.ForgotCredentialsStepTwoFragment;
import com.cyvivik.acctmgt.forgot.steptwo.ForgotCredentialsStepTwoFragment_MembersInjector;
import com.cyvivik.acctmgt.forgot.steptwo.ForgotCredentialsStepTwoPresenter;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.home.HomeActivityNew_MembersInjector;
import com.cyvivik.acctmgt.home.HomeScreenActivity;
import com.cyvivik.acctmgt.home.HomeScreenActivity_MembersInjector;
import com.cyvivik.acctmgt.home.HomeScreenPresenter;
import com.cyvivik.acctmgt.home.HomeScreenPresenter_MembersInjector;
import com.cyvivik.acctmgt.home.fragment.HomeFragment;
import com.cyvivik.acctmgt.home.fragment.HomeFragmentPresenter;
import com.cyvivik.acctmgt.home.fragment.HomeFragment_MembersInjector;
import com.cyvivik.acctmgt.login.LoginActivity;
import com.cyvivik.acctmgt.login.LoginActivity_MembersInjector;
import com.cyvivik.acctmgt.login.LoginPresenter;
import com.cyvivik.acctmgt.login.LoginPresenter_MembersInjector;
import com.cyvivik.acctmgt.login.support.LoginSupportActivity;
import com.cyvivik.acctmgt.login.support.LoginSupportActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.LoginSupportPresenter;
import com.cyvivik.acctmgt.login.support.password.ResetPswActivity;
import com.cyvivik.acctmgt.login.support.password.ResetPswActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.password.ResetPswPresenter;
import com.cyvivik.acctmgt.login.support.password.confirmation.ResetPswConfirmationActivity;
import com.cyvivik.acctmgt.login.support.password.confirmation.ResetPswConfirmationActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.password.confirmation.ResetPswConfirmationPresenter;
import com.cyvivik.acctmgt.login.support.password.multiline.MultilineSecretQuestionActivity;
import com.cyvivik.acctmgt.login.support.password.multiline.MultilineSecretQuestionActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.password.multiline.MultilineSecretQuestionPresenter;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineNewPasswordActivity;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineNewPasswordActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineNewPasswordPresenter;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordActivity;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordPresenter;
import com.cyvivik.acctmgt.login.support.username.FindUsernameActivity;
import com.cyvivik.acctmgt.login.support.username.FindUsernameActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.username.FindUsernamePresenter;
import com.cyvivik.acctmgt.login.support.username.confirmation.FindUsernameConfirmationActivity;
import com.cyvivik.acctmgt.login.support.username.confirmation.FindUsernameConfirmationActivity_MembersInjector;
import com.cyvivik.acctmgt.login.support.username.confirmation.FindUsernameConfirmationPresenter;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesPresenter;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesPresenter_Factory;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailActivity;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailPresenter;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailPresenter_Factory;
import com.cyvivik.acctmgt.mast.chargesdetail.ChargesDetailPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.checkout.confirmation.MastCheckoutConfirmationActivity;
import com.cyvivik.acctmgt.mast.checkout.confirmation.MastCheckoutConfirmationActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.checkout.confirmation.MastCheckoutConfirmationPresenter;
import com.cyvivik.acctmgt.mast.checkout.confirmation.MastCheckoutConfirmationPresenter_Factory;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewPresenter;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewPresenter_Factory;
import com.cyvivik.acctmgt.mast.effectiveDate.EffectiveDateActivity;
import com.cyvivik.acctmgt.mast.effectiveDate.EffectiveDateActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.effectiveDate.EffectiveDatePresenter;
import com.cyvivik.acctmgt.mast.effectiveDate.EffectiveDatePresenter_Factory;
import com.cyvivik.acctmgt.mast.featureMobileHotspotAddon.MobileHotspotAddonActivity;
import com.cyvivik.acctmgt.mast.featureMobileHotspotAddon.MobileHotspotAddonActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.featureMobileHotspotAddon.MobileHotspotAddonPresenter;
import com.cyvivik.acctmgt.mast.featureMobileHotspotAddon.MobileHotspotAddonPresenter_Factory;
import com.cyvivik.acctmgt.mast.featureaddon.MastFeatureAddOnActivity;
import com.cyvivik.acctmgt.mast.featureaddon.MastFeatureAddOnActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.featureaddon.MastFeatureAddOnPresenter;
import com.cyvivik.acctmgt.mast.featureaddon.MastFeatureAddOnPresenter_Factory;
import com.cyvivik.acctmgt.mast.featuredetails.FeatureDetailsActivity;
import com.cyvivik.acctmgt.mast.featuredetails.FeatureDetailsActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.featuredetails.FeatureDetailsPresenter;
import com.cyvivik.acctmgt.mast.featuredetails.FeatureDetailsPresenter_Factory;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsPresenter;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsPresenter_Factory;
import com.cyvivik.acctmgt.mast.lineslist.LinesListActivity;
import com.cyvivik.acctmgt.mast.lineslist.LinesListPresenter;
import com.cyvivik.acctmgt.mast.lineslist.LinesListPresenter_Factory;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeatureActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeaturePresenter;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeaturePresenter_Factory;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeaturePresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanPresenter;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.autopay.ctn.AutoPayOffCtnPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnPresenter;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentActivity;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentPresenter;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsActivity;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsPresenter;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsPresenter_Factory;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsPresenter_MembersInjector;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityActivity;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityPresenter;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityPresenter_Factory;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsActivity;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsPresenter;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsPresenter_Factory;
import com.cyvivik.acctmgt.mast.review.LineDetailsReviewActivity;
import com.cyvivik.acctmgt.mast.review.LineDetailsReviewActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.review.LineDetailsReviewPresenter;
import com.cyvivik.acctmgt.mast.review.LineDetailsReviewPresenter_Factory;
import com.cyvivik.acctmgt.mast.review.MastReviewActivity;
import com.cyvivik.acctmgt.mast.review.MastReviewActivity_MembersInjector;
import com.cyvivik.acctmgt.mast.review.MastReviewPresenter;
import com.cyvivik.acctmgt.mast.review.MastReviewPresenter_Factory;
import com.cyvivik.acctmgt.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.modal.DynamicModalActivity_MembersInjector;
import com.cyvivik.acctmgt.modal.DynamicModalPresenter;
import com.cyvivik.acctmgt.modal.DynamicModalPresenter_Factory;
import com.cyvivik.acctmgt.modal.ModalActivity;
import com.cyvivik.acctmgt.modal.ModalActivity_MembersInjector;
import com.cyvivik.acctmgt.modal.ModalPresenter;
import com.cyvivik.acctmgt.modal.ModalPresenter_Factory;
import com.cyvivik.acctmgt.more.MoreFragment;
import com.cyvivik.acctmgt.more.MoreFragment_MembersInjector;
import com.cyvivik.acctmgt.more.MorePresenter;
import com.cyvivik.acctmgt.onboarding.OnboardingActivity;
import com.cyvivik.acctmgt.onboarding.OnboardingActivity_MembersInjector;
import com.cyvivik.acctmgt.onboarding.OnboardingPresenter;
import com.cyvivik.acctmgt.overview.OverviewFragment;
import com.cyvivik.acctmgt.overview.OverviewFragment_MembersInjector;
import com.cyvivik.acctmgt.overview.OverviewPresenter;
import com.cyvivik.acctmgt.overview.OverviewPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.PaymentsLandingFragment;
import com.cyvivik.acctmgt.pay.PaymentsLandingFragment_MembersInjector;
import com.cyvivik.acctmgt.pay.PaymentsLandingPresenter;
import com.cyvivik.acctmgt.pay.credit.amount.InsufficientPaymentAmountActivity;
import com.cyvivik.acctmgt.pay.credit.amount.InsufficientPaymentAmountActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.amount.InsufficientPaymentAmountPresenter;
import com.cyvivik.acctmgt.pay.credit.amount.InsufficientPaymentAmountPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountPresenter;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.ctn.PaymentAutoPayOffCtnActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.ctn.PaymentAutoPayOffCtnActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.ctn.PaymentAutoPayOffCtnPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.ctn.PaymentAutoPayOffCtnPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.info.PaymentAutoPayOnInformationActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.info.PaymentAutoPayOnInformationActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.info.PaymentAutoPayOnInformationPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.info.PaymentAutoPayOnInformationPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.off.PaymentAutoPayOffActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.off.PaymentAutoPayOffActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.off.PaymentAutoPayOffPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.off.PaymentAutoPayOffPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.pin.PaymentAutoPayOffPinActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.pin.PaymentAutoPayOffPinActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.autopay.pin.PaymentAutoPayOffPinPresenter;
import com.cyvivik.acctmgt.pay.credit.autopay.pin.PaymentAutoPayOffPinPresenter_MembersInjector;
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
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsActivity;
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsPresenter;
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsPresenter_MembersInjector;
import com.cyvivik.acctmgt.pay.refill.confirmation.PaymentRefillConfirmationPresenter;
import com.cyvivik.acctmgt.pay.refill.confirmation.PaymentsRefillConfirmationActivity;
import com.cyvivik.acctmgt.pay.refill.confirmation.PaymentsRefillConfirmationActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.refill.submit.PaymentsRefillSubmitActivity;
import com.cyvivik.acctmgt.pay.refill.submit.PaymentsRefillSubmitActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.refill.submit.PaymentsRefillSubmitPresenter;
import com.cyvivik.acctmgt.pay.refill.validate.PaymentsRefillValidateActivity;
import com.cyvivik.acctmgt.pay.refill.validate.PaymentsRefillValidateActivity_MembersInjector;
import com.cyvivik.acctmgt.pay.refill.validate.PaymentsRefillValidatePresenter;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesActivity_MembersInjector;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesConfirmationActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesConfirmationActivity_MembersInjector;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesConfirmationPresenter;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesConfirmationPresenter_Factory;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesPresenter;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesReviewActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesReviewActivity_MembersInjector;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesReviewPresenter;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesReviewPresenter_Factory;
import com.cyvivik.acctmgt.pending.changes.PendingChangesPinActivity;
import com.cyvivik.acctmgt.pending.changes.PendingChangesPinActivity_MembersInjector;
import com.cyvivik.acctmgt.pending.changes.PendingChangesPinPresenter;
import com.cyvivik.acctmgt.pending.changes.PendingChangesPinPresenter_Factory;
import com.cyvivik.acctmgt.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.raf.ReferAFriendActivity_MembersInjector;
import com.cyvivik.acctmgt.raf.ReferAFriendBroadcast;
import com.cyvivik.acctmgt.raf.ReferAFriendPresenter;
import com.cyvivik.acctmgt.raf.ReferAFriendPresenter_Factory;
import com.cyvivik.acctmgt.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.raf.code.ReferralCodePresenter;
import com.cyvivik.acctmgt.raf.code.ReferralCodePresenter_Factory;
import com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodeActivity;
import com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodePresenter;
import com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodePresenter_Factory;
import com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessActivity;
import com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessPresenter;
import com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessPresenter_Factory;
import com.cyvivik.acctmgt.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusModalActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusPresenter;
import com.cyvivik.acctmgt.raf.status.ReferralStatusPresenter_Factory;
import com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessActivity;
import com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessPresenter;
import com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessPresenter_Factory;
import com.cyvivik.acctmgt.raf.tour.ReferAFriendTourActivity;
import com.cyvivik.acctmgt.raf.tour.ReferAFriendTourActivity_MembersInjector;
import com.cyvivik.acctmgt.raf.tour.ReferAFriendTourPresenter;
import com.cyvivik.acctmgt.raf.tour.rafTourFragment.ReferAFriendTourFragment;
import com.cyvivik.acctmgt.raf.tour.rafTourFragment.ReferAFriendTourFragmentPresenter;
import com.cyvivik.acctmgt.raf.tour.rafTourFragment.ReferAFriendTourFragment_MembersInjector;
import com.cyvivik.acctmgt.rating.RatingFragment;
import com.cyvivik.acctmgt.rating.RatingFragment_MembersInjector;
import com.cyvivik.acctmgt.rating.RatingPresenter;
import com.cyvivik.acctmgt.rating.RatingPresenter_Factory;
import com.cyvivik.acctmgt.settings.SettingsActivity;
import com.cyvivik.acctmgt.settings.SettingsActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.SettingsPresenter;
import com.cyvivik.acctmgt.settings.SettingsPresenter_Factory;
import com.cyvivik.acctmgt.settings.SettingsPresenter_MembersInjector;
import com.cyvivik.acctmgt.settings.autopay.HowAutoPayWorksActivity;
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
import com.cyvivik.acctmgt.settings.email.UpdateEmailActivity;
import com.cyvivik.acctmgt.settings.email.UpdateEmailActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.email.UpdateEmailPresenter;
import com.cyvivik.acctmgt.settings.email.UpdateEmailPresenter_Factory;
import com.cyvivik.acctmgt.settings.email.pin.UpdateEmailPinCheckActivity;
import com.cyvivik.acctmgt.settings.email.pin.UpdateEmailPinCheckActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.email.pin.UpdateEmailPinCheckPresenter;
import com.cyvivik.acctmgt.settings.email.pin.UpdateEmailPinCheckPresenter_Factory;
import com.cyvivik.acctmgt.settings.fingerprint.FingerPrintLandingActivity;
import com.cyvivik.acctmgt.settings.fingerprint.FingerPrintLandingActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.fingerprint.FingerPrintLandingPresenter;
import com.cyvivik.acctmgt.settings.fingerprint.FingerPrintLandingPresenter_Factory;
import com.cyvivik.acctmgt.settings.line.LineSettingsHomeActivity;
import com.cyvivik.acctmgt.settings.line.LineSettingsHomeActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.line.LineSettingsHomePresenter;
import com.cyvivik.acctmgt.settings.line.LineSettingsResetVMPasswordActivity;
import com.cyvivik.acctmgt.settings.line.LineSettingsResetVMPasswordActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.line.LineSettingsResetVMPasswordPresenter;
import com.cyvivik.acctmgt.settings.line.LineSettingsResetVMPasswordPresenter_Factory;
import com.cyvivik.acctmgt.settings.password.ChangePasswordActivity;
import com.cyvivik.acctmgt.settings.password.ChangePasswordActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.password.ChangePasswordPresenter;
import com.cyvivik.acctmgt.settings.password.ChangePasswordPresenter_Factory;
import com.cyvivik.acctmgt.settings.pin.PinSecurityActivity;
import com.cyvivik.acctmgt.settings.pin.PinSecurityActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.pin.PinSecurityPresenter;
import com.cyvivik.acctmgt.settings.pin.PinSecurityPresenter_Factory;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailActivity;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailPresenter;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailPresenter_Factory;
import com.cyvivik.acctmgt.settings.promo.pin.PromotionalEmailPinCheckActivity;
import com.cyvivik.acctmgt.settings.promo.pin.PromotionalEmailPinCheckActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.promo.pin.PromotionalEmailPinCheckPresenter;
import com.cyvivik.acctmgt.settings.promo.pin.PromotionalEmailPinCheckPresenter_Factory;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingActivity;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingPresenter;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingPresenter_Factory;
import com.cyvivik.acctmgt.settings.rtt.TalviDorActivity;
import com.cyvivik.acctmgt.settings.videopt.abr.VideoOptimizationABRActivity;
import com.cyvivik.acctmgt.settings.videopt.abr.VideoOptimizationABRActivity_MembersInjector;
import com.cyvivik.acctmgt.settings.videopt.abr.VideoOptimizationABRPresenter;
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
import com.cyvivik.acctmgt.splash.SplashScreenPresenter;
import com.cyvivik.acctmgt.support.SupportActivity;
import com.cyvivik.acctmgt.support.SupportActivity_MembersInjector;
import com.cyvivik.acctmgt.support.SupportBaseActivity;
import com.cyvivik.acctmgt.support.SupportBaseActivity_MembersInjector;
import com.cyvivik.acctmgt.support.SupportPresenter;
import com.cyvivik.acctmgt.support.articles.ArticlesActivity;
import com.cyvivik.acctmgt.support.articles.ArticlesActivity_MembersInjector;
import com.cyvivik.acctmgt.support.articles.ArticlesPresenter;
import com.cyvivik.acctmgt.support.categories.CategoriesActivity;
import com.cyvivik.acctmgt.support.categories.CategoriesActivity_MembersInjector;
import com.cyvivik.acctmgt.support.categories.CategoriesPresenter;
import com.cyvivik.acctmgt.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.support.overview.SupportOverviewActivity_MembersInjector;
import com.cyvivik.acctmgt.support.overview.SupportOverviewPresenter;
import com.cyvivik.acctmgt.support.overview.SupportOverviewPresenter_Factory;
import com.cyvivik.acctmgt.support.overview.SupportOverviewPresenter_MembersInjector;
import com.cyvivik.acctmgt.tour.DalviZoTourActivity;
import com.cyvivik.acctmgt.tour.DalviZoTourActivity_MembersInjector;
import com.cyvivik.acctmgt.tour.DalviZoTourPresenter;
import com.cyvivik.acctmgt.tour.DynamicTourActivity;
import com.cyvivik.acctmgt.tour.DynamicTourActivity_MembersInjector;
import com.cyvivik.acctmgt.tour.DynamicTourPresenter;
import com.cyvivik.acctmgt.ui.fragment.ProgressBarDaysLeftFragment;
import com.cyvivik.acctmgt.ui.fragment.ProgressBarDaysLeftFragment_MembersInjector;
import com.cyvivik.acctmgt.ui.fragment.ProgressBarDaysLeftPresenter;
import com.cyvivik.acctmgt.ui.fragment.SimpleDaysLeftFragment;
import com.cyvivik.acctmgt.ui.fragment.SimpleDaysLeftFragment_MembersInjector;
import com.cyvivik.acctmgt.ui.fragment.SimpleDaysLeftPresenter;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity_MembersInjector;
import com.cyvivik.acctmgt.unlock.PhoneUnlockPresenter;
import com.cyvivik.acctmgt.unlock.PhoneUnlockPresenter_Factory;
import com.cyvivik.acctmgt.usage.LineUsageFragment;
import com.cyvivik.acctmgt.usage.LineUsageFragment_MembersInjector;
import com.cyvivik.acctmgt.usage.LineUsagePresenter;
import com.cyvivik.acctmgt.usage.LineUsagePresenter_MembersInjector;
import com.cyvivik.acctmgt.usage.UsageDetailsFragment;
import com.cyvivik.acctmgt.usage.UsageDetailsFragment_MembersInjector;
import com.cyvivik.acctmgt.usage.UsageDetailsPresenter;
import com.cyvivik.acctmgt.usage.UsageDetailsPresenter_Factory;
import com.cyvivik.acctmgt.usage.UsageDetailsPresenter_MembersInjector;
import com.cyvivik.acctmgt.usage.UsageFragment;
import com.cyvivik.acctmgt.usage.UsageFragment_MembersInjector;
import com.cyvivik.acctmgt.usage.UsagePresenter;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity_MembersInjector;
import com.cyvivik.acctmgt.util.select.SelectCtnPresenter;
import com.cyvivik.acctmgt.util.select.SelectCtnPresenter_Factory;
import com.cyvivik.acctmgt.util.ui.AccountHomeLineItem;
import com.cyvivik.acctmgt.util.ui.AccountHomeLineItem_MembersInjector;
import com.cyvivik.acctmgt.util.ui.LineDetailsData;
import com.cyvivik.acctmgt.util.ui.LineDetailsUsageItem;
import com.cyvivik.acctmgt.util.ui.LineDetailsUsageItem_MembersInjector;
import com.cyvivik.acctmgt.widget.CricketAppWidgetPresenter;
import com.cyvivik.acctmgt.widget.CricketAppWidgetPresenter_Factory;
import com.cyvivik.acctmgt.widget.CricketAppWidgetProvider;
import com.cyvivik.acctmgt.widget.CricketAppWidgetProvider_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * initialize fills each Provider field below with a DoubleCheck wrapper. get() builds the object
   * on first use and then returns that same object to every later caller of this component, so
   * screens injected at different times share one instance.
   */
  private Provider<AuthService> providesAuthServiceProvider;

  private Provider<EncryptionService> providesEncryptionServiceProvider;

  private Provider<SchedulerHelper> providesSchedulerHelperProvider;

  private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;

  private Provider<PaymentsService> providesPaymentsServiceProvider;

  /**
   * One TempDataRepository per component. Presenters, activities, fragments and list items all
   * receive this same object, so any state it keeps is shared across screens for as long as the
   * component lives.
   */
  private Provider<TempDataRepository> providesTempDataRepositoryProvider;

  private Provider<UsageService> providesUsageServiceProvider;

  private Provider<StringsRepository> providesStringsRepositoryProvider;

  /**
   * CmsService reaches presenters in two ways: some get helpers pass it to the factory
   * constructor, and every presenter inject helper here also sets it through
   * BasePresenter_MembersInjector.injectCmsService. Both paths hand over the same instance.
   */
  private Provider<CmsService> providesCmsServiceProvider;

  /**
   * Shared CacheStore. The presenters receive it, and so do LoginActivity, HomeFragment,
   * PaymentsLandingFragment, UsageFragment, SelectCtnActivity and two pending-changes activities.
   * Because the provider is scoped, they all hold one object.
   */
  private Provider<CacheStore> providesCacheStoreProvider;

  /**
   * Analytics injections call AppModule_ProvidesFirebaseAnalyticsFactory with this module directly
   * rather than through a cached provider. This is the same module object that initialize hands to
   * every factory.
   */
  private AppModule appModule;

  private Provider<ChatService> providesChatServiceProvider;

  /**
   * Unlike the other presenters, ChatPresenter sits in a scoped provider. Every ChatActivity
   * injected by this component therefore receives the same presenter object, not a new one per
   * screen.
   */
  private Provider<ChatPresenter> providesChatPresenterProvider;

  private Provider<LoginSupportService> providesLoginSupportServiceProvider;

  /**
   * The provider's name says sound factory, but its type is MessageNotifier. This is the value
   * given to injectMessageNotifier on BaseActivity and BaseFragmentActivity.
   */
  private Provider<MessageNotifier> providesSoundFactoryProvider;

  /**
   * Passed to every presenter helper through BasePresenter_MembersInjector.injectMockInjector.
   * SettingsPresenter also receives it a second time through its own injector.
   */
  private Provider<MockInjector> providesMockInjectorProvider;

  /**
   * Passed to each presenter alongside MockInjector, as the fourth of the five BasePresenter
   * members.
   */
  private Provider<MockLogSpprtSerInjector> providesMockLogSpprtSerInjectorProvider;

  private Provider<UnlockService> providesUnlockServiceProvider;

  /**
   * Calls the factory with seven singletons (auth, encryption, preferences, scheduler, temp data,
   * usage, CMS), then runs injectManagePendingChangesReviewPresenter for the BasePresenter
   * members. Nothing caches the result, so each call goes back through the factory. Each argument
   * has a distinct type, so an argument in the wrong position fails to compile instead of wiring
   * the wrong object.
   */
  private ManagePendingChangesReviewPresenter getManagePendingChangesReviewPresenter() {
    return injectManagePendingChangesReviewPresenter(ManagePendingChangesReviewPresenter_Factory.newManagePendingChangesReviewPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get()));
  }

  /**
   * Same arguments as the review presenter minus CmsService. CmsService still reaches this
   * presenter through the BasePresenter member injection that follows.
   */
  private ManagePendingChangesConfirmationPresenter getManagePendingChangesConfirmationPresenter() {
    return injectManagePendingChangesConfirmationPresenter(ManagePendingChangesConfirmationPresenter_Factory.newManagePendingChangesConfirmationPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get(), providesUsageServiceProvider.get()));
  }

  /**
   * Uses only the four core dependencies: auth, encryption, shared preferences and scheduler. The
   * BasePresenter injection then adds temp data, cache and the mock injectors.
   */
  private PendingChangesPinPresenter getPendingChangesPinPresenter() {
    return injectPendingChangesPinPresenter(PendingChangesPinPresenter_Factory.newPendingChangesPinPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  /**
   * Temp data comes before payments here. injectSettingsPresenter later sets CacheStore and
   * MockInjector twice, once through BasePresenter and once through SettingsPresenter's own
   * injector.
   */
  private SettingsPresenter getSettingsPresenter() {
    return injectSettingsPresenter(SettingsPresenter_Factory.newSettingsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get(), providesPaymentsServiceProvider.get()));
  }

  /**
   * StringsRepository is the fifth constructor argument. ModalActivity receives the result and
   * nothing else, because injectModalActivity sets only the presenter.
   */
  private ModalPresenter getModalPresenter() {
    return injectModalPresenter(ModalPresenter_Factory.newModalPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesStringsRepositoryProvider.get()));
  }

  /**
   * Same argument list as getModalPresenter. The activity side differs: DynamicModalActivity also
   * gets the BaseActivity members.
   */
  private DynamicModalPresenter getDynamicModalPresenter() {
    return injectDynamicModalPresenter(DynamicModalPresenter_Factory.newDynamicModalPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesStringsRepositoryProvider.get()));
  }

  /**
   * The only getter here that passes CacheStore to a constructor. The same CacheStore instance
   * reaches the presenter again through the BasePresenter member injection.
   */
  private SelectCtnPresenter getSelectCtnPresenter() {
    return injectSelectCtnPresenter(SelectCtnPresenter_Factory.newSelectCtnPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get(), providesCacheStoreProvider.get()));
  }

  /**
   * PaymentsService is the one dependency beyond the core four. The result goes only to
   * BillingHistoryActivity.
   */
  private BillingHistoryPresenter getBillingHistoryPresenter() {
    return injectBillingHistoryPresenter(BillingHistoryPresenter_Factory.newBillingHistoryPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesPaymentsServiceProvider.get()));
  }

  /**
   * Core four dependencies only. Any billing data must therefore come through the BasePresenter
   * members or from the screen, not from a payments argument.
   */
  private BillingDetailsPresenter getBillingDetailsPresenter() {
    return injectBillingDetailsPresenter(BillingDetailsPresenter_Factory.newBillingDetailsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  /**
   * Adds TempDataRepository to the core four. The BasePresenter injection then sets the same
   * TempDataRepository a second time as a member.
   */
  private ChangePasswordPresenter getChangePasswordPresenter() {
    return injectChangePasswordPresenter(ChangePasswordPresenter_Factory.newChangePasswordPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  /**
   * Same five constructor arguments as the change-password presenter. The result is injected into
   * PinSecurityActivity.
   */
  private PinSecurityPresenter getPinSecurityPresenter() {
    return injectPinSecurityPresenter(PinSecurityPresenter_Factory.newPinSecurityPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  /**
   * Core four plus temp data. UpdateEmailActivity receives the presenter and also its own direct
   * TempDataRepository reference.
   */
  private UpdateEmailPresenter getUpdateEmailPresenter() {
    return injectUpdateEmailPresenter(UpdateEmailPresenter_Factory.newUpdateEmailPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  /**
   * Core four plus temp data. This is the settings screen for promotional email; its PIN-check
   * step uses a separate presenter with payments added.
   */
  private PromotionalEmailPresenter getPromotionalEmailPresenter() {
    return injectPromotionalEmailPresenter(PromotionalEmailPresenter_Factory.newPromotionalEmailPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  /**
   * Core four only. The presenter for the voicemail password reset screen gets nothing beyond the
   * BasePresenter members.
   */
  private LineSettingsResetVMPasswordPresenter getLineSettingsResetVMPasswordPresenter() {
    return injectLineSettingsResetVMPasswordPresenter(LineSettingsResetVMPasswordPresenter_Factory.newLineSettingsResetVMPasswordPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  /**
   * Payments is passed before temp data, the reverse of SettingsPresenter's order. Each factory
   * defines its own parameter order, and this call follows it.
   */
  private UpdateEmailPinCheckPresenter getUpdateEmailPinCheckPresenter() {
    return injectUpdateEmailPinCheckPresenter(UpdateEmailPinCheckPresenter_Factory.newUpdateEmailPinCheckPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesPaymentsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  /**
   * Same six arguments, in the same order, as the update-email PIN-check presenter.
   */
  private PromotionalEmailPinCheckPresenter getPromotionalEmailPinCheckPresenter() {
    return injectPromotionalEmailPinCheckPresenter(PromotionalEmailPinCheckPresenter_Factory.newPromotionalEmailPinCheckPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesPaymentsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  /**
   * Eight arguments, with temp data and strings placed before preferences and scheduler. Most
   * getters put preferences and scheduler third and fourth, so check the factory signature when
   * adding a parameter.
   */
  private ReferAFriendPresenter getReferAFriendPresenter() {
    return injectReferAFriendPresenter(ReferAFriendPresenter_Factory.newReferAFriendPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get()));
  }

  /**
   * Usage and CMS come third and fourth, ahead of temp data and preferences. No StringsRepository
   * is passed.
   */
  private ReferralCodePresenter getReferralCodePresenter() {
    return injectReferralCodePresenter(ReferralCodePresenter_Factory.newReferralCodePresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  /**
   * Same eight arguments in the same order as getReferAFriendPresenter.
   */
  private ReferralCodeSuccessPresenter getReferralCodeSuccessPresenter() {
    return injectReferralCodeSuccessPresenter(ReferralCodeSuccessPresenter_Factory.newReferralCodeSuccessPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get()));
  }

  /**
   * Five arguments, with usage placed before preferences. No temp data or CMS is passed to the
   * constructor, though both still arrive as BasePresenter members.
   */
  private ForgotReferralCodePresenter getForgotReferralCodePresenter() {
    return injectForgotReferralCodePresenter(ForgotReferralCodePresenter_Factory.newForgotReferralCodePresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesUsageServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  /**
   * Core four only. The success screen of the forgot-referral-code flow needs no service beyond
   * these.
   */
  private ForgotReferralCodeSuccessPresenter getForgotReferralCodeSuccessPresenter() {
    return injectForgotReferralCodeSuccessPresenter(ForgotReferralCodeSuccessPresenter_Factory.newForgotReferralCodeSuccessPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  /**
   * Same eight arguments as the refer-a-friend presenter. The result goes to
   * ReferralStatusActivity; ReferralStatusModalActivity receives no presenter.
   */
  private ReferralStatusPresenter getReferralStatusPresenter() {
    return injectReferralStatusPresenter(ReferralStatusPresenter_Factory.newReferralStatusPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get()));
  }

  /**
   * CMS comes before usage. injectMastManagePlanPresenter also sets TempDataRepository through
   * MastManagePlanPresenter's own injector, although temp data is not a constructor argument.
   */
  private MastManagePlanPresenter getMastManagePlanPresenter() {
    return injectMastManagePlanPresenter(MastManagePlanPresenter_Factory.newMastManagePlanPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesUsageServiceProvider.get()));
  }

  /**
   * Eight arguments in the refer-a-friend order, with temp data and strings ahead of preferences.
   */
  private LinesListPresenter getLinesListPresenter() {
    return injectLinesListPresenter(LinesListPresenter_Factory.newLinesListPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get()));
  }

  /**
   * Core four plus CMS and temp data. LineDetailsActivity receives this presenter along with its
   * own strings and temp data references.
   */
  private LineDetailsPresenter getLineDetailsPresenter() {
    return injectLineDetailsPresenter(LineDetailsPresenter_Factory.newLineDetailsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  /**
   * Usage, CMS and temp data follow the core four. The PIN security screen for this flow is
   * separate from the settings PinSecurityPresenter.
   */
  private MastPinSecurityPresenter getMastPinSecurityPresenter() {
    return injectMastPinSecurityPresenter(MastPinSecurityPresenter_Factory.newMastPinSecurityPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  /**
   * CMS, temp data and usage follow the core four, in that order.
   */
  private PlanDetailsPresenter getPlanDetailsPresenter() {
    return injectPlanDetailsPresenter(PlanDetailsPresenter_Factory.newPlanDetailsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesUsageServiceProvider.get()));
  }

  /**
   * CMS then usage. The inject helper adds TempDataRepository and StringsRepository as members, so
   * this presenter receives strings without a constructor parameter.
   */
  private MastManageFeaturePresenter getMastManageFeaturePresenter() {
    return injectMastManageFeaturePresenter(MastManageFeaturePresenter_Factory.newMastManageFeaturePresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesUsageServiceProvider.get()));
  }

  /**
   * Eight arguments, with StringsRepository last. The presenter receives every shared service
   * except payments, cache and chat.
   */
  private AddOnFeatureChargesPresenter getAddOnFeatureChargesPresenter() {
    return injectAddOnFeatureChargesPresenter(AddOnFeatureChargesPresenter_Factory.newAddOnFeatureChargesPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get()));
  }

  /**
   * Core four plus CMS. FeatureDetailsActivity receives only this presenter beyond its base
   * members.
   */
  private FeatureDetailsPresenter getFeatureDetailsPresenter() {
    return injectFeatureDetailsPresenter(FeatureDetailsPresenter_Factory.newFeatureDetailsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get()));
  }

  /**
   * Eight arguments, including both payments and usage, with CMS and temp data between the core
   * four and them.
   */
  private MastReviewPresenter getMastReviewPresenter() {
    return injectMastReviewPresenter(MastReviewPresenter_Factory.newMastReviewPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesPaymentsServiceProvider.get(), providesUsageServiceProvider.get()));
  }

  /**
   * Core four plus CMS and temp data. The activity stores the result through injectMPresenter.
   */
  private MastFeatureAddOnPresenter getMastFeatureAddOnPresenter() {
    return injectMastFeatureAddOnPresenter(MastFeatureAddOnPresenter_Factory.newMastFeatureAddOnPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
  }


    /**
     * Same eight arguments in the same order as getAddOnFeatureChargesPresenter.
     */
    private MobileHotspotAddonPresenter getMobileHotspotAddonPresenter() {
        return injectMobileHotspotAddonPresenter(MobileHotspotAddonPresenter_Factory.newMobileHotspotAddonPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get()));
    }

    /**
     * Temp data and strings come before preferences and scheduler, followed by payments and usage.
     * The order differs from the other eight-argument calls here.
     */
    private EffectiveDatePresenter getEffectiveDatePresenter() {
        return injectEffectiveDatePresenter(EffectiveDatePresenter_Factory.newEffectiveDatePresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesPaymentsServiceProvider.get(), providesUsageServiceProvider.get()));
    }

    /**
     * Core four, then CMS, temp data and payments. Usage is not passed.
     */
    private LineDetailsReviewPresenter getLineDetailsReviewPresenter() {
        return injectLineDetailsReviewPresenter(LineDetailsReviewPresenter_Factory.newLineDetailsReviewPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesPaymentsServiceProvider.get()));
    }

    /**
     * PaymentsService sits second, between auth and encryption. The autopay presenters for
     * TermsConditions, AutoPayOffAuthorization and AutoPayOffCtn use the same order.
     */
    private AutopayOnPresenter getAutopayOnPresenter() {
        return injectAutopayOnPresenter(AutopayOnPresenter_Factory.newAutopayOnPresenter(providesAuthServiceProvider.get(), providesPaymentsServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Eight arguments, with payments last. The activity stores the result through
     * injectMPresenter.
     */
    private MastCheckoutReviewPresenter getMastCheckoutReviewPresenter() {
        return injectMastCheckoutReviewPresenter(MastCheckoutReviewPresenter_Factory.newMastCheckoutReviewPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesPaymentsServiceProvider.get()));
    }

    /**
     * Core four plus CMS and temp data. The confirmation activity receives TempDataRepository
     * before the presenter.
     */
    private MastCheckoutConfirmationPresenter getMastCheckoutConfirmationPresenter() {
        return injectMastCheckoutConfirmationPresenter(MastCheckoutConfirmationPresenter_Factory.newMastCheckoutConfirmationPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * Core four only. injectCheckoutPaymentPresenter adds TempDataRepository as a member
     * afterwards.
     */
    private CheckoutPaymentPresenter getCheckoutPaymentPresenter() {
        return injectCheckoutPaymentPresenter(CheckoutPaymentPresenter_Factory.newCheckoutPaymentPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Payments second, matching the autopay-on presenter's order.
     */
    private TermsConditionsPresenter getTermsConditionsPresenter() {
        return injectTermsConditionsPresenter(TermsConditionsPresenter_Factory.newTermsConditionsPresenter(providesAuthServiceProvider.get(), providesPaymentsServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Same five arguments in the same order as getTermsConditionsPresenter.
     */
    private AutoPayOffAuthorizationPresenter getAutoPayOffAuthorizationPresenter() {
        return injectAutoPayOffAuthorizationPresenter(AutoPayOffAuthorizationPresenter_Factory.newAutoPayOffAuthorizationPresenter(providesAuthServiceProvider.get(), providesPaymentsServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Core four only, with no payments argument. This differs from the authorization and CTN
     * presenters in the same autopay-off flow.
     */
    private AutoPayOffEnrollmentPresenter getAutoPayOffEnrollmentPresenter() {
        return injectAutoPayOffEnrollmentPresenter(AutoPayOffEnrollmentPresenter_Factory.newAutoPayOffEnrollmentPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Payments second, matching the authorization presenter.
     */
    private AutoPayOffCtnPresenter getAutoPayOffCtnPresenter() {
        return injectAutoPayOffCtnPresenter(AutoPayOffCtnPresenter_Factory.newAutoPayOffCtnPresenter(providesAuthServiceProvider.get(), providesPaymentsServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Core four plus CMS. The ChargesDetailPresenter inject helper then adds TempDataRepository
     * through the presenter's own injector.
     */
    private ChargesDetailPresenter getChargesDetailPresenter() {
        return injectChargesDetailPresenter(ChargesDetailPresenter_Factory.newChargesDetailPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get()));
    }

    /**
     * Core four only. The tax variant of the charges screen gets no CMS constructor argument.
     */
    private TaxChargesDetailPresenter getTaxChargesDetailPresenter() {
        return injectTaxChargesDetailPresenter(TaxChargesDetailPresenter_Factory.newTaxChargesDetailPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Eight arguments in the add-on order: usage, CMS, temp data, strings.
     */
    private PhoneUnlockPresenter getPhoneUnlockPresenter() {
        return injectPhoneUnlockPresenter(PhoneUnlockPresenter_Factory.newPhoneUnlockPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get()));
    }

    /**
     * Core four plus CMS and temp data. The result is injected into RatingFragment through
     * injectRatingPresenter.
     */
    private RatingPresenter getRatingPresenter() {
        return injectRatingPresenter(RatingPresenter_Factory.newRatingPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * The order starts with shared preferences, then encryption, then auth, unlike the other
     * getters, which start with auth. Usage, CMS, scheduler and temp data follow.
     */
    private CricketAppWidgetPresenter getCricketAppWidgetPresenter() {
        return injectCricketAppWidgetPresenter(CricketAppWidgetPresenter_Factory.newCricketAppWidgetPresenter(providesSharedPreferencesRepositoryProvider.get(), providesEncryptionServiceProvider.get(), providesAuthServiceProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * Core four plus payments.
     */
    private BiometricsPresenter getBiometricsPresenter() {
        return injectBiometricsPresenter(BiometricsPresenter_Factory.newBiometricsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesPaymentsServiceProvider.get()));
    }

    /**
     * Core four only.
     */
    private BiometricsEnabledPresenter getBiometricsEnabledPresenter() {
        return injectBiometricsEnabledPresenter(BiometricsEnabledPresenter_Factory.newBiometricsEnabledPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Core four plus temp data.
     */
    private FingerPrintLandingPresenter getFingerPrintLandingPresenter() {
        return injectFingerPrintLandingPresenter(FingerPrintLandingPresenter_Factory.newFingerPrintLandingPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * Core four only.
     */
    private BiometricsNotEnabledPresenter getBiometricsNotEnabledPresenter() {
        return injectBiometricsNotEnabledPresenter(BiometricsNotEnabledPresenter_Factory.newBiometricsNotEnabledPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
    }

    /**
     * Core four plus temp data.
     */
    private RememberMeLandingPresenter getRememberMeLandingPresenter() {
        return injectRememberMeLandingPresenter(RememberMeLandingPresenter_Factory.newRememberMeLandingPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * Core four, then temp data, strings and CMS. UsageService is not a constructor argument; the
     * inject helper sets it as a member afterwards.
     */
    private UsageDetailsPresenter getUsageDetailsPresenter() {
        return injectUsageDetailsPresenter(UsageDetailsPresenter_Factory.newUsageDetailsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesCmsServiceProvider.get()));
    }

    /**
     * The only getter that reads providesChatServiceProvider. ChatService is the third argument,
     * placed between encryption and preferences.
     */
    private SupportOverviewPresenter getSupportOverviewPresenter() {
        return injectSupportOverviewPresenter(SupportOverviewPresenter_Factory.newSupportOverviewPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesChatServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
    }

    /**
     * Wraps each AppModule factory in DoubleCheck.provider without calling the module yet. The
     * module's provides method first runs on a provider's first get(), and later calls return the
     * cached result under a lock. Because creation is deferred, the assignment order here carries
     * no meaning; what matters is that every field is assigned before any getter runs.
     * builder.appModule is non-null here, because build rejects a builder without one.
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
        // Keeps a direct reference to the same module object the factories hold, for the analytics
        // lookups that do not go through a provider.
        this.appModule = builder.appModule;
        this.providesStringsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesStringsRepositoryFactory.create(builder.appModule));
        this.providesSoundFactoryProvider = DoubleCheck.provider(AppModule_ProvidesSoundFactoryFactory.create(builder.appModule));
        this.providesUnlockServiceProvider = DoubleCheck.provider(AppModule_ProvidesUnlockServiceFactory.create(builder.appModule));
        this.providesLoginSupportServiceProvider = DoubleCheck.provider(AppModule_ProvidesLoginSupportServiceFactory.create(builder.appModule));
        this.providesUsageServiceProvider = DoubleCheck.provider(AppModule_ProvidesUsageServiceFactory.create(builder.appModule));
        this.providesPaymentsServiceProvider = DoubleCheck.provider(AppModule_ProvidesPaymentsServiceFactory.create(builder.appModule));
        // With the presenter in a scoped provider, the first ChatActivity injection creates the
        // ChatPresenter and later injections reuse it.
        this.providesChatPresenterProvider = DoubleCheck.provider(AppModule_ProvidesChatPresenterFactory.create(builder.appModule));
        // In the code shown, only getSupportOverviewPresenter reads this provider.
        this.providesChatServiceProvider = DoubleCheck.provider(AppModule_ProvidesChatServiceFactory.create(builder.appModule));
    }

    /**
     * Sets three members on the application object; no presenter is involved.
     */
    @Override
    public void inject(final CricketApplication cricketApplication) {
        injectCricketApplication(cricketApplication);
    }

    /**
     * EulaActivity receives only its presenter; the helper sets no BaseActivity members.
     */
    @Override
    public void inject(final EulaActivity eulaActivity) {
        injectEulaActivity(eulaActivity);
    }

    /**
     * RichMedia is wired with a SplashScreenPresenter as its presenter.
     */
    @Override
    public void inject(final RichMedia richMedia) {
        injectRichMedia(richMedia);
    }

    /**
     * Java picks among these overloads by the argument's static type. Passing a LoginActivity
     * typed as BaseActivity would reach inject(BaseActivity) and set only the base members.
     */
    @Override
    public void inject(final LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(final LoginSupportActivity loginSupportActivity) {
        injectLoginSupportActivity(loginSupportActivity);
    }

    /**
     * Routes to the BaseFragmentActivity path, which passes strings and temp data as direct
     * instances rather than Lazy handles.
     */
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


    /**
     * Entry point for the multiline secret-question screen of the password-reset flow.
     */
    @Override
    public void inject(MultilineSecretQuestionActivity target) {
        injectMultilineSecretQuestionActivity(target);
    }

    /**
     * Fragments reach BaseFragment_MembersInjector, which sets no MessageNotifier, unlike the
     * activity base classes.
     */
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

    /**
     * HomeActivityNew also takes a presenter from getHomeScreenPresenter, but through its own
     * overload and helper.
     */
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
     * Sets only the five BaseActivity members. A subclass whose inject call resolves here at
     * compile time gets none of its own members.
     */
    @Override
    public void inject(BaseActivity target) {
        injectBaseActivity(target);
    }

    /**
     * Sets only the five BaseFragmentActivity members, with no presenter.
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

    /**
     * The presenter for this screen comes from a scoped provider rather than a get helper.
     */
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
     * ModalActivity's helper sets the presenter alone; DynamicModalActivity's helper also sets the
     * BaseActivity members.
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
     * List items also come through the component; they receive repositories and no presenter.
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

    /**
     * This activity receives only StringsRepository.
     */
    @Override
    public void inject(HowAutoPayWorksActivity target) {
        injectHowAutoPayWorksActivity(target);
    }

    /**
     * LineDetailsData is injected like a view item, with temp data and strings only.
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
     * RatingFragment goes through BaseBottomFragment's injector, which sets only analytics and
     * lazy strings.
     */
    @Override
    public void inject(RatingFragment fragment) {
        injectRatingFragment(fragment);
    }

    /**
     * The widget provider receives analytics and a presenter with no base-class injector in
     * between.
     */
    @Override
    public void inject(CricketAppWidgetProvider target) {
        injectCricketAppWidgetProvider(target);
    }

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


  @Override
  public void inject(BiometricsNotEnabledActivity activity) {
    injectBiometricsNotEnabledActivity(activity);
  }

  @Override
  public void inject(RememberMeLandingActivity activity) {
    injectRememberMeLandingActivity(activity);
  }

  /**
   * A second home activity that is given a HomeScreenPresenter from the same getter that
   * HomeScreenActivity uses.
   */
  @Override
  public void inject(HomeActivityNew han) {
    injectHomeActivityNew(han);
  }

  @Override
  public void inject(UsageDetailsFragment fragment) {
    injectUsageDetailsFragment(fragment);
  }

  @Override
  public void inject(SupportOverviewActivity activity) {
    injectSupportOverviewActivity(activity);
  }

  /**
   * For screens whose static type is SupportBaseActivity. The helper sets BaseActivity and
   * SupportBaseActivity members only.
   */
  @Override
  public void inject(SupportBaseActivity activity) {
    injectSupportBaseActivity(activity);
  }

  /**
   * Reads the three singleton providers directly. If nothing has asked for
   * SharedPreferencesRepository, SchedulerHelper or TempDataRepository before, they are created
   * here, and every screen injected later receives these same instances.
   */
  private CricketApplication injectCricketApplication(CricketApplication instance) {
    CricketApplication_MembersInjector.injectSharedPreferencesRepository(instance,
        providesSharedPreferencesRepositoryProvider.get());
    CricketApplication_MembersInjector.injectSchedulerHelper(
        instance, providesSchedulerHelperProvider.get());
    CricketApplication_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the five BasePresenter members in the order the presenter helpers here use: temp data,
   * cache store, the two mock injectors, then CMS service.
   */
  private EulaPresenter injectEulaPresenter(EulaPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * The helper sets no BaseActivity members such as analytics or the message notifier, so any such
   * fields EulaActivity has are not filled by this component.
   */
  private EulaActivity injectEulaActivity(EulaActivity instance) {
    EulaActivity_MembersInjector.injectPresenter(instance, getEulaPresenter());
    return instance;
  }

  /**
   * Presenter used by RichMedia. It receives only the BasePresenter members.
   */
  private SplashScreenPresenter injectSplashScreenPresenter(SplashScreenPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * RichMedia comes from another package and receives a single member: a presenter of type
   * SplashScreenPresenter.
   */
  private RichMedia injectRichMedia(RichMedia instance) {
    RichMedia_MembersInjector.injectPresenter(instance, getSplashScreenPresenter());
    return instance;
  }

  /**
   * After the BasePresenter members, LoginPresenter's own injector adds StringsRepository, so the
   * presenter can read strings without a constructor argument for them.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    LoginPresenter_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * BaseActivity members come first, then LoginActivity's own presenter, strings, temp data,
   * encryption, preferences and cache store. The direct StringsRepository and TempDataRepository
   * injections call get() on the same scoped providers, so those objects exist once this method
   * returns; the Lazy handles given to the base class do not delay their creation for this screen.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The analytics value is not wrapped in a provider, so this call is made again for each screen
    // injected. Whether it returns a new object depends on the module.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the scoped provider in a Lazy that calls get() once on first use and
    // then keeps the value. That value is the same singleton a direct get() returns.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.<StringsRepository>lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.<TempDataRepository>lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    LoginActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
    LoginActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    LoginActivity_MembersInjector.injectEncryptionService(instance, providesEncryptionServiceProvider.get());
    LoginActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    // LoginActivity is one of the few activities that receives CacheStore directly as well as
    // through its presenter.
    LoginActivity_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    return instance;
  }

  /**
   * Only the BasePresenter members. The LoginSupportService provider is not used for this
   * presenter.
   */
  private LoginSupportPresenter injectLoginSupportPresenter(LoginSupportPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Sets the five BaseActivity members, then the presenter, and nothing else.
   */
  private LoginSupportActivity injectLoginSupportActivity(LoginSupportActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.<StringsRepository>lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.<TempDataRepository>lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    LoginSupportActivity_MembersInjector.injectPresenter(instance, getLoginSupportPresenter());
    return instance;
  }

  /**
   * BasePresenter members only, for the tour screen's presenter.
   */
  private DalviZoTourPresenter injectDalviZoTourPresenter(DalviZoTourPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * BaseFragmentActivity's injector takes StringsRepository and TempDataRepository as plain
   * instances rather than Lazy handles, so both singletons are created during this call. In this
   * base class, analytics is set last, after the notifier; BaseActivity sets it first.
   */
  private DalviZoTourActivity injectDalviZoTourActivity(DalviZoTourActivity instance) {
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    DalviZoTourActivity_MembersInjector.injectPresenter(instance, getDalviZoTourPresenter());
    // Puts the same SharedPreferencesRepository instance into the subclass's own field, so both
    // fields point at one object.
    DalviZoTourActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private DynamicTourPresenter injectDynamicTourPresenter(DynamicTourPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * The presenter comes from getDynamicTourPresenter, whose inject helper sets only BasePresenter
   * members.
   */
  private DynamicTourActivity injectDynamicTourActivity(DynamicTourActivity instance) {
    // Same member set and order as the DalviZoTourActivity helper.
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    DynamicTourActivity_MembersInjector.injectPresenter(instance, getDynamicTourPresenter());
    DynamicTourActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only, for the presenter of the refer-a-friend tour activity; the tour
   * fragment has a separate presenter.
   */
  private ReferAFriendTourPresenter injectReferAFriendTourPresenter(ReferAFriendTourPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * BaseFragmentActivity members, then the presenter. Unlike the two tour activities above, it
   * sets no second SharedPreferencesRepository field.
   */
  private ReferAFriendTourActivity injectReferAFriendTourActivity(ReferAFriendTourActivity instance) {
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    ReferAFriendTourActivity_MembersInjector.injectPresenter(instance, getReferAFriendTourPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private ResetPswPresenter injectResetPswPresenter(ResetPswPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * BaseActivity members, then the presenter from getResetPswPresenter.
   */
  private ResetPswActivity injectResetPswActivity(ResetPswActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.<StringsRepository>lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.<TempDataRepository>lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    ResetPswActivity_MembersInjector.injectPresenter(instance, getResetPswPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private FindUsernamePresenter injectFindUsernamePresenter(FindUsernamePresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * BaseActivity members, then the find-username presenter.
   */
  private FindUsernameActivity injectFindUsernameActivity(FindUsernameActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.<StringsRepository>lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.<TempDataRepository>lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    FindUsernameActivity_MembersInjector.injectPresenter(instance, getFindUsernamePresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private ResetPswConfirmationPresenter injectResetPswConfirmationPresenter(ResetPswConfirmationPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * BaseActivity members, then the confirmation presenter.
   */
  private ResetPswConfirmationActivity injectResetPswConfirmationActivity(ResetPswConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.<StringsRepository>lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.<TempDataRepository>lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    ResetPswConfirmationActivity_MembersInjector.injectPresenter(instance, getResetPswConfirmationPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private SingleLineTemporaryPasswordPresenter injectSingleLineTemporaryPasswordPresenter(SingleLineTemporaryPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }


  /**
   * BaseActivity members and the presenter. The lazy calls here omit the explicit type witness
   * used in the login helpers, but Java infers the same type.
   */
  private SingleLineTemporaryPasswordActivity injectSingleLineTemporaryPasswordActivity(
      SingleLineTemporaryPasswordActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    SingleLineTemporaryPasswordActivity_MembersInjector.injectPresenter(
        instance, getSingleLineTemporaryPasswordPresenter());
    return instance;
  }

  /**
   * BasePresenter members only; the new-password presenter receives no strings.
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

  /**
   * After the presenter, a direct StringsRepository is set, which creates the strings singleton at
   * injection time.
   */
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
    SingleLineNewPasswordActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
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

  /**
   * BaseActivity members, then the presenter.
   */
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

  /**
   * BasePresenter members only.
   */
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

  /**
   * BaseActivity members, then the presenter for the multiline secret-question screen.
   */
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
   * After the BasePresenter members, SignUpStepOnePresenter's own injector sets TempDataRepository
   * again. Both fields end up holding the one scoped instance.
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
    SignUpStepOnePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BaseFragment's order is temp data, preferences, analytics, then lazy strings. Temp data is
   * passed as an instance, not a Lazy, and no MessageNotifier is set. The step-one fragment then
   * gets its presenter and a direct StringsRepository.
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
    SignUpStepOneFragment_MembersInjector.injectPresenter(instance, getSignUpStepOnePresenter());
    SignUpStepOneFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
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

  /**
   * Same fragment pattern as step one: BaseFragment members, the presenter, then direct strings.
   */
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

  /**
   * BasePresenter members only.
   */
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

  /**
   * BaseFragment members, the step-three presenter, then direct strings.
   */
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

  /**
   * BasePresenter members only.
   */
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

  /**
   * BaseFragment members, the confirmation presenter, then direct strings.
   */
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

  /**
   * BasePresenter members only, for the tour fragment's own presenter.
   */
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
   * After the presenter, the fragment's own TempDataRepository field receives the same instance
   * the base fragment already holds.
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
    ReferAFriendTourFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Besides the BasePresenter members, UsageService and PaymentsService arrive as members rather
   * than constructor arguments. Both come from scoped providers, so this presenter shares them
   * with the other screens.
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
    HomeScreenPresenter_MembersInjector.injectUsageService(
        instance, providesUsageServiceProvider.get());
    HomeScreenPresenter_MembersInjector.injectPaymentsService(
        instance, providesPaymentsServiceProvider.get());
    return instance;
  }

  /**
   * After the base members and presenter, sets direct strings, temp data and preferences.
   * StringsRepository and TempDataRepository therefore exist on return even though BaseActivity
   * holds them lazily.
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
    HomeScreenActivity_MembersInjector.injectPresenter(instance, getHomeScreenPresenter());
    HomeScreenActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    HomeScreenActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    HomeScreenActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    return instance;
  }


  /**
   * BasePresenter members only; the home fragment's data services are injected into the fragment
   * itself.
   */
  private HomeFragmentPresenter injectHomeFragmentPresenter(HomeFragmentPresenter instance) {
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
   * After the four BaseFragment members and the presenter, the fragment gets direct strings, temp
   * data, encryption and cache store, more than any other fragment helper here.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    HomeFragment_MembersInjector.injectPresenter(instance, getHomeFragmentPresenter());
    HomeFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    HomeFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    HomeFragment_MembersInjector.injectEncryptionService(
        instance, providesEncryptionServiceProvider.get());
    HomeFragment_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    return instance;
  }

  /**
   * Adds UsageService as a member after the BasePresenter members.
   */
  private OverviewPresenter injectOverviewPresenter(OverviewPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    OverviewPresenter_MembersInjector.injectUsageService(
        instance, providesUsageServiceProvider.get());
    return instance;
  }

  /**
   * BaseFragment members, the overview presenter, then a direct TempDataRepository.
   */
  private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    OverviewFragment_MembersInjector.injectPresenter(instance, getOverviewPresenter());
    OverviewFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Adds UsageService as a member, like the overview presenter.
   */
  private LineUsagePresenter injectLineUsagePresenter(LineUsagePresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(
        instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    LineUsagePresenter_MembersInjector.injectUsageService(
        instance, providesUsageServiceProvider.get());
    return instance;
  }

  /**
   * BaseFragment members, the presenter, then direct strings and temp data.
   */
  private LineUsageFragment injectLineUsageFragment(LineUsageFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    LineUsageFragment_MembersInjector.injectPresenter(instance, getLineUsagePresenter());
    LineUsageFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    LineUsageFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private SimpleDaysLeftPresenter injectSimpleDaysLeftPresenter(
      SimpleDaysLeftPresenter instance) {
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
   * BaseFragment members, the presenter, then a direct TempDataRepository.
   */
  private SimpleDaysLeftFragment injectSimpleDaysLeftFragment(
      SimpleDaysLeftFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    SimpleDaysLeftFragment_MembersInjector.injectPresenter(
        instance, getSimpleDaysLeftPresenter());
    SimpleDaysLeftFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private ProgressBarDaysLeftPresenter injectProgressBarDaysLeftPresenter(
      ProgressBarDaysLeftPresenter instance) {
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
   * BaseFragment members and the presenter. Unlike the simple days-left fragment, no extra
   * TempDataRepository is set.
   */
  private ProgressBarDaysLeftFragment injectProgressBarDaysLeftFragment(
      ProgressBarDaysLeftFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    ProgressBarDaysLeftFragment_MembersInjector.injectPresenter(
        instance, getProgressBarDaysLeftPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private PaymentsLandingPresenter injectPaymentsLandingPresenter(
      PaymentsLandingPresenter instance) {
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
   * BaseFragment members, the presenter, then cache store and direct strings.
   */
  private PaymentsLandingFragment injectPaymentsLandingFragment(
      PaymentsLandingFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    PaymentsLandingFragment_MembersInjector.injectPresenter(
        instance, getPaymentsLandingPresenter());
    PaymentsLandingFragment_MembersInjector.injectCacheStore(
        instance, providesCacheStoreProvider.get());
    PaymentsLandingFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private UsagePresenter injectUsagePresenter(UsagePresenter instance) {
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
   * BaseFragment members, the presenter, then direct strings, temp data and cache store.
   */
  private UsageFragment injectUsageFragment(UsageFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    UsageFragment_MembersInjector.injectPresenter(instance, getUsagePresenter());
    UsageFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    UsageFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    UsageFragment_MembersInjector.injectCacheStore(
        instance, providesCacheStoreProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private MorePresenter injectMorePresenter(MorePresenter instance) {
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
   * BaseFragment members and the presenter only.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    MoreFragment_MembersInjector.injectPresenter(instance, getMorePresenter());
    return instance;
  }

  /**
   * Five base members and nothing else. Strings and temp data are passed as Lazy handles, so this
   * call alone does not force their creation, while preferences and the notifier are created
   * immediately.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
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
    return instance;
  }

  /**
   * Same five members as BaseActivity, but strings and temp data are passed as instances, so all
   * five singletons are created by this call.
   */
  private BaseFragmentActivity injectBaseFragmentActivity(BaseFragmentActivity instance) {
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
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private ForgotCredentialsStepOnePresenter injectForgotCredentialsStepOnePresenter(
      ForgotCredentialsStepOnePresenter instance) {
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
   * BaseFragment members, the presenter, then direct strings.
   */
  private ForgotCredentialsStepOneFragment injectForgotCredentialsStepOneFragment(
      ForgotCredentialsStepOneFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    ForgotCredentialsStepOneFragment_MembersInjector.injectPresenter(
        instance, getForgotCredentialsStepOnePresenter());
    ForgotCredentialsStepOneFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private ForgotCredentialsStepTwoPresenter injectForgotCredentialsStepTwoPresenter(
      ForgotCredentialsStepTwoPresenter instance) {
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
   * BaseFragment members, the step-two presenter, then direct strings.
   */
  private ForgotCredentialsStepTwoFragment injectForgotCredentialsStepTwoFragment(
      ForgotCredentialsStepTwoFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    ForgotCredentialsStepTwoFragment_MembersInjector.injectPresenter(
        instance, getForgotCredentialsStepTwoPresenter());
    ForgotCredentialsStepTwoFragment_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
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
   * BaseFragment members, the step-three presenter, then direct strings.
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
   * BasePresenter members only.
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
   * Uses the BaseFragmentActivity injector, like the tour activities, and then sets only the
   * presenter.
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
    OnboardingActivity_MembersInjector.injectPresenter(instance, getOnboardingPresenter());
    return instance;
  }

  /**
   * After the BasePresenter members, PaymentAmountPresenter's injector sets TempDataRepository
   * again with the same instance.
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
    PaymentAmountPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BaseActivity members, the presenter, then direct strings.
   */
  private PaymentAmountActivity injectPaymentAmountActivity(PaymentAmountActivity instance) {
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
    PaymentAmountActivity_MembersInjector.injectPresenter(instance, getPaymentAmountPresenter());
    PaymentAmountActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Adds its own TempDataRepository member after the base ones.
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
    InsufficientPaymentAmountPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BaseActivity members, the presenter, then direct strings.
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
   * Adds its own TempDataRepository member after the base ones.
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
   * BaseActivity members, the presenter, then direct strings.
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
   * BasePresenter members only. Unlike the neighbouring credit payment presenters, it gets no
   * extra TempDataRepository.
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
   * BaseActivity members, the review presenter, then direct strings.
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
   * Adds its own TempDataRepository member.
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
   * BaseActivity members, the confirmation presenter, then direct strings.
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
   * Adds its own TempDataRepository member.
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
   * BaseActivity members, the presenter, then direct strings.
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
   * BasePresenter members only.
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
   * BaseActivity members and the presenter only, with no direct strings.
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
    PaymentsRefillValidateActivity_MembersInjector.injectPresenter(
        instance, getPaymentsRefillValidatePresenter());
    return instance;
  }


  /**
   * BasePresenter members only.
   */
  private PaymentsRefillSubmitPresenter injectPaymentsRefillSubmitPresenter(
      PaymentsRefillSubmitPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * BaseActivity members, the refill-submit presenter, then direct strings.
   */
  private PaymentsRefillSubmitActivity injectPaymentsRefillSubmitActivity(
      PaymentsRefillSubmitActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    PaymentsRefillSubmitActivity_MembersInjector.injectPresenter(
        instance, getPaymentsRefillSubmitPresenter());
    PaymentsRefillSubmitActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only, for the refill confirmation presenter.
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
   * BaseActivity members, then a PaymentRefillConfirmationPresenter from its getter.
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
   * BasePresenter members only.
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
   * BaseActivity members, the landing presenter, then direct strings.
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
   * BasePresenter members only.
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
   * BaseActivity members, the PIN-check presenter, then direct strings.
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
   * BasePresenter members only.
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
   * BaseActivity members and the presenter only.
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
   * BasePresenter members only.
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
   * BaseActivity members, the presenter, then direct strings.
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
   * BasePresenter members only.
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
   * StringsRepository is set before the presenter here, the reverse of the neighbouring helpers.
   * Both values come from singletons, so the order changes only which object is created first.
   */
  private AutoPayTurnOnAuthActivity injectAutoPayTurnOnAuthActivity(AutoPayTurnOnAuthActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    AutoPayTurnOnAuthActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    AutoPayTurnOnAuthActivity_MembersInjector.injectPresenter(
        instance, getAutoPayTurnOnAuthPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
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
   * BaseActivity members, the confirm presenter, then direct strings.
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
   * Adds its own TempDataRepository member.
   */
  private PaymentAutoPayOffPinPresenter injectPaymentAutoPayOffPinPresenter(
      PaymentAutoPayOffPinPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    PaymentAutoPayOffPinPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BaseActivity members, the PIN presenter, then direct strings.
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
   * Adds its own TempDataRepository member.
   */
  private PaymentAutoPayOffAuthorizationPresenter injectPaymentAutoPayOffAuthorizationPresenter(
      PaymentAutoPayOffAuthorizationPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    PaymentAutoPayOffAuthorizationPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }


  /**
   * BaseActivity members, the authorization presenter, then direct strings.
   */
  private PaymentAutoPayOffAuthorizationActivity injectPaymentAutoPayOffAuthorizationActivity(
      PaymentAutoPayOffAuthorizationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
    PaymentAutoPayOffAuthorizationActivity_MembersInjector.injectPresenter(
        instance, getPaymentAutoPayOffAuthorizationPresenter());
    PaymentAutoPayOffAuthorizationActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Adds its own TempDataRepository member.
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
    PaymentAutoPayOffCtnPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BaseActivity members, the CTN presenter, then direct strings.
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
   * Adds its own TempDataRepository member.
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
   * BaseActivity members, the terms presenter, then direct strings.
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
   * Adds its own TempDataRepository member.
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
   * BaseActivity members, the autopay-on presenter, then direct strings.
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
   * Adds its own TempDataRepository member.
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
   * BaseActivity members, the information presenter, then direct strings.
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
   * The presenter is taken from the scoped ChatPresenter provider, and no presenter inject helper
   * runs on it here. The object is used exactly as the module's provides method returned it, and
   * the same object is shared by every ChatActivity.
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
    ChatActivity_MembersInjector.injectPresenter(instance, providesChatPresenterProvider.get());
    ChatActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    ChatActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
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
   * BaseActivity members, the chatbot presenter, then direct temp data and strings.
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
   * BasePresenter members only.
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
   * BaseActivity members, the support presenter, then direct strings and temp data.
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
   * BasePresenter members only.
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
   * Sets three layers in superclass-first order: BaseActivity, then SupportBaseActivity's temp
   * data and preferences, then the categories screen's presenter, strings and temp data.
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
   * BasePresenter members only.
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
   * BaseActivity and SupportBaseActivity members, then the presenter, with no extra strings.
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
    ArticlesActivity_MembersInjector.injectPresenter(instance, getArticlesPresenter());
    return instance;
  }


  /**
   * BasePresenter members only.
   */
  private LineSettingsHomePresenter injectLineSettingsHomePresenter(
      LineSettingsHomePresenter instance) {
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
   * BaseActivity members and the line-settings presenter only.
   */
  private LineSettingsHomeActivity injectLineSettingsHomeActivity(
      LineSettingsHomeActivity instance) {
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
    LineSettingsHomeActivity_MembersInjector.injectPresenter(
        instance, getLineSettingsHomePresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private VideoOptimizationABRPresenter injectVideoOptimizationABRPresenter(
      VideoOptimizationABRPresenter instance) {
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
   * BaseActivity members, the presenter, then direct strings and temp data.
   */
  private VideoOptimizationABRActivity injectVideoOptimizationABRActivity(
      VideoOptimizationABRActivity instance) {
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
    VideoOptimizationABRActivity_MembersInjector.injectPresenter(
        instance, getVideoOptimizationABRPresenter());
    VideoOptimizationABRActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    VideoOptimizationABRActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private ManagePendingChangesPresenter injectManagePendingChangesPresenter(
      ManagePendingChangesPresenter instance) {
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
   * BaseActivity members, the presenter, then direct strings and cache store.
   */
  private ManagePendingChangesActivity injectManagePendingChangesActivity(
      ManagePendingChangesActivity instance) {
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
    ManagePendingChangesActivity_MembersInjector.injectPresenter(
        instance, getManagePendingChangesPresenter());
    ManagePendingChangesActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    ManagePendingChangesActivity_MembersInjector.injectCacheStore(
        instance, providesCacheStoreProvider.get());
    return instance;
  }

  /**
   * Finishes what getManagePendingChangesReviewPresenter started: the constructor already set
   * seven dependencies, and this adds the five BasePresenter members.
   */
  private ManagePendingChangesReviewPresenter injectManagePendingChangesReviewPresenter(
      ManagePendingChangesReviewPresenter instance) {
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
   * BaseActivity members and the review presenter only.
   */
  private ManagePendingChangesReviewActivity injectManagePendingChangesReviewActivity(
      ManagePendingChangesReviewActivity instance) {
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
    ManagePendingChangesReviewActivity_MembersInjector.injectPresenter(
        instance, getManagePendingChangesReviewPresenter());
    return instance;
  }

  /**
   * Runs after the confirmation presenter's constructor. CmsService, which the constructor did not
   * take, arrives here as a member.
   */
  private ManagePendingChangesConfirmationPresenter
      injectManagePendingChangesConfirmationPresenter(
          ManagePendingChangesConfirmationPresenter instance) {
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
   * BaseActivity members, the confirmation presenter, then direct strings and cache store.
   */
  private ManagePendingChangesConfirmationActivity injectManagePendingChangesConfirmationActivity(
      ManagePendingChangesConfirmationActivity instance) {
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
    ManagePendingChangesConfirmationActivity_MembersInjector.injectPresenter(
        instance, getManagePendingChangesConfirmationPresenter());
    ManagePendingChangesConfirmationActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    ManagePendingChangesConfirmationActivity_MembersInjector.injectCacheStore(
        instance, providesCacheStoreProvider.get());
    return instance;
  }

  /**
   * Adds the BasePresenter members on top of the four core constructor dependencies.
   */
  private PendingChangesPinPresenter injectPendingChangesPinPresenter(
      PendingChangesPinPresenter instance) {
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
   * BaseActivity members, the PIN presenter, then direct strings.
   */
  private PendingChangesPinActivity injectPendingChangesPinActivity(
      PendingChangesPinActivity instance) {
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
    PendingChangesPinActivity_MembersInjector.injectPresenter(
        instance, getPendingChangesPinPresenter());
    PendingChangesPinActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * After the BasePresenter members, SettingsPresenter's own injector sets CacheStore and
   * MockInjector again. Both calls read scoped providers, so the subclass fields and the base
   * fields hold the same objects.
   */
  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    SettingsPresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    SettingsPresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    return instance;
  }

  /**
   * BaseActivity members, the presenter, then a direct SharedPreferencesRepository that matches
   * the base class's.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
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
    SettingsActivity_MembersInjector.injectPresenter(instance, getSettingsPresenter());
    SettingsActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members on top of the five constructor arguments.
   */
  private ModalPresenter injectModalPresenter(ModalPresenter instance) {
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
   * Sets only the presenter: no analytics, preferences, strings or notifier.
   */
  private ModalActivity injectModalActivity(ModalActivity instance) {
    ModalActivity_MembersInjector.injectPresenter(instance, getModalPresenter());
    return instance;
  }

  /**
   * BasePresenter members on top of the five constructor arguments.
   */
  private DynamicModalPresenter injectDynamicModalPresenter(DynamicModalPresenter instance) {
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
   * Unlike ModalActivity, this one receives all five BaseActivity members before its presenter.
   */
  private DynamicModalActivity injectDynamicModalActivity(DynamicModalActivity instance) {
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
    DynamicModalActivity_MembersInjector.injectPresenter(instance, getDynamicModalPresenter());
    return instance;
  }

  /**
   * BasePresenter members, including a second reference to the CacheStore the constructor already
   * received.
   */
  private SelectCtnPresenter injectSelectCtnPresenter(SelectCtnPresenter instance) {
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
   * BaseActivity members, the presenter, then direct strings and cache store.
   */
  private SelectCtnActivity injectSelectCtnActivity(SelectCtnActivity instance) {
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
    SelectCtnActivity_MembersInjector.injectPresenter(instance, getSelectCtnPresenter());
    SelectCtnActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    SelectCtnActivity_MembersInjector.injectCacheStore(
        instance, providesCacheStoreProvider.get());
    return instance;
  }

  /**
   * BasePresenter members on top of the payments-aware constructor.
   */
  private BillingHistoryPresenter injectBillingHistoryPresenter(BillingHistoryPresenter instance) {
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
     * BaseActivity members and the billing history presenter only.
     */
    private BillingHistoryActivity injectBillingHistoryActivity(BillingHistoryActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(
                instance, providesSoundFactoryProvider.get());
        BillingHistoryActivity_MembersInjector.injectPresenter(
                instance, getBillingHistoryPresenter());
        return instance;
    }

    /**
     * BasePresenter members on top of the core four.
     */
    private BillingDetailsPresenter injectBillingDetailsPresenter(
            BillingDetailsPresenter instance) {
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
     * BaseActivity members and the billing details presenter only.
     */
    private BillingDetailsActivity injectBillingDetailsActivity(BillingDetailsActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        BillingDetailsActivity_MembersInjector.injectPresenter(instance, getBillingDetailsPresenter());
        return instance;
    }

    /**
     * BasePresenter members on top of the five constructor arguments.
     */
    private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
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
     * BaseActivity members, the presenter, then direct strings.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(
                instance, providesSoundFactoryProvider.get());
        ChangePasswordActivity_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
        ChangePasswordActivity_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        return instance;
    }

    /**
     * BasePresenter members on top of the five constructor arguments.
     */
    private PinSecurityPresenter injectPinSecurityPresenter(PinSecurityPresenter instance) {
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
     * BaseActivity members, the presenter, then direct temp data and strings.
     */
    private PinSecurityActivity injectPinSecurityActivity(PinSecurityActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        PinSecurityActivity_MembersInjector.injectPresenter(instance, getPinSecurityPresenter());
        PinSecurityActivity_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        PinSecurityActivity_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        return instance;
    }

    /**
     * BasePresenter members on top of the five constructor arguments.
     */
    private UpdateEmailPresenter injectUpdateEmailPresenter(UpdateEmailPresenter instance) {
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
     * BaseActivity members, the presenter, then direct strings and temp data.
     */
    private UpdateEmailActivity injectUpdateEmailActivity(UpdateEmailActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        UpdateEmailActivity_MembersInjector.injectPresenter(instance, getUpdateEmailPresenter());
        UpdateEmailActivity_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        UpdateEmailActivity_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        return instance;
    }

    /**
     * BasePresenter members on top of the five constructor arguments.
     */
    private PromotionalEmailPresenter injectPromotionalEmailPresenter(
            PromotionalEmailPresenter instance) {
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
     * BaseActivity members, the presenter, then direct temp data but no strings.
     */
    private PromotionalEmailActivity injectPromotionalEmailActivity(
            PromotionalEmailActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        PromotionalEmailActivity_MembersInjector.injectPresenter(
                instance, getPromotionalEmailPresenter());
        PromotionalEmailActivity_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        return instance;
    }

    /**
     * BasePresenter members on top of the core four.
     */
    private LineSettingsResetVMPasswordPresenter injectLineSettingsResetVMPasswordPresenter(
            LineSettingsResetVMPasswordPresenter instance) {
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
     * BaseActivity members and the voicemail-password presenter only.
     */
    private LineSettingsResetVMPasswordActivity injectLineSettingsResetVMPasswordActivity(
            LineSettingsResetVMPasswordActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        LineSettingsResetVMPasswordActivity_MembersInjector.injectPresenter(
                instance, getLineSettingsResetVMPasswordPresenter());
        return instance;
    }

    /**
     * BasePresenter members on top of the payments and temp data constructor.
     */
    private UpdateEmailPinCheckPresenter injectUpdateEmailPinCheckPresenter(
            UpdateEmailPinCheckPresenter instance) {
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
     * BaseActivity members, the PIN-check presenter, then direct strings.
     */
    private UpdateEmailPinCheckActivity injectUpdateEmailPinCheckActivity(
            UpdateEmailPinCheckActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        UpdateEmailPinCheckActivity_MembersInjector.injectPresenter(
                instance, getUpdateEmailPinCheckPresenter());
        UpdateEmailPinCheckActivity_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        return instance;
    }

    /**
     * BasePresenter members on top of the payments and temp data constructor.
     */
    private PromotionalEmailPinCheckPresenter injectPromotionalEmailPinCheckPresenter(
            PromotionalEmailPinCheckPresenter instance) {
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
     * BaseActivity members, the PIN-check presenter, then direct strings.
     */
    private PromotionalEmailPinCheckActivity injectPromotionalEmailPinCheckActivity(
            PromotionalEmailPinCheckActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        PromotionalEmailPinCheckActivity_MembersInjector.injectPresenter(
                instance, getPromotionalEmailPinCheckPresenter());
        PromotionalEmailPinCheckActivity_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        return instance;
    }

    /**
     * A list item type that receives a single TempDataRepository, so an item reads the same
     * repository the screens write to.
     */
    private AccountHomeLineItem injectAccountHomeLineItem(AccountHomeLineItem instance) {
        AccountHomeLineItem_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        return instance;
    }

    /**
     * Receives temp data and strings directly, with no base class and no presenter.
     */
    private LineDetailsUsageItem injectLineDetailsUsageItem(LineDetailsUsageItem instance) {
        LineDetailsUsageItem_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        LineDetailsUsageItem_MembersInjector.injectStringsRepository(
                instance, providesStringsRepositoryProvider.get());
        return instance;
    }

    /**
     * BasePresenter members on top of the eight constructor arguments.
     */
    private ReferAFriendPresenter injectReferAFriendPresenter(ReferAFriendPresenter instance) {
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
     * BaseActivity members, the presenter, then direct temp data.
     */
    private ReferAFriendActivity injectReferAFriendActivity(ReferAFriendActivity instance) {
        BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        BaseActivity_MembersInjector.injectSharedPreferencesRepository(
                instance, providesSharedPreferencesRepositoryProvider.get());
        BaseActivity_MembersInjector.injectStringsRepository(
                instance, DoubleCheck.lazy(providesStringsRepositoryProvider));
        BaseActivity_MembersInjector.injectTempDataRepository(
                instance, DoubleCheck.lazy(providesTempDataRepositoryProvider));
        BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        ReferAFriendActivity_MembersInjector.injectPresenter(instance, getReferAFriendPresenter());
        ReferAFriendActivity_MembersInjector.injectTempDataRepository(
                instance, providesTempDataRepositoryProvider.get());
        return instance;
    }


    /**
     * Written with fully qualified names, which resolve to the same classes as the imports used
     * elsewhere; the five BasePresenter members are set in the usual order.
     */
    private ReferralCodePresenter injectReferralCodePresenter(ReferralCodePresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    /**
     * BaseActivity members and the referral-code presenter only, written with fully qualified
     * names.
     */
    private ReferralCodeActivity injectReferralCodeActivity(ReferralCodeActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.raf.code.ReferralCodeActivity_MembersInjector.injectPresenter(instance, getReferralCodePresenter());
        return instance;
    }
    
    /**
     * Receives a direct StringsRepository alone, with no base members and no presenter.
     */
    private com.cyvivik.acctmgt.settings.autopay.HowAutoPayWorksActivity injectHowAutoPayWorksActivity(com.cyvivik.acctmgt.settings.autopay.HowAutoPayWorksActivity instance) {
        com.cyvivik.acctmgt.settings.autopay.HowAutoPayWorksActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        return instance;
    }
    
    /**
     * BasePresenter members only.
     */
    private ReferralCodeSuccessPresenter injectReferralCodeSuccessPresenter(ReferralCodeSuccessPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    /**
     * BaseActivity members, the success presenter, then direct temp data.
     */
    private ReferralCodeSuccessActivity injectReferralCodeSuccessActivity(ReferralCodeSuccessActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessActivity_MembersInjector.injectPresenter(instance, getReferralCodeSuccessPresenter());
        com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        return instance;
    }
    
    /**
     * BasePresenter members on top of the five constructor arguments.
     */
    private ForgotReferralCodePresenter injectForgotReferralCodePresenter(ForgotReferralCodePresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    /**
     * BaseActivity members and the presenter only.
     */
    private ForgotReferralCodeActivity injectForgotReferralCodeActivity(ForgotReferralCodeActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodeActivity_MembersInjector.injectPresenter(instance, getForgotReferralCodePresenter());
        return instance;
    }
    
    /**
     * BasePresenter members only.
     */
    private ForgotReferralCodeSuccessPresenter injectForgotReferralCodeSuccessPresenter(ForgotReferralCodeSuccessPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    /**
     * BaseActivity members and the presenter only.
     */
    private ForgotReferralCodeSuccessActivity injectForgotReferralCodeSuccessActivity(ForgotReferralCodeSuccessActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessActivity_MembersInjector.injectPresenter(instance, getForgotReferralCodeSuccessPresenter());
        return instance;
    }
    
    /**
     * BasePresenter members on top of the eight constructor arguments.
     */
    private ReferralStatusPresenter injectReferralStatusPresenter(ReferralStatusPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    /**
     * BaseActivity members, the status presenter, then direct temp data.
     */
    private ReferralStatusActivity injectReferralStatusActivity(ReferralStatusActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.raf.status.ReferralStatusActivity_MembersInjector.injectPresenter(instance, getReferralStatusPresenter());
        com.cyvivik.acctmgt.raf.status.ReferralStatusActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        return instance;
    }
    
    /**
     * The modal variant of the status screen receives only StringsRepository and no presenter.
     */
    private ReferralStatusModalActivity injectReferralStatusModalActivity(ReferralStatusModalActivity instance) {
        com.cyvivik.acctmgt.raf.status.ReferralStatusModalActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        return instance;
    }
    
    /**
     * After the BasePresenter members, MastManagePlanPresenter's own injector sets
     * TempDataRepository again with the same instance.
     */
    private MastManagePlanPresenter injectMastManagePlanPresenter(MastManagePlanPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        com.cyvivik.acctmgt.mast.manageplan.MastManagePlanPresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        return instance;
    }
    
    /**
     * The presenter is set through injectMPresenter, the name of the field setter for this
     * activity's injector, followed by direct strings and temp data.
     */
    private MastManagePlanActivity injectMastManagePlanActivity(MastManagePlanActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity_MembersInjector.injectMPresenter(instance, getMastManagePlanPresenter());
        com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        return instance;
    }
    
    /**
     * BasePresenter members only.
     */
    private LinesListPresenter injectLinesListPresenter(LinesListPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    /**
     * BaseActivity members and the lines-list presenter only.
     */
    private LinesListActivity injectLinesListActivity(LinesListActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.mast.lineslist.LinesListActivity_MembersInjector.injectPresenter(instance, getLinesListPresenter());
        return instance;
    }
    
    /**
     * BasePresenter members only.
     */
    private LineDetailsPresenter injectLineDetailsPresenter(LineDetailsPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    /**
     * BaseActivity members, the presenter, then direct strings and temp data.
     */
    private LineDetailsActivity injectLineDetailsActivity(LineDetailsActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity_MembersInjector.injectPresenter(instance, getLineDetailsPresenter());
        com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        return instance;
    }
    
    /**
     * BasePresenter members only.
     */
    private MastPinSecurityPresenter injectMastPinSecurityPresenter(MastPinSecurityPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }
    
    /**
     * BaseActivity members, the PIN presenter, then direct strings.
     */
    private MastPinSecurityActivity injectMastPinSecurityActivity(MastPinSecurityActivity instance) {
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesSharedPreferencesRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(instance, dagger.internal.DoubleCheck.lazy(providesStringsRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(instance, dagger.internal.DoubleCheck.lazy(providesTempDataRepositoryProvider));
        com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(instance, providesSoundFactoryProvider.get());
        com.cyvivik.acctmgt.mast.pin.MastPinSecurityActivity_MembersInjector.injectPresenter(instance, getMastPinSecurityPresenter());
        com.cyvivik.acctmgt.mast.pin.MastPinSecurityActivity_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        return instance;
    }
    
    /**
     * A data holder that is injected like a view item, receiving temp data and strings only.
     */
    private LineDetailsData injectLineDetailsData(LineDetailsData instance) {
        com.cyvivik.acctmgt.util.ui.LineDetailsData_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.util.ui.LineDetailsData_MembersInjector.injectStringsRepository(instance, providesStringsRepositoryProvider.get());
        return instance;
    }
    
    /**
     * BasePresenter members only.
     */
    private PlanDetailsPresenter injectPlanDetailsPresenter(PlanDetailsPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, providesTempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, providesMockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
        return instance;
    }


  /**
   * BaseActivity members and the plan-details presenter only.
   */
  private PlanDetailsActivity injectPlanDetailsActivity(PlanDetailsActivity instance) {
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
    PlanDetailsActivity_MembersInjector.injectPresenter(instance, getPlanDetailsPresenter());
    return instance;
  }

  /**
   * After the BasePresenter members, the presenter's own injector adds temp data and strings,
   * neither of which came through its constructor.
   */
  private MastManageFeaturePresenter injectMastManageFeaturePresenter(
      MastManageFeaturePresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    MastManageFeaturePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    MastManageFeaturePresenter_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * BaseActivity members, the presenter through injectMPresenter, then direct temp data.
   */
  private MastManageFeatureActivity injectMastManageFeatureActivity(
      MastManageFeatureActivity instance) {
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
    MastManageFeatureActivity_MembersInjector.injectMPresenter(
        instance, getMastManageFeaturePresenter());
    MastManageFeatureActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private AddOnFeatureChargesPresenter injectAddOnFeatureChargesPresenter(
      AddOnFeatureChargesPresenter instance) {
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
   * BaseActivity members, the presenter, then direct strings.
   */
  private AddOnFeatureChargesActivity injectAddOnFeatureChargesActivity(
      AddOnFeatureChargesActivity instance) {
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
    AddOnFeatureChargesActivity_MembersInjector.injectPresenter(
        instance, getAddOnFeatureChargesPresenter());
    AddOnFeatureChargesActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private FeatureDetailsPresenter injectFeatureDetailsPresenter(FeatureDetailsPresenter instance) {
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
   * BaseActivity members and the feature-details presenter only.
   */
  private FeatureDetailsActivity injectFeatureDetailsActivity(FeatureDetailsActivity instance) {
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
    FeatureDetailsActivity_MembersInjector.injectPresenter(instance, getFeatureDetailsPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private MastReviewPresenter injectMastReviewPresenter(MastReviewPresenter instance) {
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
   * BaseActivity members and the review presenter only.
   */
  private MastReviewActivity injectMastReviewActivity(MastReviewActivity instance) {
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
    MastReviewActivity_MembersInjector.injectPresenter(instance, getMastReviewPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private MastFeatureAddOnPresenter injectMastFeatureAddOnPresenter(
      MastFeatureAddOnPresenter instance) {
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
   * BaseActivity members, the presenter through injectMPresenter, then direct temp data.
   */
  private MastFeatureAddOnActivity injectMastFeatureAddOnActivity(
      MastFeatureAddOnActivity instance) {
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
    MastFeatureAddOnActivity_MembersInjector.injectMPresenter(instance, getMastFeatureAddOnPresenter());
    MastFeatureAddOnActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private MobileHotspotAddonPresenter injectMobileHotspotAddonPresenter(
      MobileHotspotAddonPresenter instance) {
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
   * BaseActivity members and the hotspot add-on presenter only.
   */
  private MobileHotspotAddonActivity injectMobileHotspotAddonActivity(
      MobileHotspotAddonActivity instance) {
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
    MobileHotspotAddonActivity_MembersInjector.injectPresenter(
        instance, getMobileHotspotAddonPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private EffectiveDatePresenter injectEffectiveDatePresenter(EffectiveDatePresenter instance) {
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
   * BaseActivity members and the effective-date presenter only.
   */
  private EffectiveDateActivity injectEffectiveDateActivity(EffectiveDateActivity instance) {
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
    EffectiveDateActivity_MembersInjector.injectPresenter(instance, getEffectiveDatePresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private LineDetailsReviewPresenter injectLineDetailsReviewPresenter(
      LineDetailsReviewPresenter instance) {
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
   * BaseActivity members and the line-details review presenter only.
   */
  private LineDetailsReviewActivity injectLineDetailsReviewActivity(
      LineDetailsReviewActivity instance) {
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
    LineDetailsReviewActivity_MembersInjector.injectPresenter(
        instance, getLineDetailsReviewPresenter());
    return instance;
  }

  /**
   * Adds its own TempDataRepository member after the base ones.
   */
  private AutopayOnPresenter injectAutopayOnPresenter(AutopayOnPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    AutopayOnPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BaseActivity members and the autopay-on presenter only.
   */
  private AutopayOnActivity injectAutopayOnActivity(AutopayOnActivity instance) {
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
    AutopayOnActivity_MembersInjector.injectPresenter(instance, getAutopayOnPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private MastCheckoutReviewPresenter injectMastCheckoutReviewPresenter(
      MastCheckoutReviewPresenter instance) {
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
   * BaseActivity members, the presenter through injectMPresenter, then direct temp data.
   */
  private MastCheckoutReviewActivity injectMastCheckoutReviewActivity(
      MastCheckoutReviewActivity instance) {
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
    MastCheckoutReviewActivity_MembersInjector.injectMPresenter(
        instance, getMastCheckoutReviewPresenter());
    MastCheckoutReviewActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * BasePresenter members only.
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
   * TempDataRepository is set before the presenter here. Building the presenter reads the same
   * scoped provider, so both hold one instance whichever comes first.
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
   * Adds its own TempDataRepository member after the base ones.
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
   * BaseActivity members, the checkout payment presenter, then direct strings.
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
    CheckoutPaymentActivity_MembersInjector.injectPresenter(instance, getCheckoutPaymentPresenter());
    CheckoutPaymentActivity_MembersInjector.injectStringsRepository(
        instance, providesStringsRepositoryProvider.get());
    return instance;
  }

  /**
   * Adds its own TempDataRepository member.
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
   * BaseActivity members and the terms presenter only.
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
   * Adds its own TempDataRepository member.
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
   * BaseActivity members and the authorization presenter only.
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
   * Adds its own TempDataRepository member.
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
   * BaseActivity members, the enrollment presenter, then direct strings.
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
   * Adds its own TempDataRepository member.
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
   * BaseActivity members and the CTN presenter only.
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
   * Adds its own TempDataRepository member after the base ones.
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
   * BaseActivity members and the charges presenter only.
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
   * BasePresenter members only; unlike ChargesDetailPresenter it gets no extra TempDataRepository.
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
   * BaseActivity members and the tax charges presenter only.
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
   * BasePresenter members only.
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
   * BaseActivity members and the unlock presenter only.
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


  /**
   * BasePresenter members only.
   */
  private RatingPresenter injectRatingPresenter(RatingPresenter instance) {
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
   * BaseBottomFragment takes only analytics and a lazy StringsRepository. The presenter is set
   * through injectRatingPresenter rather than the usual injectPresenter.
   */
  private RatingFragment injectRatingFragment(RatingFragment instance) {
    BaseBottomFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseBottomFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    RatingFragment_MembersInjector.injectRatingPresenter(instance, getRatingPresenter());
    return instance;
  }

  /**
   * BasePresenter members on top of the seven constructor arguments.
   */
  private CricketAppWidgetPresenter injectCricketAppWidgetPresenter(
      CricketAppWidgetPresenter instance) {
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
   * The widget provider receives analytics and its presenter, with no repository fields.
   */
  private CricketAppWidgetProvider injectCricketAppWidgetProvider(
      CricketAppWidgetProvider instance) {
    CricketAppWidgetProvider_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    CricketAppWidgetProvider_MembersInjector.injectPresenter(instance, getCricketAppWidgetPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private BiometricsPresenter injectBiometricsPresenter(BiometricsPresenter instance) {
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
   * BaseActivity members and the biometrics presenter only.
   */
  private BiometricsActivity injectBiometricsActivity(BiometricsActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    BiometricsActivity_MembersInjector.injectPresenter(instance, getBiometricsPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private BiometricsEnabledPresenter injectBiometricsEnabledPresenter(
      BiometricsEnabledPresenter instance) {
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
   * BaseActivity members and the enabled-screen presenter only.
   */
  private BiometricsEnabledActivity injectBiometricsEnabledActivity(
      BiometricsEnabledActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    BiometricsEnabledActivity_MembersInjector.injectPresenter(
        instance, getBiometricsEnabledPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private FingerPrintLandingPresenter injectFingerPrintLandingPresenter(
      FingerPrintLandingPresenter instance) {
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
   * BaseActivity members and the fingerprint landing presenter only.
   */
  private FingerPrintLandingActivity injectFingerPrintLandingActivity(
      FingerPrintLandingActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    FingerPrintLandingActivity_MembersInjector.injectPresenter(
        instance, getFingerPrintLandingPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private BiometricsNotEnabledPresenter injectBiometricsNotEnabledPresenter(
      BiometricsNotEnabledPresenter instance) {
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
   * BaseActivity members and the not-enabled presenter only.
   */
  private BiometricsNotEnabledActivity injectBiometricsNotEnabledActivity(
      BiometricsNotEnabledActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    BiometricsNotEnabledActivity_MembersInjector.injectPresenter(
        instance, getBiometricsNotEnabledPresenter());
    return instance;
  }

  /**
   * BasePresenter members only.
   */
  private RememberMeLandingPresenter injectRememberMeLandingPresenter(
      RememberMeLandingPresenter instance) {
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
   * BaseActivity members and the remember-me presenter only.
   */
  private RememberMeLandingActivity injectRememberMeLandingActivity(
      RememberMeLandingActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    RememberMeLandingActivity_MembersInjector.injectPresenter(
        instance, getRememberMeLandingPresenter());
    return instance;
  }

  /**
   * The presenter is set through injectHomeScreenPresenter. Each call gets its presenter from
   * getHomeScreenPresenter, so this activity and HomeScreenActivity do not share a presenter
   * through any field here.
   */
  private HomeActivityNew injectHomeActivityNew(HomeActivityNew instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    HomeActivityNew_MembersInjector.injectHomeScreenPresenter(instance, getHomeScreenPresenter());
    return instance;
  }

  /**
   * After the BasePresenter members, sets UsageService as a member. That is how this presenter
   * receives usage data, since its constructor takes none.
   */
  private UsageDetailsPresenter injectUsageDetailsPresenter(UsageDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    UsageDetailsPresenter_MembersInjector.injectUsageService(
        instance, providesUsageServiceProvider.get());
    return instance;
  }

  /**
   * BaseFragment members, the usage-details presenter, then a direct TempDataRepository.
   */
  private UsageDetailsFragment injectUsageDetailsFragment(UsageDetailsFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    UsageDetailsFragment_MembersInjector.injectPresenter(instance, getUsageDetailsPresenter());
    UsageDetailsFragment_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * After the BasePresenter members, the presenter's own injector sets TempDataRepository and
   * CmsService again with the same instances.
   */
  private SupportOverviewPresenter injectSupportOverviewPresenter(
      SupportOverviewPresenter instance) {
    BasePresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    BasePresenter_MembersInjector.injectCacheStore(instance, providesCacheStoreProvider.get());
    BasePresenter_MembersInjector.injectMockInjector(instance, providesMockInjectorProvider.get());
    BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
        instance, providesMockLogSpprtSerInjectorProvider.get());
    BasePresenter_MembersInjector.injectCmsService(instance, providesCmsServiceProvider.get());
    SupportOverviewPresenter_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    SupportOverviewPresenter_MembersInjector.injectCmsService(
        instance, providesCmsServiceProvider.get());
    return instance;
  }

  /**
   * Sets BaseActivity, then SupportBaseActivity, then the overview screen's presenter and temp
   * data. This is the only activity wired to the presenter that carries ChatService.
   */
  private SupportOverviewActivity injectSupportOverviewActivity(SupportOverviewActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    SupportBaseActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    SupportBaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    SupportOverviewActivity_MembersInjector.injectPresenter(instance, getSupportOverviewPresenter());
    SupportOverviewActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets BaseActivity and SupportBaseActivity members and no presenter, for callers whose static
   * type is the support base class.
   */
  private SupportBaseActivity injectSupportBaseActivity(SupportBaseActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, AppModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(appModule));
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.<StringsRepository> lazy(providesStringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.<TempDataRepository> lazy(providesTempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, providesSoundFactoryProvider.get());
    SupportBaseActivity_MembersInjector.injectTempDataRepository(
        instance, providesTempDataRepositoryProvider.get());
    SupportBaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, providesSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  // These types have no injectable members.
  @Override
  public void inject(
      TalviDorActivity talviDorActivity) {}

  /**
   * The empty body satisfies AppComponent and leaves the argument untouched.
   */
  @Override
  public void inject(BioMetricManger bioMetricManger) {}

  @Override
  public void inject(ReferAFriendBroadcast referAFriendBroadcast) {}

  /**
   * Collects the one required module before the component can be built.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called, which is what build checks.
     */
    private AppModule appModule;

    /**
     * Private, so a Builder can be created only from inside this class.
     */
    private Builder() {}

    /**
     * Throws IllegalStateException naming AppModule by canonical name when no module was set;
     * otherwise builds a component from this builder's module.
     */
    public AppComponent build() {
      // Only the never-set case reaches this check, since the setter already rejects null.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so null is
     * rejected here rather than at build. A second call replaces the first module, and the return
     * value allows chaining into build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
