package com.cyvivik.acctmgt.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelSecureInputField;
import com.cyvivik.acctmgt.di.CricketApplication;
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
 * Sign-in's reports to the account services. push-token-register: the messaging token the start
 * fetched is registered with the token collector once sign-in has the session token. app-events: the
 * sign-in steps reach the application-identifier service as experience events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock",
        shadows = AppEventsTest.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON) // the Application starts at launch, after the backend stand-in is up
public class AppEventsTest {
    private static final String PUSH_TOKEN = "fcm-device-token-4045550123";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Launches the program, agrees to the licence and signs in with the account's credentials. */
    private static void signIn() {
        ProgramDriver program = new ProgramDriver();
        Activity screen = program.launch();
        if (screen instanceof EulaActivity) {
            screen = program.click(screen, screen.findViewById(R.id.eula_activity_agree_button));
        }
        assertEquals(LoginActivity.class, screen.getClass());
        AccountState account = BackendServer.get().state();
        ((CricketFloatingLabelInputField) screen.findViewById(R.id.login_username_field)).editText.setText(account.username);
        ((CricketFloatingLabelSecureInputField) screen.findViewById(R.id.login_password_field)).editText.setText(account.password);
        // Home, which sign-in opens next, is not started here (see DynamicTourTest)
        screen.findViewById(R.id.login_sign_in_button).performClick();
        ProgramDriver.waitUntil("sign-in's session token", () -> BackendServer.get()
                .wasServed("POST", "/restservices/accountauth/v2/authtokens/halo/apps"));
    }

    @Test
    public void signInRegistersTheMessagingToken() {
        ProgramDriver.startApplication();
        // the token the start's messaging token request gave (this host has no messaging server)
        ((TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get())
                .setString(TempDataRepository.FCM_TOKEN, PUSH_TOKEN);

        signIn();

        ProgramDriver.waitUntil("the token registration: " + BackendServer.get().served(),
                () -> BackendServer.get().state().pushTokens.contains(PUSH_TOKEN));
    }

    @Test
    public void signInStepsReachTheExperienceEvents() {
        signIn();

        ProgramDriver.waitUntil("the experience events: " + BackendServer.get().served(), () -> BackendServer.get()
                .state().experienceEvents.contains("AUTHENTICATION/CUSTOMER_AUTH_SUCCESS"));
        assertTrue(BackendServer.get().state().experienceEvents.contains("AUTHENTICATION/ACCESS_TOKEN_SUCCESS"));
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
