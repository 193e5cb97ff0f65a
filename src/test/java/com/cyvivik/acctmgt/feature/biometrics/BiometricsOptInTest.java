package com.cyvivik.acctmgt.feature.biometrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.biometrics.success.BiometricsEnabledActivity;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/** login-biometrics-optin: on a device with a fingerprint, sign-in offers biometrics; a touch turns them on. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class BiometricsOptInTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void touchTurnsBiometricsOn() {
        Fingerprint.enrolled();
        ProgramDriver program = new ProgramDriver();

        Activity offer = SignIn.signInAsAccount(program, false);
        assertEquals(BiometricsActivity.class, offer.getClass());

        program.click(offer, offer.findViewById(R.id.bio_skip_button));
        Fingerprint.touch();
        Activity enabled = program.follow(offer);
        assertEquals(BiometricsEnabledActivity.class, enabled.getClass());
        SharedPreferencesRepository preferences = CricketApplication.component.sharedPreferencesRepositoryProvider.get();
        assertTrue(preferences.getBiometricEnabled());

        // first sign-in on this device: the tour comes next
        Activity next = program.click(enabled, enabled.findViewById(R.id.bio_success_ok_button));
        assertEquals(DynamicTourActivity.class, next.getClass());
    }
}
