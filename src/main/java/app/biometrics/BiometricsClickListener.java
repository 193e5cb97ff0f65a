/*
 * Handles a button on the biometrics screen. Mode 0 turns biometric login off and moves to the
 * not-enabled screen; any other mode starts a biometric prompt whose results go back to the same
 * activity.
 */
package app.biometrics;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.biometrics.BiometricsActivity;
import com.cyvivik.acctmgt.feature.biometrics.nextTime.BiometricsNotEnabledActivity;

public final class BiometricsClickListener implements View.OnClickListener {
    public final int mode;
    public final BiometricsActivity target;

    public BiometricsClickListener(BiometricsActivity biometricsActivity, int mode) {
        this.mode = mode;
        this.target = biometricsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 opens the biometric prompt.
        if (this.mode != 0) {
            BiometricsActivity activity = this.target;
            BiometricAuthenticator authenticator = BiometricAuthenticator.INSTANCE;
            // Set before authenticate so the adapter finds a listener; this replaces whatever
            // listener the singleton held before.
            authenticator.listener = activity;
            // Prompt text comes from string resources, and the activity's callbacks run on the
            // authenticator's worker thread, not the UI thread.
            authenticator.authenticate(activity, activity.getString(R.string.biometrics_prompt_title), activity.getString(R.string.biometrics_prompt_description), activity.getString(R.string.biometrics_prompt_negative));
            return;
        }
        BiometricsActivity biometricsActivity = this.target;
        // The opt-out is saved before the event is logged and the next screen opens.
        biometricsActivity.presenter.sharedPreferencesRepository.setBiometricEnabled(false);
        biometricsActivity.logScreenEvent(null, "bio_not_enabled", "Biometrics");
        biometricsActivity.startActivity(new Intent(biometricsActivity.self, BiometricsNotEnabledActivity.class));
    }
}
