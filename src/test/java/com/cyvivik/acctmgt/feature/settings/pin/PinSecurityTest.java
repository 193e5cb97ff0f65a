package com.cyvivik.acctmgt.feature.settings.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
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
 * settings-pin (no route of the program reaches it): signed in, the screen loads the account's
 * details and shows the setup panel; a wrong account PIN is refused and changes nothing, the right
 * one turns PIN security on (confirm panel), and the check panel turns it off again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PinSecurityTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static Activity pinSecurity(ProgramDriver program) {
        SettingsEntry.openSettings(program);
        return program.follow(program.start(new Intent(ProgramDriver.application(), PinSecurityActivity.class)));
    }

    private static void assertOnlyPanel(Activity pin, int shown) {
        for (int panel : new int[] {R.id.pin_security, R.id.pin_setup, R.id.pin_info, R.id.pin_confirm}) {
            assertEquals(panel == shown ? View.VISIBLE : View.GONE, pin.findViewById(panel).getVisibility());
        }
    }

    @Test
    public void wrongPinIsRefusedAndTheAccountPinTurnsItOn() {
        AccountState state = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        Activity pin = pinSecurity(program);
        assertTrue(BackendServer.get().wasServed("POST", "/selfservice/rest/authentication/home/"));
        assertOnlyPanel(pin, R.id.pin_setup);

        ((CricketInputField) pin.findViewById(R.id.pin_input)).setText("1357");
        program.click(pin, pin.findViewById(R.id.set_pin_button));
        assertTrue(BackendServer.get().wasServed("POST", "/selfservice/rest/authentication/verifypin/"));
        assertFalse(BackendServer.get().wasServed("POST", "/selfservice/rest/authentication/togglePinAuth/"));
        assertFalse(state.pinSecurityOn);
        assertOnlyPanel(pin, R.id.pin_setup);
        ProgramDriver.waitUntil("the refusal", () -> ProgramDriver.visibleTexts(pin).contains("The PIN you entered is not correct."));

        ((CricketInputField) pin.findViewById(R.id.pin_input)).setText(state.accountPin);
        program.click(pin, pin.findViewById(R.id.set_pin_button));
        assertTrue(state.pinSecurityOn);
        assertOnlyPanel(pin, R.id.pin_confirm);
    }

    @Test
    public void checkPanelTurnsItOff() {
        AccountState state = BackendServer.get().state();
        state.pinSecurityOn = true;
        ProgramDriver program = new ProgramDriver();
        Activity pin = pinSecurity(program);
        assertOnlyPanel(pin, R.id.pin_info);

        ((CricketInputField) pin.findViewById(R.id.confirm_input)).setText(state.accountPin);
        program.click(pin, pin.findViewById(R.id.confirm_pin_button));
        assertFalse(state.pinSecurityOn);
        assertOnlyPanel(pin, R.id.pin_security);
    }
}
