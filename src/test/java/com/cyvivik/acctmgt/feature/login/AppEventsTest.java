package com.cyvivik.acctmgt.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelSecureInputField;
import com.cyvivik.acctmgt.feature.eula.EulaActivity;
import com.cyvivik.acctmgt.feature.unlock.RsuProtocolHandler;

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

import backend.AccountState;
import backend.BackendServer;

/**
 * app-events: the program reports its start from the sign-in screen (the application identifier with
 * the "start" event) and the sign-in steps as experience events, to the application-identifier
 * service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock",
        shadows = AppEventsTest.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON) // the Application starts at launch, after the backend stand-in is up
public class AppEventsTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void startAndSignInStepsReachTheApplicationIdentifierService() {
        ProgramDriver program = new ProgramDriver();
        Activity screen = program.launch();
        if (screen instanceof EulaActivity) {
            screen = program.click(screen, screen.findViewById(R.id.eula_activity_agree_button));
        }
        assertEquals(LoginActivity.class, screen.getClass());
        AccountState account = BackendServer.get().state();
        ProgramDriver.waitUntil("the start event", () -> !account.applicationEvents.isEmpty());
        assertEquals("start", account.applicationEvents.get(0).get("eventName"));
        assertEquals("application", account.applicationEvents.get(0).get("eventType"));
        assertNotNull(account.deviceUniqueId);

        ((CricketFloatingLabelInputField) screen.findViewById(R.id.login_username_field)).editText.setText(account.username);
        ((CricketFloatingLabelSecureInputField) screen.findViewById(R.id.login_password_field)).editText.setText(account.password);
        program.click(screen, screen.findViewById(R.id.login_sign_in_button));

        ProgramDriver.waitUntil("the sign-in's experience event",
                () -> account.experienceEvents.contains("AUTHENTICATION/ACCESS_TOKEN_SUCCESS"));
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
