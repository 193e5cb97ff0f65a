package com.cyvivik.acctmgt.feature.settings;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;

import backend.AccountState;
import backend.BackendServer;

/**
 * Opens Settings the way Home's gear does (a plain intent for SettingsActivity) for an account
 * whose session the backend stand-in issued: the CSRF token sign-in stores, and the mark that asks
 * Settings to load the account summary itself, and the line Home shows selected.
 */
public final class SettingsEntry {
    private SettingsEntry() {
    }

    public static Activity openSettings(ProgramDriver program) {
        AccountState state = BackendServer.get().state();
        ProgramDriver.startApplication();
        ViewModelComponent component = CricketApplication.component;
        component.sharedPreferencesRepositoryProvider.get().setHaloToken(state.issueCsrfToken());
        component.tempDataRepositoryProvider.get().setAccessToken(state.issueAccessToken());
        component.tempDataRepositoryProvider.get().setAccountSettingsChanged(true);
        // Home's overview selects the line it shows, the primary one at first.
        component.tempDataRepositoryProvider.get().setSelectedCtn(state.primaryLine().ctn);
        Intent gear = new Intent(ProgramDriver.application(), SettingsActivity.class);
        return program.follow(program.start(gear));
    }
}
