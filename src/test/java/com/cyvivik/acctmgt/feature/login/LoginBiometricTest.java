package com.cyvivik.acctmgt.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.biometrics.BiometricsActivity;
import com.cyvivik.acctmgt.feature.biometrics.Fingerprint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * login-biometric: with biometrics turned on after a sign-in, the next start asks for the finger on
 * the sign-in screen and signs in with the kept credentials.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class LoginBiometricTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void nextStartSignsInByFingerprint() {
        Fingerprint.enrolled();
        ProgramDriver first = new ProgramDriver();
        Activity offer = SignIn.signInAsAccount(first, false);
        assertEquals(BiometricsActivity.class, offer.getClass());
        first.click(offer, offer.findViewById(R.id.bio_skip_button));
        Fingerprint.touch();
        first.follow(offer);
        int attempts = BackendServer.get().state().signInAttempts().size();

        ProgramDriver program = new ProgramDriver();
        Activity login = program.launch();
        assertEquals(LoginActivity.class, login.getClass());
        Fingerprint.touch();
        Activity next = program.follow(login);

        assertTrue(login.isFinishing());
        assertEquals(attempts + 1, BackendServer.get().state().signInAttempts().size());
        assertTrue(BackendServer.get().state().signedIn());
        assertTrue(next != login);
    }
}
