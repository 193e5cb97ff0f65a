package com.cyvivik.acctmgt.feature.settings.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.feature.settings.SettingsEntry;
import com.cyvivik.acctmgt.feature.settings.promo.pin.PromotionalEmailPinCheckActivity;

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
 * settings-promo-email (no route of the program reaches it): signed in, the PIN check started with
 * the receiveEmails flag its code reads refuses a wrong PIN and passes the flag on after the account
 * PIN; the promotional email screen then signs the account's address up (or, without the flag, takes
 * it off) and shows the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PromotionalEmailTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static Activity promotionalEmail(ProgramDriver program, Intent intent) {
        SettingsEntry.openSettings(program);
        return program.follow(program.start(intent.setClass(ProgramDriver.application(), PromotionalEmailActivity.class)));
    }

    @Test
    public void signsUpAfterThePinCheckAndConfirms() {
        AccountState state = BackendServer.get().state();
        assertFalse(state.marketingEmails);
        ProgramDriver program = new ProgramDriver();
        SettingsEntry.openSettings(program);
        Activity check = program.follow(program.start(new Intent(ProgramDriver.application(), PromotionalEmailPinCheckActivity.class)
                .putExtra("receiveEmails", true)));
        ((CricketInputField) check.findViewById(R.id.editPin)).setText("1357");
        assertEquals(check, program.click(check, check.findViewById(R.id.btnContinue)));
        ProgramDriver.waitUntil("the refusal", () -> ProgramDriver.visibleTexts(check).contains("The PIN you entered is not correct."));

        ((CricketInputField) check.findViewById(R.id.editPin)).setText(state.accountPin);
        Activity promo = program.click(check, check.findViewById(R.id.btnContinue));
        assertEquals(PromotionalEmailActivity.class, promo.getClass());
        assertTrue(ProgramDriver.visibleTexts(promo).contains("Sign up for promotional emails"));

        Activity confirmation = program.click(promo, promo.findViewById(R.id.promotional_email_confirm));
        assertTrue(state.marketingEmails);
        assertEquals(PromotionalEmailConfirmationActivity.class, confirmation.getClass());
        assertTrue(ProgramDriver.visibleTexts(confirmation).contains("Sign up for promotional emails"));
    }

    @Test
    public void theBarsBackLeavesThePinCheck() {
        ProgramDriver program = new ProgramDriver();
        Activity check = program.start(new Intent(ProgramDriver.startApplication(), PromotionalEmailPinCheckActivity.class));
        program.click(check, check.findViewById(R.id.ivBack));
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    }

    @Test
    public void withoutTheFlagUnsubscribes() {
        AccountState state = BackendServer.get().state();
        state.marketingEmails = true;
        ProgramDriver program = new ProgramDriver();
        Activity promo = promotionalEmail(program, new Intent());
        assertTrue(ProgramDriver.visibleTexts(promo).contains("Unsubscribe"));

        Activity confirmation = program.click(promo, promo.findViewById(R.id.promotional_email_confirm));
        assertFalse(state.marketingEmails);
        assertEquals(PromotionalEmailConfirmationActivity.class, confirmation.getClass());
    }
}
