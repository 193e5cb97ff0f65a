package com.cyvivik.acctmgt.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

import backend.BackendServer;

/**
 * settings-home: signed in, Home's gear opens Settings, which shows the account from the stand-in's
 * summary (holder, account number,
 * language, billing address, one row per line, AutoPay and account lock status) and signs out (the
 * session ends at the stand-in, the app drops the account and the sign-in screen opens).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class SettingsHomeTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void showsTheAccountAndSignsOut() {
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.throughGear(program, HomeDriver.signInToHome(program));
        assertEquals(SettingsActivity.class, settings.getClass());
        assertTrue(BackendServer.get().wasServed("GET", "/restservices/jwt-myaccount/appaccountsummary/v1/bans/account-summary"));
        assertTrue(BackendServer.get().wasServed("GET", "/restservices/jwt-myaccount/appaccountsecurity/v1/locks/status"));

        List<String> texts = ProgramDriver.visibleTexts(settings);
        assertTrue(texts.toString(), texts.contains("Pat Customer"));
        assertTrue(texts.toString(), texts.contains("287654321"));
        assertTrue(texts.toString(), texts.contains("English"));
        assertTrue(texts.toString(), texts.contains("1200 Peachtree St NE"));
        assertTrue(texts.toString(), texts.contains("(404) 555-0123"));
        assertTrue(texts.toString(), texts.contains("(404) 555-0177"));
        assertEquals("Off", statusOf(settings, R.id.settings_section_second_account_row));
        assertEquals("Off", statusOf(settings, R.id.settings_section_second_billing_row));

        String session = CricketApplication.component.sharedPreferencesRepositoryProvider.get().getHaloToken();
        program.click(settings, settings.findViewById(R.id.settings_action_button));

        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/accountlogout/v1/logout"));
        assertFalse("the session ended", BackendServer.get().state().isCsrfToken(session));
        assertNull("the account is gone from the app", CricketApplication.component.tempDataRepositoryProvider.get().getAppAccountDetails());
        Intent login = program.lastSentFor(LoginActivity.class.getName());
        assertNotNull("sign-out ends on the sign-in screen", login);
        assertTrue(login.getBooleanExtra("justSignedOut", false));
    }

    @Test
    public void showsTheAccountOfACustomerWithoutALanguage() {
        BackendServer.get().state().preferredLanguage = null;
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.throughGear(program, HomeDriver.signInToHome(program));
        assertEquals(SettingsActivity.class, settings.getClass());

        List<String> texts = ProgramDriver.visibleTexts(settings);
        assertTrue(texts.toString(), texts.contains("Pat Customer"));
        assertFalse(texts.toString(), texts.contains("English"));
    }

    static String statusOf(Activity screen, int rowId) {
        View row = screen.findViewById(rowId);
        return ((TextView) row.findViewById(R.id.status_tv)).getText().toString();
    }
}
