package com.cyvivik.acctmgt.feature.pay.refill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.pay.PaySession;
import com.cyvivik.acctmgt.feature.pay.refill.confirmation.PaymentsRefillConfirmationActivity;
import com.cyvivik.acctmgt.feature.pay.refill.submit.PaymentsRefillSubmitActivity;
import com.cyvivik.acctmgt.feature.pay.refill.validate.PaymentsRefillValidateActivity;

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
 * refill-redeem: a refill card number is validated, reviewed and redeemed; its credit lowers the
 * balance once. The validate screen has no launcher in the main version: it starts with the
 * intent its code reads (no extras).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RefillRedeemTest {

    @Before
    public void startBackend() {
        BackendServer.start();
        PaySession.signedIn();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private PaymentsRefillValidateActivity enterCard(ProgramDriver program, String number) {
        PaymentsRefillValidateActivity validate = (PaymentsRefillValidateActivity) program.start(
                new Intent(ProgramDriver.application(), PaymentsRefillValidateActivity.class));
        validate.amountField.setText(number);
        ProgramDriver.settle();
        return validate;
    }

    @Test
    public void aValidCardIsRedeemedOnceAndLowersTheBalance() {
        AccountState account = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        PaymentsRefillValidateActivity validate = enterCard(program, "1234567890");
        assertEquals("Refill Card", validate.getTitle().toString());
        assertTrue(ProgramDriver.visibleTexts(validate).contains("Refill Card"));
        assertEquals("Refill card number", validate.amountField.inputLayout.getHint().toString());

        Activity submit = program.click(validate, validate.submitButton);
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/topupcard/v2/validate"));
        assertEquals(PaymentsRefillSubmitActivity.class, submit.getClass());
        assertTrue(ProgramDriver.visibleTexts(submit).contains("1234567890"));

        Activity confirmation = program.click(submit, submit.findViewById(R.id.primaryButton));
        assertEquals(PaymentsRefillConfirmationActivity.class, confirmation.getClass());
        assertEquals(30.00, account.balanceDue, 0.001);
        assertTrue(account.billing.redeemedRefillCards.contains("1234567890"));
        String stamp = account.billing.payments.get(account.billing.payments.size() - 1).confirmation;
        assertTrue(ProgramDriver.visibleTexts(confirmation).toString(), ProgramDriver.findText(confirmation, stamp) != null);

        // the same card again: refused at validation, no second credit
        PaymentsRefillValidateActivity again = enterCard(new ProgramDriver(), "1234567890");
        Activity after = new ProgramDriver().click(again, again.submitButton);
        assertSame(again, after);
        assertEquals(30.00, account.balanceDue, 0.001);
    }

    @Test
    public void onlyTenOrSeventeenCharactersAreSent() {
        ProgramDriver program = new ProgramDriver();
        PaymentsRefillValidateActivity shortNumber = enterCard(program, "123456789");
        assertFalse(shortNumber.submitButton.isEnabled());
        PaymentsRefillValidateActivity formatError = enterCard(program, "123456789012");
        program.click(formatError, formatError.submitButton);
        assertTrue(ProgramDriver.visibleTexts(formatError)
                .contains(formatError.getString(R.string.number_formatted_error_text)));
        assertFalse(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/topupcard/v2/validate"));

        PaymentsRefillValidateActivity seventeen = enterCard(program, "12345678901234567");
        Activity submit = program.click(seventeen, seventeen.submitButton);
        assertEquals(PaymentsRefillSubmitActivity.class, submit.getClass());
    }
}
