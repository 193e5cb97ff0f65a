/*
 * Shows the system biometric prompt from one shared instance and routes the outcome to whichever
 * listener was assigned last. Callers set listener first, then call authenticate, and results come
 * back through the callback adapter.
 */
package app.biometrics;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BiometricAuthenticator {
    public static final BiometricAuthenticator INSTANCE = new BiometricAuthenticator();
    /**
     * Shared by every prompt, so a later caller replaces it and any earlier prompt still open
     * reports to the new listener.
     */
    public AuthListener listener;
    private final Executor callbackExecutor = Executors.newSingleThreadExecutor();

    public final BiometricPrompt authenticate(FragmentActivity fragmentActivity, String title, String description, String negativeButtonText) {
        // All calls share one single-thread executor, so callbacks run off the main thread.
        BiometricPrompt biometricPrompt = new BiometricPrompt(fragmentActivity, callbackExecutor, new BiometricCallbackAdapter(this));
        biometricPrompt.authenticate(new BiometricPrompt.PromptInfo.Builder().setTitle(title).setDescription(description).setNegativeButtonText(negativeButtonText).build());
        return biometricPrompt;
    }
}
