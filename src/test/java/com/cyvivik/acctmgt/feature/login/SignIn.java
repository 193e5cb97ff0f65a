package com.cyvivik.acctmgt.feature.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.eula.EulaActivity;
import com.cyvivik.acctmgt.feature.unlock.RsuProtocolHandler;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Shared steps of the sign-in tests: the way from the launcher to the sign-in form and the form's
 * own fields and button. Tests that pass sign-in use
 * {@code @Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)}.
 */
public final class SignIn {
    public static final String USER = "pat.customer";
    public static final String PASSWORD = "Secret#2468";

    private SignIn() {
    }

    /** Launches the program as a new user, accepts the licence and returns the sign-in screen. */
    public static LoginActivity openForm(ProgramDriver program) {
        Activity first = program.launch();
        if (first instanceof EulaActivity) {
            first = program.click(first, first.findViewById(R.id.eula_activity_agree_button));
        }
        assertEquals(LoginActivity.class, first.getClass());
        return (LoginActivity) first;
    }

    /**
     * Types the user name and password into the form (and ticks keep me signed in), taps Sign In and, as a
     * user does, waits while the form's "Please wait…" shows. On a busy machine the tap's own work can
     * outlast the driver's quiet spell, and the challenge's answer is then still queued behind the next
     * frame, which comes only with the clock.
     */
    public static Activity submit(ProgramDriver program, LoginActivity login, String user, String password,
                                  boolean keepSignedIn) {
        login.usernameField.setText(user);
        login.passwordField.setText(password);
        if (keepSignedIn != login.keepMeSignedInBox.isChecked()) {
            program.click(login, login.keepMeSignedInBox);
        }
        Activity next = program.click(login, login.findViewById(R.id.login_sign_in_button));
        if (login.progressDialog.isShowing()) {
            ProgramDriver.waitUntil("the sign-in form's Please wait\u2026 to go", () -> !login.progressDialog.isShowing());
            next = program.follow(login);
        }
        return next;
    }

    /** Signs the stub account in from a new start (licence accepted on the way); returns the next screen. */
    public static Activity signInAsAccount(ProgramDriver program, boolean keepSignedIn) {
        return submit(program, openForm(program), USER, PASSWORD, keepSignedIn);
    }

    /** Types a one-time code into a row of single-digit fields (CricketSingleDigitInputField). */
    public static void typeDigits(View field, String code) {
        List<EditText> digits = new ArrayList<>();
        collectEditTexts(field, digits);
        for (int i = 0; i < code.length() && i < digits.size(); i++) {
            digits.get(i).setText(code.substring(i, i + 1));
        }
        ProgramDriver.settle();
    }

    private static void collectEditTexts(View view, List<EditText> into) {
        if (view instanceof EditText) {
            into.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectEditTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The device's RSU lock state cannot be read here: there is no native unlock library. */
    @Implements(RsuProtocolHandler.class)
    public static class ShadowRsuProtocolHandler {
        @Implementation
        protected static void checkLockState() {
            throw new UnsatisfiedLinkError("no rsujni on this device");
        }
    }
}
