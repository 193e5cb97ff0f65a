/*
 * Makes a span of text clickable, with type choosing both what target is and what a click does. A
 * click can resend a verification code for the account lock, MFA or create account screens, hand
 * the click to the payment confirmation presenter, or open a web page. The resend branches disable
 * the form view, log an event and enqueue a network call whose callback receives the presenter.
 * updateDrawState gives four of the types the brand primary color without an underline.
 */
package app.torteto

import otp.OtpController
import otp.ResendOtpCallback
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.feature.accountlock.AccountLockPresenter
import app.feature.accountlock.PasscodeCallback
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.appaccountsecurity.model.property.AppAccountSecuritySimSwapLockRequest
import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaPasscodeRequest
import com.cyvivik.acctmgt.data.network.selfserviceregistration.model.GeneratePasscodeRequest
import com.cyvivik.acctmgt.design.edittext.CricketSingleDigitInputField
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity
import com.cyvivik.acctmgt.feature.createaccount.verify.CreateAccountVerificationCodeActivity
import com.cyvivik.acctmgt.feature.createaccount.verify.view.VerificationCodeFormView
import com.cyvivik.acctmgt.feature.login.mfa.verify.MfaVerifyCodeActivity
import com.cyvivik.acctmgt.feature.login.mfa.verify.view.MfaVerifyCodeFormView
import com.cyvivik.acctmgt.feature.pay.credit.confirm.PaymentConfirmationActivity
import com.cyvivik.acctmgt.feature.settings.account.lock.verify.AccountLockVerificationFragment
import com.cyvivik.acctmgt.feature.settings.account.lock.verify.view.AccountLockVerificationFormView
import overview.adapters.AddonAdapter
import java.util.HashMap
import app.createaccount2.CreateAccountVerificationPresenter
import app.createaccount2.ResendVerificationCodeCallback

class ClickableLinkSpan
constructor(val target: Any, val type: Int) : ClickableSpan() {

    override fun onClick(view: View) {

        // Target must be the class the type expects; a mismatch throws ClassCastException.
        when (type) {
            ACCOUNT_LOCK -> {
                val formView = target as AccountLockVerificationFormView
                // Every resend branch disables its form view first, before logging or sending
                // anything.
                formView.setEnabled(false)
                val activity: AccountLockVerificationFragment = formView.parentView
                activity.topAlert.visibility = View.GONE
                activity.logScreenEvent(null, "account_lock_resend_verification_code", "Account Lock Verification Code")
                // The !! throws NullPointerException if the fragment's form has no code field.
                val codeInputView: CricketSingleDigitInputField = activity.formView.accountLockVerificationCode!!
                // Reset the code input's border stroke for its current state
                val background = codeInputView.backgroundDrawable as GradientDrawable?
                val inputContext = codeInputView.viewContext
                // Dimensions are rounded to whole pixels, so 1.5 becomes 2 and 1.4 becomes 1.
                val defaultStrokeWidth = Math.round(inputContext.resources.getDimension(R.dimen.input_stroke_width))
                val highlightedStrokeWidth = Math.round(inputContext.resources.getDimension(R.dimen.verification_code_highlighted_stroke))
                // A highlighted field gets the highlighted width in the primary color; otherwise
                // it gets the plain input width in black. background!! throws if the drawable is
                // null.
                if (codeInputView.isHighlighted) {
                    background!!.setStroke(highlightedStrokeWidth,
                            ContextCompat.getColor(codeInputView.context, R.color.cricket_brand_primary_color))
                } else {
                    background!!.setStroke(defaultStrokeWidth,
                            ContextCompat.getColor(codeInputView.context, R.color.black))
                }
                val presenter: AccountLockPresenter = activity.presenter
                // Loading is shown before the request is enqueued; PasscodeCallback holds the
                // presenter to handle the reply.
                presenter.verifyView.showLoading()
                presenter.appAccountSecurityService.api
                        .accountSecuritySendPasscode("myaccount-android", presenter.sharedPreferencesRepository.haloToken,
                                AppAccountSecuritySimSwapLockRequest(CtnFormat.toTenDigits(activity.ctn)))
                        .enqueue(PasscodeCallback(presenter))
            }

            MFA -> {
                val formView = target as MfaVerifyCodeFormView
                formView.isEnabled = false
                val activity: MfaVerifyCodeActivity = formView.activity
                activity.alertLayout.visibility = View.GONE
                activity.hideKeyboard()
                val bundle = Bundle()
                bundle.putString("event_type", "link-click")
                bundle.putString("link_name", "resend")
                activity.logScreenEvent(bundle, "mfa", "MFA")
                val presenter: OtpController = activity.otpController
                val ctn = activity.selectedCtn
                val hashedCtn = activity.selectedHashedCtn
                // The tracked event carries selectedCtn, while the resend request uses
                // selectedHashedCtn with the session's MFA flow id; ResendOtpCallback also gets
                // the unhashed number.
                val eventData = HashMap<String, String?>()
                eventData["masked_ctn"] = ctn
                presenter.trackEvent(eventData, "AUTHENTICATION", "MFA_RESEND_OTP", false, false)
                // Progress is shown before the call is enqueued.
                presenter.mfaView.showProgress()
                presenter.mfaService.api
                        .resendCode(presenter.haloTokenStore.haloToken,
                                CustomerMfaPasscodeRequest(hashedCtn, presenter.mfaSession.mfaFlowId, "MYACCOUNT_ANDROID"))
                        .enqueue(ResendOtpCallback(presenter, ctn))
            }

            PAY_IN_STORE -> {
                val payActivity = target as PaymentConfirmationActivity
                val payPresenter = payActivity.presenter
                // All handling is left to the payment presenter.
                payPresenter.handleLinkClick()
            }

            CKC -> {
                val urlActivity = target as CreatePasswordActivity
                // Opens the terms page through the activity's own openUrl.
                urlActivity.openUrl("https://www.carrier.example/legal-info/access-id-account-management-terms-conditions")
            }

            SECURE_MYPHONE -> {
                val addonAdapter = target as AddonAdapter
                val activity = addonAdapter.activity
                // ACTION_VIEW lets the system choose an app to show the page; startActivity throws
                // ActivityNotFoundException if none can.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carrier.example/support/protect-my-phone/device-protect.html"))
                activity.startActivity(i)
            }

            else -> {
                // Reached for VERIFY_CODE and for any type not listed above, so all of these must
                // pass a VerificationCodeFormView.
                val formView = target as VerificationCodeFormView
                formView.isEnabled = false
                val activity: CreateAccountVerificationCodeActivity = formView.parentView
                activity.hideKeyboard()
                activity.logScreenEvent(null, "create_account_verify_resend_code", "Create Account Verification Code")
                val presenter: CreateAccountVerificationPresenter = activity.presenter
                // The request and the callback both take the number the code was sent to, the
                // activity's phoneNumber.
                val ctn = activity.phoneNumber
                // Unlike the other resend branches, no loading or progress indicator is shown
                // before this request.
                presenter.selfServiceRegistrationService.api
                        .generatePasscode("myaccount-android", GeneratePasscodeRequest(CtnFormat.toTenDigits(ctn)))
                        .enqueue(ResendVerificationCodeCallback(presenter, ctn))
            }
        }
    }

    // VERIFY_CODE, ACCOUNT_LOCK, MFA and CKC set the brand primary color and drop the underline.
    // PAY_IN_STORE, SECURE_MYPHONE and unknown types keep ClickableSpan's default link color and
    // underline.
    override fun updateDrawState(ds: TextPaint) {
        when (type) {
            VERIFY_CODE -> {
                ds.color = (target as VerificationCodeFormView).resources.getColor(R.color.cricket_brand_primary_color)
                ds.isUnderlineText = false
            }
            ACCOUNT_LOCK -> {
                ds.color = (target as AccountLockVerificationFormView).getResources().getColor(R.color.cricket_brand_primary_color)
                ds.isUnderlineText = false
            }
            MFA -> {
                ds.color = (target as MfaVerifyCodeFormView).resources.getColor(R.color.cricket_brand_primary_color)
                ds.isUnderlineText = false
            }
            CKC -> {
                ds.color = (target as CreatePasswordActivity).resources.getColor(R.color.cricket_brand_primary_color)
                ds.isUnderlineText = false
            }
            else -> {
                super.updateDrawState(ds)
            }
        }
    }

    // Six distinct type codes from 0 to 5; only SECURE_MYPHONE is visible outside the class.
    companion object {
        private const val VERIFY_CODE = 5
        private const val ACCOUNT_LOCK = 1
        private const val MFA = 0
        private const val PAY_IN_STORE = 3
        private const val CKC = 4
        const val SECURE_MYPHONE = 2
    }
}
