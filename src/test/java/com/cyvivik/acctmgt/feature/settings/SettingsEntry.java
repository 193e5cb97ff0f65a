package com.cyvivik.acctmgt.feature.settings;

import android.app.Activity;
import android.view.MenuItem;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

import backend.BackendServer;

/**
 * Opens Settings the way a signed-in user does: Home as sign-in leaves it (with the access token
 * sign-in keeps for the web pages), then Home's gear.
 */
public final class SettingsEntry {
    private SettingsEntry() {
    }

    public static Activity openSettings(ProgramDriver program) {
        ProgramDriver.startApplication();
        CricketApplication.component.tempDataRepositoryProvider.get()
                .setAccessToken(BackendServer.get().state().issueAccessToken());
        return throughGear(program, HomeDriver.openHome(program));
    }

    /** Taps Home's gear. */
    public static Activity throughGear(ProgramDriver program, Activity home) {
        MenuItem gear = ((HomeActivityNew) home).settingsMenuItem;
        if (gear == null) {
            throw new AssertionError("Home shows no gear: its menu was not created");
        }
        return program.click(home, gear.getActionView());
    }
}
