package com.cyvivik.acctmgt.feature.pay;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.di.CricketApplication;

import backend.BackendServer;

/**
 * The account session a sign-in leaves behind for the pay screens: the application is started
 * and the account service's session token is the stored Halo token, which the account calls send
 * as their account-csrf-token header. Home as sign-in leaves it ({@code HomeDriver.openHome}) starts
 * from the same session.
 */
public final class PaySession {
    private PaySession() {
    }

    public static void signedIn() {
        ProgramDriver.startApplication();
        SharedPreferencesRepository preferences =
                (SharedPreferencesRepository) CricketApplication.component.sharedPreferencesRepositoryProvider.get();
        preferences.setHaloToken(BackendServer.get().state().issueCsrfToken());
    }

    /** The signed-in session, then the screen started as its caller starts it (no extras). */
    public static <T extends Activity> T open(ProgramDriver program, Class<T> screen) {
        signedIn();
        return screen.cast(program.start(new Intent(ProgramDriver.application(), screen)));
    }
}
