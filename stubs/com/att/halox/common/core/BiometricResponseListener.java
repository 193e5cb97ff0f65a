/* Stand-in for the sign-in SDK class com.att.halox.common.core.BiometricResponseListener (not served by any registry), written from its callers in the app. */
package com.att.halox.common.core;

import androidx.biometric.BiometricPrompt;

public interface BiometricResponseListener {
    void onBioAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result);

    void onBioAuthenticationFailed();

    void onBioAuthenticationErrorFailed(int errorCode, CharSequence errString);
}
