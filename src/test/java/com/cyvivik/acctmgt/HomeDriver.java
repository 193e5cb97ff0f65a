package com.cyvivik.acctmgt;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

import backend.BackendServer;

/**
 * The way into Home for tests, beside ProgramDriver. {@link #openHome} starts Home as sign-in
 * leaves it: the account's session token (issued by the backend stand-in, as the account auth
 * call issues it) stored where sign-in stores it, then Home's intent.
 */
public final class HomeDriver {
    private HomeDriver() {
    }

    /** Starts the application, stores a live session token and opens Home with the given extras. */
    public static Activity openHome(ProgramDriver program, Intent extras) {
        ProgramDriver.startApplication();
        String token = BackendServer.get().state().issueCsrfToken();
        CricketApplication.component.sharedPreferencesRepositoryProvider.get().setHaloToken(token);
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
