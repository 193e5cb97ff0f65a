/*
 * Shows the code entry form of the account lock verification sheet and sends its two requests
 * through the owning fragment's presenter. The digit input field reports to this view as its
 * FieldActionListener. onReset sends the entered passcode, with the fragment's ctn, to the SIM
 * swap unlock endpoint. The clickable end of the help text asks the presenter to resend a code for
 * the same ctn. Unlock responses go to a LockCallback built with the presenter.
 */
package com.cyvivik.acctmgt.feature.settings.account.lock.verify.view

import accessibility.ContentDescriptionDelegate
import app.ui.input.FieldActionListener
import app.feature.accountlock.LockCallback
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.appaccountsecurity.model.property.AppAccountSecuritySimSwapLockRequest
import com.cyvivik.acctmgt.design.edittext.CricketSingleDigitInputField
import com.cyvivik.acctmgt.feature.settings.account.lock.verify.AccountLockVerificationFragment

class AccountLockVerificationFormView(context: Context, layoutInflater: LayoutInflater, val parentView: AccountLockVerificationFragment) : LinearLayoutCompat(context), FieldActionListener {

    var accountLockVerificationCode: CricketSingleDigitInputField? = null
    var resendCodeButton: TextView? = null

    init {
        layoutInflater.inflate(R.layout.view_account_lock_verification_form, this, true)

        accountLockVerificationCode = findViewById(R.id.view_account_lock_verification_input)
        resendCodeButton = findViewById(R.id.view_account_lock_verification_resend)

        accountLockVerificationCode!!.contentDescription = "Verification Code"

        // Registering this view is what makes the input field call onReset and onDone.
        accountLockVerificationCode!!.setInputValidListener(this)

        FS.setAccessibilityDelegate(resendCodeButton!!, ContentDescriptionDelegate())

        injectLink(resendCodeButton)
    }

    override fun onReset() {
        // The passcode is read when the call happens; parentView.presenter is already set, because
        // onCreateView builds it before this view exists.
        val passcode = accountLockVerificationCode!!.getText()
        val presenter = parentView.presenter
        // Clears any earlier alert and shows the spinner before the call; nothing in this class
        // hides the spinner again, so that is left to the response handling.
        presenter.verifyView.topAlert.visibility = View.GONE
        presenter.verifyView.showLoading()
        val lockRequest = AppAccountSecuritySimSwapLockRequest(parentView.ctn)
        lockRequest.setPasscode(passcode)
        // enqueue sends the request asynchronously; LockCallback, built with the presenter,
        // receives the response.
        presenter.appAccountSecurityService.api
                .accountSecuritySimSwapUnlock("YOUR_APP_ID", presenter.sharedPreferencesRepository.haloToken, lockRequest)
                .enqueue(LockCallback(presenter) as retrofit2.Callback<com.cyvivik.acctmgt.data.model.swagger.AppAccountSecurityResponseInfo>)
    }

    override fun onDone() {
        // Don't need to process this since the one used here doesn't change based on user entered value/ontype events
    }

    private fun injectLink(resendCodeView: TextView?) {
        val phoneNumberText = SpannableString("If you do not receive an SMS within 10 minutes, click Resend Verification Code")
        // Make "Resend Verification Code" clickable
        val resendClickableListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The resend request carries only ctn and no passcode.
                val resendRequest = AppAccountSecuritySimSwapLockRequest(parentView.ctn)
                parentView.presenter.resendSecureSimVerificationCode(resendRequest)
            }
        }
        // Offsets 54 to 78 cover "Resend Verification Code": the 54 characters before it end with
        // "click ", and the phrase is 24 long, so any change to the text must move both numbers.
        phoneNumberText.setSpan(resendClickableListener, 54, 78, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        resendCodeView?.setText(phoneNumberText)
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span
        // would not respond.
        resendCodeView?.movementMethod = LinkMovementMethod.getInstance()
    }
}
