/*
 * Builds the card that shows the phone number being verified, a single-digit code input and a
 * resend link, and sends the entered code for validation. The init block inflates the layout into
 * the card, sizes and styles it from dimension resources, binds the three views and registers the
 * card as the input's FieldActionListener, so the input reports to onReset and onDone. onReset
 * reads its state from the parent activity and its presenter, shows progress and queues a
 * validatePasscode request whose result goes to ValidateVerificationCodeCallback.
 * setResendLinkText and setEnabled rewrite the resend text, so they need the views bound first.
 */
package com.cyvivik.acctmgt.feature.createaccount.verify.view

import accessibility.ContentDescriptionDelegate
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import app.torteto.ClickableLinkSpan
import app.createaccount2.ValidateVerificationCodeCallback
import app.ui.input.FieldActionListener
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.selfserviceregistration.model.ValidatePasscodeRequest
import com.cyvivik.acctmgt.design.edittext.CricketSingleDigitInputField
import com.cyvivik.acctmgt.feature.createaccount.verify.CreateAccountVerificationCodeActivity

/**
 * activity supplies resources and strings; parentView supplies the logger, presenter, phone
 * number, user name and the form whose code onReset reads.
 */
class VerificationCodeFormView(
    private val activity: CreateAccountVerificationCodeActivity,
    layoutInflater: LayoutInflater,
    val parentView: CreateAccountVerificationCodeActivity,
    formattedPhoneNumber: String
) : CardView(activity), FieldActionListener {
    /**
     * Declared nullable, but init assigns each through !!, so all three are non-null once
     * construction finishes.
     */
    val verificationCode: CricketSingleDigitInputField?
    private val phoneNumberText: TextView?
    val resendCodeButton: TextView?

    init {
        // attachToRoot is true, so the inflated views become children of this card and the
        // findViewById calls below can find them.
        layoutInflater.inflate(R.layout.view_create_account_verification_code_form, this, true)
        this.setUseCompatPadding(true)

        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        // Each dimension is rounded to whole pixels, so 16.4 becomes 16 and 16.5 becomes 17; the
        // card's elevation comes from the card_margin dimension.
        val horizontalPadding = Math.round(activity.resources.getDimension(R.dimen.feature_details_content_top_margin))
        val elevation = Math.round(activity.resources.getDimension(R.dimen.card_margin))
        val cornerRadius = Math.round(activity.resources.getDimension(R.dimen.login_card_corner_radius))
        val verticalPadding = Math.round(activity.resources.getDimension(R.dimen.login_card_bottom_margin))

        // Margins are left, top, right, bottom: equal sides, no top margin, and a bottom gap below
        // the card.
        params.setMargins(
            horizontalPadding,
            0,
            horizontalPadding,
            verticalPadding
        )

        this.setLayoutParams(params)
        this.setRadius(cornerRadius.toFloat())
        this.setCardElevation(elevation.toFloat())

        // Each !! throws NullPointerException during construction if the layout lacks that id.
        verificationCode =
            findViewById(R.id.et_verification_code_input)!!
        phoneNumberText = findViewById(R.id.tv_phone_number)!!
        resendCodeButton =
            findViewById(R.id.btn_resend_verification_code)!!

        verificationCode!!.setContentDescription("Verification Code")

        verificationCode!!.setInputValidListener(this)

        phoneNumberText!!.setText(formattedPhoneNumber)

        this.setResendLinkText()
    }

    /**
     * The code is read through parentView.verificationCodeForm rather than this instance's own
     * field, so that property must point at the form in use.
     */
    override fun onReset() {
        parentView.logScreenEvent(
            null, "forgot_password_verify_continue",
            "Forgot Password Verification Code"
        )
        val presenter = parentView.presenter
        val code = parentView.verificationCodeForm.verificationCode!!.getText()
        val ctn = parentView.phoneNumber
        val userName = parentView.userName
        // Progress is shown before the request is queued; the request itself runs later and its
        // outcome is left to the callback.
        presenter.view.showProgress()
        presenter.selfServiceRegistrationService.api.validatePasscode("example-client-id", ValidatePasscodeRequest(userName, code))
            .enqueue(ValidateVerificationCodeCallback(presenter, userName, code, ctn))
    }

    /**
     * Nothing happens when the input reports it is done.
     */
    override fun onDone() {}


    fun setResendLinkText() {
        FS.setAccessibilityDelegate(
            resendCodeButton!!,
            ContentDescriptionDelegate()
        )
        // prompt text followed by the clickable resend link text
        val part1 = activity.getString(R.string.verification_code_not_received)
        val part2 = activity.getString(R.string.verification_code_resend)
        // The prompt and link text are joined by one space, which sets the span offsets below.
        val spannableString = SpannableString("$part1 $part2")
        val clickableSpan = ClickableLinkSpan(this, 5)
        // The link starts just past the space and ends after part2; with a 24-character part1 and
        // an 11-character part2 the span covers 25 to 36, end exclusive.
        val sstart = part1.length + 1
        val send = sstart + part2.length
        spannableString.setSpan(
            clickableSpan, sstart, send,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        resendCodeButton?.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
        resendCodeButton?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Enabling rebuilds the clickable link. Disabling rebuilds the text from its plain string,
     * which drops the clickable span, and tints it grey from the first "R" (the link's "Resend") to the end.
     */
    override fun setEnabled(enabled: Boolean) {
        // Only the resend text changes; super.setEnabled is not called, so the card's own enabled
        // flag stays unchanged.
        resendCodeButton!!.isClickable = enabled
        if (enabled) {
            setResendLinkText()
        } else {
            // If the rebuilt text holds no "R", indexOf returns -1 and setSpan throws
            // IndexOutOfBoundsException.
            val word = SpannableString(Html.fromHtml(resendCodeButton?.text.toString()))
            word.setSpan(
                ForegroundColorSpan(Color.parseColor("#6E6F72")),
                word.toString().indexOf("R"),
                word.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            resendCodeButton!!.setText(word, TextView.BufferType.SPANNABLE)
        }
    }
}
