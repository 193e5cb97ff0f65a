/*
 * Callback contract through which biometric prompt outcomes reach the screen that started
 * authentication.
 */
package app.biometrics;

import androidx.biometric.BiometricPrompt;

public interface AuthListener {
    void onSuccess(BiometricPrompt.AuthenticationResult authenticationResult);

    void onError(int i, CharSequence charSequence);

    void onFailure();
}
