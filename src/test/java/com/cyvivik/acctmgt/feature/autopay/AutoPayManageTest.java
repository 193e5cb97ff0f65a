package com.cyvivik.acctmgt.feature.autopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.pay.PaySession;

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
 * autopay-manage: a card is entered, the terms accepted and AutoPay enrolled; turning it off
 * (confirmed in a dialog) deletes the enrollment. The screen starts as Settings starts it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AutoPayManageTest {

    @Before
    public void startBackend() {
        BackendServer.start();
        PaySession.signedIn();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static CreditCardFragment cardDialog(AutoBillPayActivity screen) {
        return (CreditCardFragment) screen.getSupportFragmentManager().findFragmentByTag("CreditCardFragment");
    }

    private static void fillCard(CreditCardFragment card, String number, String expiry, String cvv) {
        card.nameOnCardField.setText("Pat Customer");
        card.cardNumberField.setText(number);
        card.expiryField.setText(expiry);
        card.cvvField.setText(cvv);
        card.zipCodeField.setText("30301");
        ProgramDriver.settle();
    }

    @Test
    public void enrollingWithACardTurnsAutoPayOnAndTurningItOffDeletesIt() {
        AccountState account = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        AutoBillPayActivity screen = (AutoBillPayActivity) program.start(
                new Intent(ProgramDriver.application(), AutoBillPayActivity.class));
        assertEquals(View.VISIBLE, screen.enrollButton.getVisibility());

        program.click(screen, screen.findViewById(R.id.tv_autobill_pay_add_card));
        CreditCardFragment card = cardDialog(screen);
        card.nameOnCardField.setText("Pat Customer");
        card.cardNumberField.setText("4111111111111111");
        card.expiryField.setText("12/30");
        card.cvvField.setText("123");
        card.zipCodeField.setText("30301");
        ProgramDriver.settle();
        program.click(screen, card.submitButton);
        assertFalse(account.autoPayEnabled); // the card is only kept until enrolling
        assertNotNull(ProgramDriver.findText(screen, "Monthly total: $90.00"));

        ((CheckBox) screen.findViewById(R.id.chkbox_autobill_pay_terms)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.chkbox_autobill_pay_confirm)).setChecked(true);
        Activity enrolled = program.click(screen, screen.enrollButton);
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments"));
        assertTrue(account.autoPayEnabled);
        assertEquals("1111", account.autoPayCardLast4);
        assertNotSame(screen, enrolled);
        AutoBillPayActivity manage = (AutoBillPayActivity) enrolled;
        assertEquals(View.VISIBLE, manage.manageButton.getVisibility());
        assertNotNull(ProgramDriver.findText(manage, "Your next payment of $55.00 will be charged on Jan 05, 2027."));
        assertNotNull(ProgramDriver.findText(manage, "Card ending in 1111"));


        program.click(manage, manage.findViewById(R.id.tv_autobill_pay_add_card)); // "Update card"
        CreditCardFragment update = cardDialog(manage);
        update.nameOnCardField.setText("Pat Customer");
        update.cardNumberField.setText("5555555555554444");
        update.expiryField.setText("11/31");
        update.cvvField.setText("321");
        update.zipCodeField.setText("30301");
        ProgramDriver.settle();
        manage = (AutoBillPayActivity) program.click(manage, update.submitLoadingButton);
        assertEquals("4444", account.autoPayCardLast4);
        program.click(manage, manage.manageButton);
        AlertDialog confirm = (AlertDialog) ProgramDriver.shownDialog();
        program.click(manage, confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Activity after = program.follow(manage);
        assertTrue(BackendServer.get().wasServed("DELETE", "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments"));
        assertFalse(account.autoPayEnabled);
        AutoBillPayActivity off = (AutoBillPayActivity) after;
        assertEquals(View.VISIBLE, off.enrollButton.getVisibility());
    }

    @Test
    public void enrollWaitsForTheTermsBoxNotOnlyTheConfirmBox() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        AutoBillPayActivity screen = (AutoBillPayActivity) program.start(
                new Intent(ProgramDriver.application(), AutoBillPayActivity.class));
        program.click(screen, screen.findViewById(R.id.tv_autobill_pay_add_card));
        CreditCardFragment card = cardDialog(screen);
        fillCard(card, "4111111111111111", "12/30", "123");
        program.click(screen, card.submitButton);

        program.click(screen, screen.findViewById(R.id.chkbox_autobill_pay_confirm));
        assertFalse("terms not accepted", screen.enrollButton.isEnabled());
        program.click(screen, screen.findViewById(R.id.chkbox_autobill_pay_terms));
        assertTrue(screen.enrollButton.isEnabled());
    }

    @Test
    public void theCardSheetOutlivesARotation() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        AutoBillPayActivity screen = (AutoBillPayActivity) program.start(
                new Intent(ProgramDriver.application(), AutoBillPayActivity.class));
        program.click(screen, screen.findViewById(R.id.tv_autobill_pay_add_card));

        // the device turns with the sheet shown: it comes back over the rebuilt screen and keeps the card there
        AutoBillPayActivity turned = (AutoBillPayActivity) program.recreate(screen);
        CreditCardFragment card = cardDialog(turned);
        fillCard(card, "4111111111111111", "12/30", "123");
        program.click(turned, card.submitButton);
        assertNotNull(ProgramDriver.findText(turned, "Monthly total: $90.00"));
    }

    @Test
    public void updatingTheCardWithNoConnectionEndsTheLoadAndKeepsTheCardEditable() {
        BackendServer.get().state().billing.enrollAutoPay("4111111111111111", "Pat Customer", "VISA", 12, 2039, "4045550123");
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        AutoBillPayActivity manage = (AutoBillPayActivity) program.start(
                new Intent(ProgramDriver.application(), AutoBillPayActivity.class));
        program.click(manage, manage.findViewById(R.id.tv_autobill_pay_add_card)); // "Update card"
        CreditCardFragment update = cardDialog(manage);
        fillCard(update, "5555555555554444", "11/31", "321");
        BackendServer.stop(); // the phone loses its connection
        program.click(manage, update.submitLoadingButton);
        ProgramDriver.waitUntil("the update to end", () -> update.submitLoadingButton.isEnabled());
        assertTrue(update.cardNumberField.editText.isEnabled());
    }

    @Test
    public void howAutoPayWorksOpensItsCmsModal() {
        ProgramDriver program = new ProgramDriver();
        AutoBillPayActivity screen = (AutoBillPayActivity) program.start(
                new Intent(ProgramDriver.application(), AutoBillPayActivity.class));
        program.click(screen, screen.findViewById(R.id.tv_autobill_pay_details_link));
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/modals/howAutoPayWorks"));
        ProgramDriver.waitUntil("the modal", () -> ProgramDriver.findText(screen, "How AutoPay works") != null);
    }
}
