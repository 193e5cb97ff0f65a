package com.cyvivik.acctmgt.feature.pay.credit.amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.pay.PaySession;
import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * pay-insufficient-amount: the amount a suspended account entered below its due amount is shown,
 * a new amount is typed (digits read as cents) and, within 0.01..999, kept for the payment, which
 * goes on to the card screen (no AutoPay). The screen starts with the intent the amount screen
 * sends it (the entered amount in "paymentAmountEnteredKey").
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InsufficientPaymentAmountTest {

    @Before
    public void startBackend() {
        BackendServer.start();
        PaySession.signedIn();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aNewAmountWithinTheRangeGoesOnToTheCardScreen() {
        ProgramDriver program = new ProgramDriver();
        Intent intent = new Intent(ProgramDriver.application(), InsufficientPaymentAmountActivity.class);
        intent.putExtra("paymentAmountEnteredKey", 12.5f);
        InsufficientPaymentAmountActivity screen = (InsufficientPaymentAmountActivity) program.start(intent);
        assertEquals("$12.50", screen.amountText.getText().toString());
        TempDataRepository tempData = (TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get();

        screen.amountInputField.editText.setText("150000");
        assertEquals("$1,500.00", screen.amountInputField.getText().toString());
        program.click(screen, screen.continueButton);
        assertNull("over $999 nothing opens", program.lastSentFor(PaymentInformationActivity.class.getName()));

        screen.amountInputField.editText.setText("6000");
        assertEquals("$60.00", screen.amountInputField.getText().toString());
        program.click(screen, screen.continueButton);
        assertNotNull(program.lastSentFor(PaymentInformationActivity.class.getName()));
        assertEquals(60.0f, tempData.getFloat("paymentAmount"), 0.001f);
    }
}
