/*
 * Forwards BiometricPrompt results to the listener held by a BiometricPromptHelper. It keeps a
 * count of failed attempts in the helper's failCount, and enough repeated failures end the prompt.
 */
package com.att.halox.common.utils;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final BiometricPromptHelper helper;
    public BiometricAuthCallback(BiometricPromptHelper biometricPromptHelper) {
        this.helper = biometricPromptHelper;
    }

    @Override
    public final void onAuthenticationError(int errorCode,
                                      @NonNull CharSequence errString) {

        helper. biometricResponseListener.onBioAuthenticationErrorFailed(errorCode, errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();

        // failCount lives on the helper and is not reset here. Failures one to four are silent. On
        // the fifth (failCount 5 > 4) the prompt is cancelled and the listener is told.
        helper.failCount += 1;

        if (helper.failCount > 4) {

            helper.mBiometricPrompt.cancelAuthentication();
            helper.biometricResponseListener.onBioAuthenticationFailed();

        }
    }

    @Override
    public final void onAuthenticationSucceeded(
            @NonNull BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);

        helper.biometricResponseListener.onBioAuthenticationSucceeded(result);

    }

}
