package com.cyvivik.acctmgt.feature.settings.autopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.pay.PaySession;
import com.cyvivik.acctmgt.feature.settings.autopay.landing.AutoPayLandingActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOff.confirm.AutoPayTurnOffConfirmActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.auth.AutoPayTurnOnAuthActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.confirm.AutoPayTurnOnConfirmActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.pin.AutoPayPinCheckActivity;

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
 * autopay-settings-legacy (no route of the main version starts the AutoPay settings screen: it
 * starts with a plain intent, as its code reads none). With the account's PIN security on, the
 * switch leads to the PIN check, where a wrong PIN is refused; the account PIN leads to the card,
 * whose expiry is typed into the MM/YY template; the authorization turns AutoPay on at the server
 * with that card, and the confirmation shows it. Opened again, the screen shows AutoPay on, and
 * its turn-off row and confirmation turn it off.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AutoPaySettingsLegacyTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void turnOnWithPinCardAndTermsThenTurnOff() {
        AccountState state = BackendServer.get().state();
        state.pinSecurityOn = true;
        ProgramDriver program = new ProgramDriver();
        AutoPayLandingActivity landing = PaySession.open(program, AutoPayLandingActivity.class);
        assertTrue(BackendServer.get().wasServed("POST", "/selfservice/rest/payment/auto/details/"));
        assertFalse(landing.autoPaySwitch.isChecked());
        assertEquals(View.GONE, landing.turnOffRow.getVisibility());

        Activity pin = program.click(landing, landing.autoPaySwitch);
        assertTrue(pin instanceof AutoPayPinCheckActivity);
        ((AutoPayPinCheckActivity) pin).pinInput.setText("1357");
        program.click(pin, ((AutoPayPinCheckActivity) pin).continueButton);
        ProgramDriver.waitUntil("the refusal", () -> ProgramDriver.visibleTexts(pin).contains("The PIN you entered is not correct."));
        assertEquals(pin, program.front(null));

        ((AutoPayPinCheckActivity) pin).pinInput.setText(state.accountPin);
        Activity next = program.click(pin, ((AutoPayPinCheckActivity) pin).continueButton);
        assertTrue(next instanceof AutoPayTurnOnInformationActivity);
        AutoPayTurnOnInformationActivity card = (AutoPayTurnOnInformationActivity) next;
        card.firstInputField.setText("Pat Customer");
        card.secondInputField.setText("4111111111111111");
        card.thirdInputField.setText("1");
        assertEquals("1M/YY", card.thirdInputField.getText().toString());
        card.thirdInputField.setText("1230");
        assertEquals("12/30", card.thirdInputField.getText().toString());
        card.fourthInputField.setText("123");
        card.fifthInputField.setText("30303");
        Activity auth = program.click(card, card.findViewById(R.id.autopay_info_continue));
        assertTrue(auth instanceof AutoPayTurnOnAuthActivity);
        assertFalse(state.autoPayEnabled);

        Activity confirm = program.click(auth, ((AutoPayTurnOnAuthActivity) auth).confirmButton);
        assertTrue(BackendServer.get().wasServed("POST", "/selfservice/rest/payment/auto/create/"));
        assertTrue(state.autoPayEnabled);
        assertEquals("1111", state.autoPayCardLast4);
        assertTrue(confirm instanceof AutoPayTurnOnConfirmActivity);
        assertEquals("**** 1111", ((AutoPayTurnOnConfirmActivity) confirm).firstLineText.getText().toString());

        AutoPayLandingActivity again = (AutoPayLandingActivity) program.start(
                new Intent(ProgramDriver.application(), AutoPayLandingActivity.class));
        assertTrue(again.autoPaySwitch.isChecked());
        Activity off = program.click(again, again.turnOffRow);
        assertTrue(off instanceof AutoPayTurnOffConfirmActivity);
        program.click(off, ((AutoPayTurnOffConfirmActivity) off).confirmButtonAlt);
        assertTrue(BackendServer.get().wasServed("POST", "/selfservice/rest/payment/auto/delete/"));
        assertFalse(state.autoPayEnabled);
        assertTrue(off.isFinishing());
        shadowOf(again).receiveResult(program.lastSentFor(AutoPayTurnOffConfirmActivity.class.getName()), shadowOf(off).getResultCode(), null);
        program.back(off);
        assertFalse(again.autoPaySwitch.isChecked());
    }
}
