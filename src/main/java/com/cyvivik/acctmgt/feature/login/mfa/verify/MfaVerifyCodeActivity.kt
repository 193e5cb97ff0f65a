/*
 * Hosts the screen where the user enters the MFA code sent to a chosen number. onCreate injects
 * and wires otpController, reads the selected number and its hashed value from the intent extras,
 * and then stacks a title view and the code form in the title container. The form and this
 * activity reach each other through continueButton, otpController and formView. updateResendState
 * shows a timed alert after a resend and locks the form for a while, and launchDynamicTour leaves
 * for the tour screen.
 */
package com.cyvivik.acctmgt.feature.login.mfa.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import otp.OtpController

import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseActivity
import com.cyvivik.acctmgt.design.button.CricketButton
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar
import com.cyvivik.acctmgt.design.viewgroup.TopAlertMessageLayout
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.login.mfa.verify.view.MfaTitleView
import com.cyvivik.acctmgt.feature.login.mfa.verify.view.MfaVerifyCodeFormView
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity

/**
* Activity for displaying the MFA verify code screen.
*/
class MfaVerifyCodeActivity : BaseActivity() {
    /**
     * Sentinel for a missing hashed-number extra. Because 0 is also selectedHashedCtn's starting
     * value, a passed 0 and an absent key give the same result.
     */
    private val DEFAULT_VALUE:Int = 0
    private lateinit var titleContainer: LinearLayoutCompat
    lateinit var formView: MfaVerifyCodeFormView
    lateinit var alertLayout: TopAlertMessageLayout
    lateinit var continueButton: CricketButton
    lateinit var alertContainer: LinearLayoutCompat

    lateinit var otpController: OtpController
    /**
     * Stays null unless the intent carries KEY_MFA_SELECTED_CTN. The form appends it to its label
     * unchanged.
     */
    var selectedCtn : String? = null
    var selectedHashedCtn : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startFsPage("MFA Verify Code")
        setContentView(R.layout.activity_mfa_verify_code)

        // Injection comes before every use of the lateinit otpController below; reading it while
        // unset throws UninitializedPropertyAccessException.
        CricketApplication.component.inject(this)
        setPaymentLifecycle(otpController)
        otpController.setView(this)

        findViewById<CricketLightToolbar>(R.id.ctoolbar_mfa_verify_code)!!.cancel
                .setOnClickListener { otpController.handleCancelClick() }
        val pageIcon = findViewById<ImageView>(R.id.iv_mfa_verify_code_page_icon)!!
        titleContainer = findViewById(R.id.ll_mfa_verify_code_title_container)!!
        alertLayout = findViewById(R.id.cm_tv_alert)!!
        alertContainer = findViewById(R.id.cm_ll_alert_container)!!
        continueButton = findViewById(R.id.cb_mfa_verify_code_continue)!!
        // Continue starts disabled. The form's onReset and onDone toggle it as code entry changes.
        continueButton.setDisabled(true)

        val extras = intent.extras
        if(extras != null && extras.getString("KEY_MFA_SELECTED_CTN") != null) {
            selectedCtn = extras.getString("KEY_MFA_SELECTED_CTN")
        }

        // getInt returns DEFAULT_VALUE when the key is absent, so only a non-zero hash replaces
        // the initial 0.
        if(extras != null && extras.getInt("KEY_MFA_SELECTED_HASHED_CTN", DEFAULT_VALUE) != DEFAULT_VALUE) {
            selectedHashedCtn = extras.getInt("KEY_MFA_SELECTED_HASHED_CTN")
        }

        continueButton.setOnClickListener { otpController.handleContinueClick() }

        val titleView = MfaTitleView(this@MfaVerifyCodeActivity, layoutInflater)
        titleContainer.addView(titleView)

         // formView is lateinit and onResume reads it, so it must be assigned here in onCreate.
         // Title and form share titleContainer, the title on top.
         formView = MfaVerifyCodeFormView(this@MfaVerifyCodeActivity, layoutInflater, this@MfaVerifyCodeActivity, selectedCtn)
        titleContainer.addView(formView)
    }

    override fun onResume() {
        super.onResume()
        val activity = formView.activity
        val firstEditText = formView.mfaVerificationCode.firstEditText
        // Focuses the first digit field, asks for the soft keyboard and keeps it visible for the
        // window. Any exception is only printed, so keyboard setup never interrupts resume.
        try {
            firstEditText?.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(firstEditText, InputMethodManager.SHOW_IMPLICIT)
            activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On success, slides alert type 3 in from the top over 500 ms and disables the form. After 5 s
     * the alert hides and the code fields clear, and after 25 s the form is re-enabled. On false,
     * it only re-enables the form.
     */
    fun updateResendState(enabled: Boolean) {
        if(enabled) {
            logScreenEvent(null, "resend_otp_response_success", "MFA")
            with(Slide(Gravity.TOP)) {
                duration = 500
                addTarget(R.id.tv_top_notification_message)
                TransitionManager.beginDelayedTransition(alertContainer, this)
            }

            alertLayout.setAlertType(3)
            alertLayout.visibility = View.VISIBLE
            // formView's setEnabled override greys the resend link and makes it unclickable, which
            // blocks another resend while locked.
            formView.isEnabled = false

            // Handler() binds to the calling thread's looper, so this must run on a thread that
            // has one, such as the main thread.
            Handler().postDelayed({
                alertLayout.visibility = View.GONE
                formView.mfaVerificationCode.clearFields()
            }, 5000L)

            Handler().postDelayed({
                formView.isEnabled = true
            }, 25000L)


        } else {
            formView.isEnabled = true
        }
    }

    /**
     * Flags the tour as post-login and finishes this activity, so Back does not return to the code
     * screen.
     */
    fun launchDynamicTour() {
        val intent = Intent(this, DynamicTourActivity::class.java)
        intent.putExtra("isAfterLogin", true)
        startActivity(intent)
        this.finish()
    }
}
