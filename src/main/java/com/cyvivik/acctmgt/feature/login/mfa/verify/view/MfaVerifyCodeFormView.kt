/*
 * Shows the code-entry form: the masked target number, a digit input field, a pre-checked "don't
 * ask again" box and a sentence ending in a tappable resend link. As the field's
 * FieldActionListener, it enables the activity's Continue button on onReset and disables it on
 * onDone. Resend taps are routed to the activity's otpController. setEnabled swaps the link
 * between a live clickable span and a greyed plain copy.
 */
package com.cyvivik.acctmgt.feature.login.mfa.verify.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import app.ui.input.FieldActionListener

import accessibility.ContentDescriptionDelegate

import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.edittext.CricketSingleDigitInputField
import com.cyvivik.acctmgt.feature.login.mfa.verify.MfaVerifyCodeActivity

@SuppressLint("ViewConstructor")
class MfaVerifyCodeFormView(context: MfaVerifyCodeActivity, layoutInflater: LayoutInflater,
                            val activity: MfaVerifyCodeActivity,
                            private val selectedCtn : String?)
    : LinearLayoutCompat(context),
        FieldActionListener {

    lateinit var mfaVerificationCode: CricketSingleDigitInputField
    lateinit var resendCodeButton: TextView
    lateinit var dontAskMeAgain: CheckBox
    lateinit var mfaVerifyCodeCtn: TextView

    init {
        val parent = layoutInflater.inflate(R.layout.form_mfa_verify_code, this, true)

        mfaVerificationCode = parent.findViewById(R.id.cedt_verification_code)!!
        resendCodeButton = parent.findViewById<TextView>(R.id.tv_mfa_resend_code)!!
        dontAskMeAgain = parent.findViewById<CheckBox>(R.id.cc_mfa_verify_code_dont_ask)!!
        mfaVerifyCodeCtn = parent.findViewById(R.id.tv_mfa_verify_code_ctn)!!
        // Starts checked. The change listener below does nothing, so only the box's current state
        // carries the choice.
        dontAskMeAgain.isChecked = true


        // A null selectedCtn is concatenated as the text "null".
        val defaultMaskedValue = this.context.getString(R.string.mfa_select_ctn_last_four_digit) + selectedCtn
        mfaVerifyCodeCtn.text = defaultMaskedValue
        mfaVerificationCode.contentDescription = "Verification Code"

        // Registers this view so the field's onReset and onDone calls reach the overrides below.
        mfaVerificationCode.setInputValidListener(this)

        setupResendLink()
        dontAskMeAgain.setOnCheckedChangeListener { _, _ ->
        }
    }

    /**
     * Enables Continue and hides the keyboard through the field's window token. Flag 0 asks for no
     * special hide behaviour.
     */
    override fun onReset() {
        activity.continueButton.setDisabled(false)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mfaVerificationCode.windowToken, 0)
    }

    override fun onDone() {
        activity.continueButton.setDisabled(true)
    }

    /**
     * Rebuilds the whole text on each call, so re-enabling restores a fresh clickable span after
     * setEnabled(false) replaced it.
     */
    private fun setupResendLink() {
        FS.setAccessibilityDelegate(resendCodeButton, ContentDescriptionDelegate())

        val notSentTheCode = context.getString(R.string.otp_not_sent_code)
        val tapHere = context.getString(R.string.otp_resend_code)

        val span = SpannableString("$notSentTheCode $tapHere")
        val clickableLinkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity.otpController.handleResendLinkClick()
            }
        }
        // The span covers only tapHere; the +1 skips the joining space. With a 20-char prefix and
        // an 11-char link it spans 21 to 32.
        span.setSpan(clickableLinkSpan, notSentTheCode.length + 1, notSentTheCode.length + tapHere.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        resendCodeButton.text = span
        // LinkMovementMethod lets the ClickableSpan receive taps; without it the span would not
        // respond.
        resendCodeButton.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Does not call super, so the view's own enabled flag is left unchanged. Only the resend
     * link's clickability and styling switch.
     */
    override fun setEnabled(enabled: Boolean) {
        resendCodeButton.isClickable = enabled
        if (enabled) {
            setupResendLink()
        } else {
            // toString drops the ClickableSpan, so taps no longer reach handleResendLinkClick.
            // Grey runs from the first "R" (the link's "Resend") to the end.
            val span = SpannableString(Html.fromHtml(resendCodeButton.text.toString()))
            span.setSpan(ForegroundColorSpan(Color.parseColor("#6E6F72")), span.toString().indexOf("R"), span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            resendCodeButton.setText(span, TextView.BufferType.SPANNABLE)
        }
    }

}
