package com.cyvivik.acctmgt.feature.settings.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import com.cyvivik.acctmgt.feature.settings.SettingsEntry;
import com.cyvivik.acctmgt.feature.settings.email.pin.UpdateEmailPinCheckActivity;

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
 * settings-email, the update email screens (no route of the program reaches them): signed in, the
 * PIN check started as its code reads leads on after the account PIN; the form prefills the
 * account's address, refuses one that is no email address, and a new address becomes the account's
 * (unverified, a link sent) and shows the confirmation, which goes back to Settings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UpdateEmailTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void changesTheAddressAfterThePinCheck() {
        AccountState state = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        SettingsEntry.openSettings(program);
        Activity check = program.follow(program.start(new Intent(ProgramDriver.application(), UpdateEmailPinCheckActivity.class)));
        ((CricketInputField) check.findViewById(R.id.update_email_pin_input)).setText(state.accountPin);
        Activity form = program.click(check, check.findViewById(R.id.update_email_pin_submit));
        assertEquals(UpdateEmailActivity.class, form.getClass());
        CricketInputField address = form.findViewById(R.id.update_email_text_input);
        assertEquals(state.email, address.getText().toString());

        address.setText("pat.customer@");
        assertEquals(form, program.click(form, form.findViewById(R.id.update_email_confirm)));
        assertTrue(ProgramDriver.visibleTexts(form).contains("Please enter a valid email address."));
        assertEquals("pat.customer@example.com", state.email);

        address.setText("  pat.new@example.com ");
        Activity confirmation = program.click(form, form.findViewById(R.id.update_email_confirm));
        assertEquals(UpdateEmailConfirmationActivity.class, confirmation.getClass());
        assertEquals("pat.new@example.com", state.email);
        assertTrue(state.verificationEmailsSent.contains("pat.new@example.com"));

        Activity settings = program.click(confirmation, confirmation.findViewById(R.id.text_confirmationtext));
        assertEquals(SettingsActivity.class, settings.getClass());
    }
}
