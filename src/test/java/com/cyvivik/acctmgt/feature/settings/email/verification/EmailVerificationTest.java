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
 * which becomes the account's address, unverified: the row opens email entry again. A verified
 * address opens its result, whose edit link leads to email entry.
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
    public void refusesAMalformedAddressAndSendsTheLinkToAGoodOne() throws Exception {
        AccountState state = BackendServer.get().state();
        state.emailVerified = false;
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.openSettings(program);

        Activity email = program.click(settings, settings.findViewById(R.id.settings_section_second_technical_support_row));
        assertEquals(EmailVerificationComposeActivity.class, email.getClass());
        assertTrue(ComposeSemantics.texts(email).toString(), ComposeSemantics.texts(email).contains("pat.customer@example.com"));

        ComposeSemantics.type(email, "pat.customer@example");
        ProgramDriver.waitUntil("the form to refuse an address without a domain", () -> !ComposeSemantics.isEnabled(email, SEND));

        ComposeSemantics.type(email, "pat.new@example.c");
        ComposeSemantics.click(email, SEND);
        ProgramDriver.waitUntil("the service's refusal", () -> ComposeSemantics.descriptions(email).toString()
                .contains("Failed to send verification email. Please try again."));
        assertTrue(state.verificationEmailsSent.isEmpty());

        ComposeSemantics.type(email, "  pat.new@example.com ");
        ComposeSemantics.click(email, SEND);
        ProgramDriver.waitUntil("the verification email", () -> !state.verificationEmailsSent.isEmpty());
        assertEquals("pat.new@example.com", state.email);
        assertEquals("pat.new@example.com", state.verificationEmailsSent.get(0));
        assertFalse(state.emailVerified);
        assertTrue(ComposeSemantics.texts(email).toString(), ComposeSemantics.texts(email).contains("Check your email"));
        assertTrue(ComposeSemantics.texts(email).toString(), ComposeSemantics.texts(email).contains("Open Email App"));

        // back to entry, back out of the flow: the stand-in still has the address unverified, so the
        // row opens email entry again (with the new address), not a verified result
        email.onBackPressed();
        ProgramDriver.settle();
        email.onBackPressed();
        settings = program.back(email);
        Activity again = program.click(settings, settings.findViewById(R.id.settings_section_second_technical_support_row));
        assertEquals(EmailVerificationComposeActivity.class, again.getClass());
        assertTrue(ComposeSemantics.texts(again).toString(), ComposeSemantics.texts(again).contains("pat.new@example.com"));
        assertTrue(ComposeSemantics.texts(again).toString(), ComposeSemantics.texts(again).contains(SEND));
    }

    @Test
    public void aVerifiedAddressOpensItsResultWhoseEditLeadsToEntry() throws Exception {
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.openSettings(program);

        Activity email = program.click(settings, settings.findViewById(R.id.settings_section_second_technical_support_row));
        assertTrue(ComposeSemantics.texts(email).toString(), ComposeSemantics.texts(email).contains("Your email address"));
        assertTrue(ComposeSemantics.texts(email).toString(), ComposeSemantics.texts(email).contains("pat.customer@example.com"));

        ComposeSemantics.click(email, "Edit");
        ProgramDriver.waitUntil("email entry", () -> ComposeSemantics.texts(email).contains(SEND));
    }
}
