/*
 * When the success title animation ends, this may start a biometric prompt on the host activity.
 * The prompt is shown only if biometrics are enabled in shared preferences, no authentication is
 * already running, and the device reports the fingerprint feature. The host activity becomes the
 * authenticator's listener and keeps the returned prompt.
 */
package app.forgotpassword;

import android.animation.Animator;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.forgot.password.success.ForgotPasswordSuccessActivity;
import com.cyvivik.acctmgt.feature.forgot.password.success.view.ForgotPasswordSuccessTitleView;

import app.biometrics.BiometricAuthenticator;

public final class ForgotPasswordAnimationListener implements Animator.AnimatorListener {
    public final ForgotPasswordSuccessTitleView titleView;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
    }

    public ForgotPasswordAnimationListener(ForgotPasswordSuccessTitleView titleView) {
        this.titleView = titleView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        ForgotPasswordSuccessActivity hostActivity = this.titleView.hostActivity;
        // authInProgress blocks a second prompt if the animation ends again.
        if (hostActivity.sharedPreferencesRepository.getBiometricEnabled() && !hostActivity.authInProgress && hostActivity.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            String username = hostActivity.encryptionService.decryptString("eUser", hostActivity.sharedPreferencesRepository.getEncryptedUsername());
            BiometricAuthenticator biometricAuthenticator = BiometricAuthenticator.INSTANCE;
            if (username != null) {
                biometricAuthenticator.listener = hostActivity;
            }
            // The analytics event is logged each time a prompt is about to be shown.
            hostActivity.logScreenEvent(null, "bio_subsequent_enabled", "Biometrics");
            biometricAuthenticator.listener = hostActivity;
            hostActivity.biometricPrompt = biometricAuthenticator.authenticate(hostActivity, hostActivity.getString(R.string.biometric_prompt_title), hostActivity.getString(R.string.biometric_prompt_description), hostActivity.getString(R.string.biometric_prompt_cancel));
            // The flag is set only after authenticate returns, so an exception thrown inside it
            // leaves the flag false and a later animation end can try again.
            hostActivity.authInProgress = true;
        }
    }
}
