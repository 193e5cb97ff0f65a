/*
 * Runs one of several login-screen actions picked by an integer, so one Runnable class can be
 * posted for each. 0 runs the start handler, 1 signs in with stored credentials, 2 schedules
 * action 3 one second later, and any other value calls the activity's authentication callback.
 */
package app.login;

import android.os.Handler;

import com.cyvivik.acctmgt.feature.login.LoginActivity;

public final class LoginAction implements Runnable {
    public final int action;
    public final LoginActivity activity;

    public LoginAction(LoginActivity loginActivity, int i) {
        this.action = i;
        this.activity = loginActivity;
    }

    @Override
    public final void run() {
        LoginActivity loginActivity = this.activity;
        switch (this.action) {
            case 0:
                loginActivity.handleStartAction();
                return;
            case 1:
                loginActivity.showLoader();
                // Action 1 shows the loader and sets the login method to fingerprint before the
                // analytics events.
                loginActivity.loginMethod = " Fingerprint";
                if (loginActivity.keepMeSignedInCheckBox.isChecked()) {
                    loginActivity.logAnalyticsEvent(null, "keep_me_signed_in", "Sign In");
                }
                loginActivity.logAnalyticsEvent(null, "bio_subsequent_enabled", "Biometrics");
                // Both sign-in calls pass true as the last argument, with the keep-me-signed-in
                // box state before it.
                if (loginActivity.cryptoHelper.decryptString("eUser", loginActivity.sharedPreferencesRepository.getEncryptedUsername()) == null) {
                    // Credentials not stored under the "eUser" key: the stored username itself keys the password
                    loginActivity.signIn(loginActivity.sharedPreferencesRepository.getEncryptedUsername(),
                            loginActivity.cryptoHelper.decryptString(loginActivity.sharedPreferencesRepository.getEncryptedUsername(), loginActivity.sharedPreferencesRepository.getEncryptedPassword()),
                            loginActivity.keepMeSignedInCheckBox.isChecked(), true);
                } else {
                    loginActivity.signIn(loginActivity.cryptoHelper.decryptString("eUser", loginActivity.sharedPreferencesRepository.getEncryptedUsername()),
                            loginActivity.cryptoHelper.decryptString("ePass", loginActivity.sharedPreferencesRepository.getEncryptedPassword()),
                            loginActivity.keepMeSignedInCheckBox.isChecked(), true);
                }
                // The flag is cleared once signIn returns, whichever storage layout was used.
                loginActivity.biometricPromptActive = false;
                return;
            case 2:
                // The new Handler posts to the current thread's looper; a fresh LoginAction with
                // action 3, which falls to the default case, runs after 1000 ms.
                new Handler().postDelayed(new LoginAction(loginActivity, 3), 1000);
                return;
            default:
                loginActivity.authenticationCallback();
                return;
        }
    }
}
