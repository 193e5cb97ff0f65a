/*
 * Holds a target object and an integer action code as a Runnable so UI work can be posted and run
 * later. run() casts the target to the class its code expects and does one action: animating a
 * usage gauge, scrolling, sliding alerts in or out, showing a dialog or the soft keyboard, posting
 * an SDK timeout runnable, or restarting a web-view service. The code must match the target's
 * class, or the cast throws ClassCastException when the runnable runs.
 */
package app.task

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.telvovan.sdk.private_.b.q_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseActivity
import com.cyvivik.acctmgt.base.composeui.BaseComposeActivity
import com.cyvivik.acctmgt.feature.forgot.password.change.ChangePasswordActivity
import com.cyvivik.acctmgt.feature.forgot.password.success.ForgotPasswordSuccessActivity
import com.cyvivik.acctmgt.feature.forgot.password.verify.VerificationCodeActivity
import com.cyvivik.acctmgt.feature.forgot.password.verify.view.VerificationCodePopupView
import com.cyvivik.acctmgt.feature.login.LoginActivity
import com.cyvivik.acctmgt.feature.login.mfa.verify.MfaVerifyCodeActivity
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity
import com.cyvivik.acctmgt.feature.servicechange.feature.child.ChildFeaturesActivity
import com.cyvivik.acctmgt.feature.usage.views.UsageCardView

import app.animation2.CricketGaugeAnimation
import logs.AppLogger
import logging.Logger2
import app.security2.ErrorReporter
import app.security2.StringCodec
import app.security2.WebViewServiceManager
import app.tasks.ChallengeTimeoutRunnable
import app.dialogs.DialogClickListener
import app.login.PasswordAuthCallback


// Runs one of several deferred actions on [target], chosen by [type].
class ActionRunner(val target: Any, val type: Int) : Runnable {
    constructor(delegate: BaseComposeActivity, label: String?) : this(delegate, 3)

    /**
     * Dispatches only on type. Each branch assumes the target has the exact class it casts to. A
     * type value with no branch returns without doing anything.
     */
    override fun run() {
        when (type) {
            0 -> {
                (target as UsageCardView).apply {
                    // gauge is force-unwrapped, so a card whose gauge is still null throws here
                    // instead of animating.
                    val mAnimatedGauge = CricketGaugeAnimation(gauge!!).apply {
                        setInterpolator(AccelerateInterpolator())
                    }
                    // Animates to the remaining amount, not the used amount: with limitKb 1000 and
                    // usedKb 250 the gauge goes to 750.
                    mAnimatedGauge.animateTo(this.limitKb - this.usedKb)
                }
            }
            // 130 is View.FOCUS_DOWN, so this jumps the scroll view to its bottom edge.
            1 -> (target as ChangePasswordActivity).scrollView.fullScroll(130)
            2 -> {
                val baseActivity = target as BaseActivity
                // INVISIBLE keeps the layout measured and taking space, so its measured height can
                // be read below while nothing shows yet.
                baseActivity.alertLayout.visibility = View.INVISIBLE
                baseActivity.alertHolder.visibility = View.VISIBLE
                val height = baseActivity.alertLayout.getMeasuredHeight()
                val b = 0
                // Type 0 is Animation.ABSOLUTE and 2 is RELATIVE_TO_PARENT. The layout starts
                // height pixels above its place and ends at offset 0, so a 120-pixel alert slides
                // down 120 pixels into view over 100 ms.
                val translateAnimation = TranslateAnimation(b, 0f, b, 0f,
                    b, -height.toFloat(), 2, 0f).also {
                    it.setInterpolator(BaseActivity.interpolator)
                    it.setDuration(100)
                    // Keeps the layout at its end position after the animation finishes instead of
                    // snapping back to the start offset.
                    it.setFillAfter(true)
                }
                baseActivity.alertLayout.startAnimation(translateAnimation)
                baseActivity.alertLayout.visibility = View.VISIBLE
                ValueAnimator.ofInt(b, height).also {
                    it.setInterpolator(BaseActivity.interpolator)
                    it.setDuration(100)
                    it.start()
                }
            }
            3 -> throw NullPointerException()
            4 -> (target as ForgotPasswordSuccessActivity).showConfirmationDialog()
            5 -> {
                // The SDK's own timeout: target is its challenge dialog.
                val fragment = target as q_2
                AppLogger.instance.log(6, "ChallengeFragment", "Timeout occurred. Delegating to ErrorHandler.", emptyArray())
                // The timeout is not handled inline. A ChallengeTimeoutRunnable built with 1 and
                // the same fragment is posted to K_3, so it runs on a later pass rather than
                // inside this call.
                fragment.K_3.post(ChallengeTimeoutRunnable(1, fragment))
            }
            // Only asks for a new layout pass; the carousel recomputes item positions when that
            // pass runs.
            7 -> (target as CarouselLayoutManager).requestLayout()
            8 -> {
                val verificationCodeActivity = target as VerificationCodeActivity
                // The delayed transition must begin before the visibility change below so that it
                // captures that change. The 500 ms slide toward the bottom applies only to views
                // with id alert_message.
                TransitionManager.beginDelayedTransition(
                    verificationCodeActivity.rootLayout, Slide(Gravity.BOTTOM).apply {
                        setDuration(500)
                        addTarget(R.id.alert_message)
                    })
                verificationCodeActivity.alertMessage.visibility = View.GONE
                // The form is enabled again in the same step that hides the alert.
                verificationCodeActivity.formView.setEnabled(true)
            }
            9 -> {
                val verificationCodePopupView = target as VerificationCodePopupView
                TransitionManager.beginDelayedTransition(
                    verificationCodePopupView,
                    Slide(Gravity.BOTTOM).apply {
                        setDuration(500)
                        addTarget(R.id.alert_message)
                    })
                verificationCodePopupView.cardView.visibility = View.VISIBLE
            }
            10 -> {
                val featuresActivity = target as FeaturesActivity
                // Same slide-out order as the verification screen: start the transition on the
                // alert container first, then hide the message.
                TransitionManager.beginDelayedTransition(featuresActivity.alertContainer, Slide(Gravity.BOTTOM).apply {
                    setDuration(500)
                    addTarget(R.id.alert_message)
                })
                featuresActivity.alertMessage.visibility = View.GONE
            }
            11 -> {
                val activity: LoginActivity = (target as PasswordAuthCallback).activity
                // The failure dialog is shown only when biometric login is switched on in saved
                // preferences; otherwise this branch does nothing.
                if (activity.sharedPreferencesRepository.getBiometricEnabled()) {
                    AlertDialog.Builder(activity).also {
                        it.setTitle(activity.getString(R.string.biometrics_failed_dialog_title)).setMessage(activity.getString(R.string.biometrics_failed_dialog_message))
                        it.setPositiveButton(R.string.acmgt_alert_ok, DialogClickListener(activity, 3))
                    }.create().show()
                }
            }
            12 -> {
                val childFeaturesActivity = target as ChildFeaturesActivity
                TransitionManager.beginDelayedTransition(childFeaturesActivity.alertContainer, Slide(Gravity.BOTTOM).apply {
                    setDuration(500)
                    addTarget(R.id.alert_message)
                })
                childFeaturesActivity.alertView.visibility = View.GONE
            }
            13 -> {
                val mfaVerifyCodeActivity = target as MfaVerifyCodeActivity
                TransitionManager.beginDelayedTransition(mfaVerifyCodeActivity.alertContainer, Slide(Gravity.BOTTOM).apply {
                    setDuration(500)
                    addTarget(R.id.alert_message)
                })
                mfaVerifyCodeActivity.alertLayout.visibility = View.GONE
            }
            14 -> {
                val view = target as View
                // The InputMethodManager lookup is force-unwrapped, so a missing service throws.
                // SHOW_IMPLICIT marks the request as not made explicitly by the user.
                ContextCompat.getSystemService(view.context, InputMethodManager::class.java)!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            15 -> {
                val webViewServiceManager = target as WebViewServiceManager
                // An Exception from the restart is caught, logged under the manager's tag and
                // passed to ErrorReporter, so it does not escape run().
                try {
                    Logger2.log(WebViewServiceManager.tag, StringCodec.decode(""))
                    webViewServiceManager.restartService()
                } catch (e: Exception) {
                    Logger2.logError(WebViewServiceManager.tag,
                        androidx.compose.runtime.changelist.a_2.appendError("", StringBuilder(), e))
                    ErrorReporter.report(e)
                }
            }
        }
    }
}
