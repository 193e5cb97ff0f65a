/*
 * Forwards each biometric prompt callback to the owner's current listener after the base class
 * handler runs.
 */
package app.biometrics;

import androidx.biometric.BiometricPrompt;

public final class BiometricCallbackAdapter extends BiometricPrompt.AuthenticationCallback {
    public final BiometricAuthenticator owner;

    public BiometricCallbackAdapter(BiometricAuthenticator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        super.onAuthenticationError(i, charSequence);
        // listener is read when the callback fires, so it must be set before the prompt reports or
        // this throws NullPointerException.
        owner.listener.onError(i, charSequence);
    }

    @Override
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // A rejected attempt; the prompt stays open for retries.
        owner.listener.onFailure();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        super.onAuthenticationSucceeded(authenticationResult);
        owner.listener.onSuccess(authenticationResult);
    }
}
