package com.cyvivik.acctmgt.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.HaloAuthHandler;

/** login-kmsi: signed in with keep me signed in, the next start renews the session and skips the form. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class KeepMeSignedInTest {
    private static final String HOME = "com.cyvivik.acctmgt.feature.home.HomeActivityNew";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void nextStartSkipsTheForm() {
        SignIn.signInAsAccount(new ProgramDriver(), true);
        // the sign-in exchanged its code for a refresh token
        assertTrue(BackendServer.get().wasServed("POST", HaloAuthHandler.TOKEN));
        int servedBefore = BackendServer.get().served().size();

        // The next start goes from the launcher; the screens it asks for are collected, not started:
        // Home needs the Room database, whose generated CricketDatabase_Impl the build does not have yet.
        new ProgramDriver().start(ProgramDriver.launchIntent());
        List<String> asked = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(ProgramDriver.application()).getNextStartedActivity()) != null) {
            asked.add(next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName());
        }

        assertEquals(List.of(HOME), asked);
        assertTrue(BackendServer.get().served().subList(servedBefore, BackendServer.get().served().size())
                .contains("POST " + HaloAuthHandler.TOKEN));
    }

    @Test
    public void startScreenIsGoneBehindHome() {
        SignIn.signInAsAccount(new ProgramDriver(), true);

        // Home is asked for on top of the start screen (not started, as above); Back from Home
        // must not bring the never-drawn start screen back.
        Activity start = new ProgramDriver().start(ProgramDriver.launchIntent());
        Intent next = shadowOf(ProgramDriver.application()).getNextStartedActivity();

        assertEquals(HOME, next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
