package com.cyvivik.acctmgt;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.pay.PaySession;
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity;

/**
 * The way into Home for tests, beside ProgramDriver. {@link #signInToHome} goes the user's way: the
 * program from its launcher, the licence accepted, the stub account signed in on the sign-in form,
 * the tour that follows a first sign-in skipped. Tests that sign in use
 * {@code @Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)}.
 * {@link #openHome} starts Home as sign-in leaves it (the account's session token, issued by the
 * backend stand-in as the account auth call issues it, stored where sign-in stores it), for tests
 * of what Home does with other intents.
 */
public final class HomeDriver {
    private HomeDriver() {
    }

    /** Launches the program, accepts the licence, signs in as the stub account and returns Home. */
    public static Activity signInToHome(ProgramDriver program) {
        LoginActivity login = SignIn.openForm(program);
        Activity next = SignIn.submit(program, login, SignIn.USER, SignIn.PASSWORD, false);
        if (next instanceof DynamicTourActivity) {
            Activity tour = next;
            ProgramDriver.waitUntil("the tour's slides", () -> tour.findViewById(R.id.skip_tv).isShown());
            next = program.click(tour, tour.findViewById(R.id.skip_tv));
        }
        if (!(next instanceof HomeActivityNew)) {
            throw new AssertionError("sign-in ended on " + next.getClass().getName() + "\n" + ProgramDriver.describe(next, null));
        }
        return next;
    }

    /** Starts the application, stores a live session token and opens Home with the given extras. */
    public static Activity openHome(ProgramDriver program, Intent extras) {
        PaySession.signedIn();
        Intent intent = new Intent(ProgramDriver.application(), HomeActivityNew.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return program.follow(program.start(intent));
    }

    public static Activity openHome(ProgramDriver program) {
        return openHome(program, null);
    }
}
