/*
 * Shows the phone-number field of the confirm-user screen as a styled card and keeps the screen's
 * submit button in step with that field's validity. The init block inflates the layout and applies
 * margins, corner radius and elevation from dimension resources. It then adds a validator backed
 * by AuthService.isValidPhoneNumber and registers the card as the field's validity listener. Both
 * listener callbacks and losing focus end in the same check on the field's error list, while the
 * button state itself lives on parentView.
 */
package com.cyvivik.acctmgt.feature.createaccount.confirm.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.services.AuthService
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField
import com.cyvivik.acctmgt.feature.createaccount.confirm.CreateAccountConfirmUserActivity
import app.ui.input.InputValidListener
import app.ui.validation.InputValidator

/**
 * In the activity, activity and parentView are the same instance: activity supplies context and
 * resources, and parentView supplies submitButton.
 */
class CreateAccountConfirmUserFormCardView(val activity: CreateAccountConfirmUserActivity,
                                           layoutInflater: LayoutInflater,
                                           val parentView: CreateAccountConfirmUserActivity) : CardView(activity), InputValidListener {
    var cricketPhoneNumber: CricketFloatingLabelInputField? = null

    init {

        layoutInflater.inflate(R.layout.view_create_account_confirm_user_form_card, this, true)
        this.useCompatPadding = true
        val params = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // getDimension returns pixels as a float, and Math.round turns a value such as 7.5 into 8.
        val bottomMargin = Math.round(activity.resources.getDimension(R.dimen.login_card_bottom_margin))
        val horizontalMargin = Math.round(activity.resources.getDimension(R.dimen.feature_details_content_top_margin))
        val cornerRadius = Math.round(activity.resources.getDimension(R.dimen.login_card_corner_radius))
        val elevationSize = Math.round(activity.resources.getDimension(R.dimen.card_margin))

        // Equal side margins, no top margin and a gap below the card.
        params.setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin)
        layoutParams = params
        radius = cornerRadius.toFloat()
        cardElevation = elevationSize.toFloat()

        cricketPhoneNumber = findViewById(R.id.create_account_confirm_user_phone_number)!!
        cricketPhoneNumber!!.setInputValidListener(this)
        // Leaving the field reruns the error check so the button reflects the latest input, and
        // because onInputValid reads the errors itself, calling it here does not assume the input
        // is valid.
        cricketPhoneNumber!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onInputValid()
            }
        }

        cricketPhoneNumber!!.addValidator(InputValidator({ phoneNumber: String -> AuthService.isValidPhoneNumber(phoneNumber) },
                activity.getString(R.string.phone_number_invalid_error)))
    }

    override fun onInputValid() {
        // An empty error list enables submit, and any error, such as one from the phone validator,
        // disables it.
        if (cricketPhoneNumber!!.errors.size == 0) {
            parentView.submitButton.setDisabled(false)
        } else {
            parentView.submitButton.setDisabled(true)
        }
    }

    /**
     * Same rule as onInputValid. Both callbacks decide from the error count, not from which
     * callback fired.
     */
    override fun onInputInvalid() {
        if (cricketPhoneNumber!!.errors.size == 0) {
            parentView.submitButton.setDisabled(false)
        } else {
            parentView.submitButton.setDisabled(true)
        }
    }


    companion object {
        // Initial flag read by data/services/TaggedDispatcher's validators.
        @JvmField
        var defaultFlag: Boolean = false
    }
}
