package com.cyvivik.acctmgt.feature.settings.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.CompoundButton;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.settings.SettingsEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import app.biometrics.BiometricAuthenticator;
import backend.BackendServer;

/**
 * settings-biometrics: on a device with a fingerprint reader, the Settings biometrics row opens
 * fingerprint sign-in; turning it on asks the system's biometric prompt, and once the prompt
 * reports the finger accepted, fingerprint sign-in is on and remembered.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FingerPrintLandingTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void turnsFingerprintSignInOnAfterThePrompt() {
        shadowOf(ProgramDriver.application().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.openSettings(program);

        Activity fingerprint = program.click(settings, settings.findViewById(R.id.settings_section_third_privacy_row));
        assertEquals(FingerPrintLandingActivity.class, fingerprint.getClass());
        assertTrue(ProgramDriver.visibleTexts(fingerprint).contains("Fingerprint sign-in is off"));

        program.click(fingerprint, fingerprint.findViewById(R.id.finger_print_toggle_bn));
        assertEquals("the prompt reports to this screen", fingerprint, BiometricAuthenticator.INSTANCE.listener);
        BiometricAuthenticator.INSTANCE.listener.onSuccess(null);
        ProgramDriver.settle();

        assertTrue(CricketApplication.component.sharedPreferencesRepositoryProvider.get().getBiometricEnabled());
        assertTrue(((CompoundButton) fingerprint.findViewById(R.id.finger_print_toggle_bn)).isChecked());
        assertTrue(ProgramDriver.visibleTexts(fingerprint).contains("Fingerprint sign-in is on"));
    }
}
