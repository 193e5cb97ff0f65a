/*
 * Routes focus changes from several unrelated form views and input fields through one listener
 * class, and the branch number given at construction decides what target is cast to. Most branches
 * act only on focus gain: they set a hint and, in branches 0 and 6, post a runnable to a scroll
 * view 500 ms later. Branches 2 and 3 keep a field's focus flag, border, icons and error label in
 * step, validate on focus loss, and then pass the event on to the field's own listener if one is
 * set. A branch number that doesn't fit target's type makes the cast throw.
 */
package app.focus

import android.view.View
import androidx.constraintlayout.helper.widget.a_2
import app.task.ActionRunner
import com.fullstory.FS
import com.google.android.material.textfield.b_2
import com.google.android.material.textfield.d
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelSecureInputField
import com.cyvivik.acctmgt.feature.createaccount.confirm.view.CreateAccountConfirmUserFormCardView
import com.cyvivik.acctmgt.feature.createaccount.create.password.view.CreatePasswordFormCardView
import com.cyvivik.acctmgt.feature.forgot.password.change.view.ChangePasswordFormCardView
import com.cyvivik.acctmgt.feature.forgot.password.verify.view.VerificationCodeFormView
import com.cyvivik.acctmgt.feature.pay.refill.validate.PaymentsRefillValidateActivity

/**
 * Focus change listener shared by several views and input fields.
 * [branch] selects the handling for the kind of object held in [target].
 */
class FocusChangeDispatcher(
    val target: Any?,
    val branch: Int
) : View.OnFocusChangeListener {
    /**
     * Any branch value outside 0 to 7, including a negative one, falls to the else case and is
     * handled as a create password form.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (branch) {
            0 -> { // password change form
                target as ChangePasswordFormCardView
                if (hasFocus) {
                    target.newPassword.setHint(
                        target.getContext().getString(R.string.new_password_hint)
                    )
                    val activity = target.activity
                    // ActionRunner receives the activity and selector 1, and postDelayed runs it
                    // from the scroll view's message queue about 500 ms after this callback
                    // returns rather than inside it.
                    activity.scrollView.postDelayed(ActionRunner(activity, 1), 500L)
                    return
                } else {
                    return
                }
            }
            1 -> { // verification code form
                target as VerificationCodeFormView
                if (hasFocus) {
                    target.codeInput.setHint(
                        target.context.getString(2131953421)
                    )
                    return
                } else {
                    return
                }
            }
            2 -> { // floating label input field
                target as CricketFloatingLabelInputField
                target.hasFocus = hasFocus

                target.updateBorderState(target.errorState)
                if (target.hasFocus) {
                    // The action icon shows only while
                    // the field has focus.
                    target.actionIcon.visibility = View.VISIBLE
                } else {
                    target.actionIcon.visibility = View.GONE
                    val errors = target.getErrors()
                    // Errors are shown only when isValidating is set and getErrors returns at
                    // least one entry, and only the first entry is used.
                    if (errors.size > 0 && target.isValidating) {
                        // An empty first message counts as passing, so a list like [""] clears the
                        // shown error instead of setting one.
                        if (!(errors.get(0) as String).isEmpty()) {
                            target.setError(errors.get(0) as String)
                            target.errorState = true
                            target.updateBorderState(true)
                        } else {
                            target.clearError()
                        }
                    }
                }
                // The field's own listener, if any, runs last, after the icons and error state are
                // updated.
                val focusListener = target.focusListener
                if (focusListener != null) {
                    focusListener.onFocusChange(view, hasFocus)
                    return
                } else {
                    return
                }
            }
            3 -> { // floating label secure input field
                target as CricketFloatingLabelSecureInputField
                // hasErrorState takes the focus value, while the border is drawn from
                // showingError, which becomes true only once an error message is set below.
                target.hasErrorState = hasFocus
                target.updateBorderState(target.showingError)
                if (hasFocus) {
                    target.editText.setCursorVisible(true)
                    target.toggleIcon.visibility = View.VISIBLE
                    // The show/hide button gets one drawable on focus gain and another on focus
                    // loss only when the text is empty, so an unfocused field that holds text
                    // keeps the background it had.
                    target.showHideButton.background = FS.Resources_getDrawable(
                        target.getResources(),
                        2131230963
                    )
                } else {
                    target.toggleIcon.visibility = View.GONE
                    val messages = target.getFailedValidationMessages()
                    // With useInvisibleErrorLabel false, focus loss hides the toggle icon but
                    // leaves any existing error label as it was.
                    if (messages.size > 0 && target.useInvisibleErrorLabel) {
                        if (!(messages.get(0) as String).isEmpty()) {
                            target.setError(messages.get(0) as String)
                            target.showingError = true
                            target.updateBorderState(target.showingError)
                        } else {
                            target.resetErrorState()
                        }
                    }
                    if (target.editText.getText().toString().isEmpty()) {
                        target.showHideButton.background = FS.Resources_getDrawable(
                            target.getResources(),
                            2131230964
                        )
                    }
                }
                val focusChangeListener = target.focusChangeListener
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(view, hasFocus)
                    return
                } else {
                    return
                }
            }
            4 -> { // text field end icon
                val delegate = target as b_2
                // Gain and loss are treated alike: hasFocus is not read, and t is called with
                // whatever u returns.
                delegate.t(delegate.u())
                return
            }
            5 -> { // text field dropdown end icon
                val delegate = target as d
                // l takes the focus flag before q runs; only on focus loss is t called with false
                // and m cleared, so gaining focus leaves m as it was.
                delegate.l = hasFocus
                delegate.q()
                if (!hasFocus) {
                    delegate.t(false)
                    delegate.m = false
                }
                return
            }
            6 -> { // refill card section
                val refillActivity = target as PaymentsRefillValidateActivity
                if (hasFocus) {
                    refillActivity.amountField.setHint("Refill Card Number")
                    val scrollView = refillActivity.scrollView
                    scrollView.postDelayed(a_2(refillActivity, 16), 500L)
                    return
                } else {
                    return
                }
            }
            7 -> { // create account confirm form
                val cardView = target as CreateAccountConfirmUserFormCardView
                if (hasFocus) {
                    // The phone number field must be non-null when focus arrives, or !! throws;
                    // its hint is read from the activity by resource id, and its content
                    // description is set along with it.
                    cardView.cricketPhoneNumber!!.setHint(cardView.activity.getString(2131952251))
                    cardView.cricketPhoneNumber!!.setContentDescription("Acme phone number")
                }
                return
            }
            else -> { // create password form
                val cardView = target as CreatePasswordFormCardView
                if (hasFocus) {
                    // newPassword must be non-null on focus gain, or !! throws; focus loss does
                    // nothing here.
                    cardView.newPassword!!.setHint(cardView.context.getString(R.string.new_password_hint))
                }
                return
            }
        }
    }
}
