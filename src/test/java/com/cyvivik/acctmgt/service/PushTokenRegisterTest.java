package com.cyvivik.acctmgt.service;

import static org.junit.Assert.assertEquals;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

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

import java.util.List;

import backend.BackendServer;

/**
 * push-token-register: the application asks for the device's push token as it starts; signing in
 * registers that token with the push service's token collector.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.cyvivik.acctmgt.feature.unlock", "com.google.firebase.messaging"},
        shadows = {SignIn.ShadowRsuProtocolHandler.class, PushTokenRegisterTest.ShadowFirebaseMessaging.class})
@LazyApplication(LazyLoad.ON) // the Application starts at launch, after the backend stand-in is up
public class PushTokenRegisterTest {
    static final String DEVICE_TOKEN = "device-push-token-4045550123";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void signInRegistersTheTokenTheStartReceived() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.signInToHome(program);

        ProgramDriver.waitUntil("the token registration", () -> BackendServer.get().wasServed("POST",
                "/restservices/jwt-cust-authenticated/firebasepushnotifications/v1/token-collector"));
        assertEquals(List.of(DEVICE_TOKEN), BackendServer.get().state().pushTokens);
    }

    /** Play services on this device answers the app's token request with the device's push token. */
    @Implements(FirebaseMessaging.class)
    public static class ShadowFirebaseMessaging {
        @Implementation
        protected Task<String> getToken() {
            return Tasks.forResult(DEVICE_TOKEN);
        }
    }
}
