package com.cyvivik.acctmgt.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/** login-signin: the account's own user name and password pass; a wrong one and empty fields are refused. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class LoginSignInTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void rightPasswordLeavesTheForm() {
        ProgramDriver program = new ProgramDriver();
        LoginActivity login = SignIn.openForm(program);

        Activity next = SignIn.submit(program, login, SignIn.USER, SignIn.PASSWORD, false);

        // first sign-in on this device, MFA off, no fingerprint hardware: the tour comes next
        assertEquals(DynamicTourActivity.class, next.getClass());
        assertTrue(next.getIntent().getBooleanExtra("isAfterLogin", false));
        assertTrue(login.isFinishing());
        assertTrue(BackendServer.get().state().signedIn());
    }

    @Test
    public void wrongPasswordShowsTheError() {
        ProgramDriver program = new ProgramDriver();
        LoginActivity login = SignIn.openForm(program);
        // on a device an exception that no code catches on a thread ends the app
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        Activity next;
        try {
            next = SignIn.submit(program, login, SignIn.USER, "Wrong#1111", false);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        assertEquals(List.of(), uncaught);
        assertEquals(login, next);
        assertNotNull(ProgramDriver.findText(login, "The username or password you entered is incorrect."));
        assertEquals(1, BackendServer.get().state().signInAttempts().size());
        assertFalse(BackendServer.get().state().signedIn());
    }

    @Test
    public void emptyFieldsAreRefused() {
        ProgramDriver program = new ProgramDriver();
        LoginActivity login = SignIn.openForm(program);

        // nothing typed: the tap is taken, but the form's validators stop the sign-in
        program.click(login, login.findViewById(R.id.login_sign_in_button));
        // a user name without a password: the form turns the button off
        login.usernameField.setText(SignIn.USER);
        login.passwordField.setText("");

        assertFalse(login.findViewById(R.id.login_sign_in_button).isEnabled());
        assertFalse(login.isFinishing());
        assertTrue(BackendServer.get().state().signInAttempts().isEmpty());
    }
}
