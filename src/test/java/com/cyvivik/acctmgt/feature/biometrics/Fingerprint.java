package com.cyvivik.acctmgt.feature.biometrics;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;

import com.cyvivik.acctmgt.ProgramDriver;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** The device's fingerprint reader as the biometric tests use it: present, enrolled, and the user's touch. */
public final class Fingerprint {
    private Fingerprint() {
    }

    /** The device has a fingerprint reader with a finger enrolled. */
    public static void enrolled() {
        shadowOf(ProgramDriver.application().getPackageManager()).setSystemFeature("android.hardware.fingerprint", true);
        ShadowBiometricManager manager = Shadow.extract(ProgramDriver.application().getSystemService(BiometricManager.class));
        manager.setCanAuthenticate(true);
    }

    /** The user touches the reader with the enrolled finger while the prompt shows. */
    public static void touch() {
        ProgramDriver.waitUntil("the biometric prompt shows", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ProgramDriver.settle();
    }
}
