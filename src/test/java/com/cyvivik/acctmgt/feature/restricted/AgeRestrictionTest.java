package com.cyvivik.acctmgt.feature.restricted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.eula.EulaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

import com.cyvivik.acctmgt.feature.unlock.RsuProtocolHandler;

/**
 * start-age-check: with the age check on and no Play Store to vouch for the user (error -6), the
 * user is stopped as under age. The test device has no Samsung unlock permission and no RSU lock
 * service: the handler's package is instrumented, so its System.loadLibrary("rsujni") is a no-op,
 * and reading the lock state fails as it does without the native library (SimLockException).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock",
        shadows = AgeRestrictionTest.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON) // the Application starts at launch, after the backend stand-in is up
public class AgeRestrictionTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void ageCheckWithoutPlayStoreStopsTheUserAsUnderAge() {
        BackendServer.get().remoteConfig().put("age_restriction_android", "true");
        ProgramDriver.startApplication(); // fetches the remote config
        ProgramDriver program = new ProgramDriver();
        Activity screen = program.launch();

        assertEquals(AgeRestrictionActivity.class, screen.getClass());
        Intent sent = program.lastSentFor(AgeRestrictionActivity.class.getName());
        assertEquals("age_restriction_reason_under_age", sent.getStringExtra("age_restriction_reason_key"));
        assertNotNull("the restriction dialog is shown", ProgramDriver.shownDialog());
        assertNotNull(ProgramDriver.findText(screen, "You must be 18 or older"));
        assertTrue(program.sentClassNames().size() == 1);
    }

    @Test
    public void samsungUnlockPermissionSkipsTheAgeCheck() {
        BackendServer.get().remoteConfig().put("age_restriction_android", "true");
        shadowOf(ProgramDriver.startApplication()).grantPermissions("com.samsung.ssu.permission.NETWORK_UNLOCK");
        ProgramDriver program = new ProgramDriver();
        Activity screen = program.launch();

        assertEquals(EulaActivity.class, screen.getClass());
    }

    @Test
    public void verifyAgeReasonAsksToVerifyInPlay() {
        ProgramDriver program = new ProgramDriver();
        Intent intent = new Intent(ProgramDriver.startApplication(), AgeRestrictionActivity.class)
                .putExtra("age_restriction_reason_key", "age_restriction_reason_verify_age");
        Activity screen = program.start(intent);

        assertNotNull(ProgramDriver.findText(screen, "Please verify your age in Google Play"));
    }

    /** The device's RSU lock state cannot be read: there is no native unlock library. */
    @Implements(RsuProtocolHandler.class)
    public static class ShadowRsuProtocolHandler {
        @Implementation
        protected static void checkLockState() {
            throw new UnsatisfiedLinkError("no rsujni on this device");
        }
    }
}
