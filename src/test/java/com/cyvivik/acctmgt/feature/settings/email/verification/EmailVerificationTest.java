package com.cyvivik.acctmgt.feature.settings.email.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.settings.SettingsEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.AccountState;
import backend.BackendServer;

/**
 * settings-email: for an address not yet verified, the Settings email row opens email entry; the
 * form refuses a malformed address (send stays off) and sends the verification link to a good one,
 * which becomes the account's address.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class EmailVerificationTest {
    private static final String SEND = "Send Verification Email";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void refusesAMalformedAddressAndSendsTheLinkToAGoodOne() {
        AccountState state = BackendServer.get().state();
        state.emailVerified = false;
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.openSettings(program);

        Activity email = program.click(settings, settings.findViewById(R.id.settings_section_second_technical_support_row));
        assertEquals(EmailVerificationComposeActivity.class, email.getClass());
        assertTrue(ComposeSemantics.texts(email).toString(), ComposeSemantics.texts(email).contains("pat.customer@example.com"));

        ComposeSemantics.type(email, "pat.customer@example");
        assertFalse("the form refuses an address without a domain", ComposeSemantics.isEnabled(email, SEND));

        ComposeSemantics.type(email, "  pat.new@example.com ");
        ComposeSemantics.click(email, SEND);
        ProgramDriver.waitUntil("the verification email", () -> !state.verificationEmailsSent.isEmpty());
        assertEquals("pat.new@example.com", state.email);
        assertEquals("pat.new@example.com", state.verificationEmailsSent.get(0));
        assertFalse(state.emailVerified);
        assertTrue(ComposeSemantics.texts(email).toString(), ComposeSemantics.texts(email).contains("Check your email"));
    }
}
