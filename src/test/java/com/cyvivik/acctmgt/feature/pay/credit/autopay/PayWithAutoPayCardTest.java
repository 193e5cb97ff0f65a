package com.cyvivik.acctmgt.feature.pay.credit.autopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment;
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.AccountState;
import backend.BackendServer;

/**
 * autopay-in-payment, AutoPay on: with AutoPay on, the amount leads to the AutoPay choice; paying
 * with the AutoPay card goes through review to the confirmation, and the AutoPay payment lowers
 * the account's balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class PayWithAutoPayCardTest {

    @Before
    public void startBackend() {
        BackendServer.start().state().billing.enrollAutoPay("4111111111111111", "Pat Customer", "VISA", 12, 2039, "4045550123");
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theAutoPayCardPaysTheAmount() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_payments));
        PaymentsLandingFragment payments = (PaymentsLandingFragment) home.pagerAdapter.instantiateItem(home.viewPager, 1);
        PaymentAmountActivity amount = (PaymentAmountActivity) program.click(home, payments.payBillCard);
        AccountState account = BackendServer.get().state();
        double before = account.balanceDue;

        amount.amountField.editText.setText("2000");
        Activity choice = program.click(amount, amount.nextButton);
        assertEquals(PaymentAutoPayOnActivity.class, choice.getClass());
        PaymentAutoPayOnActivity autoPay = (PaymentAutoPayOnActivity) choice;
        program.click(autoPay, autoPay.findViewById(R.id.autopay_toggleYesText));
        Activity review = program.click(autoPay, autoPay.submitButton);
        assertEquals(PaymentReviewActivity.class, review.getClass());

        Activity done = program.click(review, ((PaymentReviewActivity) review).confirmButton);
        assertEquals(OneTimePaymentConfirmationActivity.class, done.getClass());
        assertTrue(ProgramDriver.visibleTexts(done).toString(), ProgramDriver.visibleTexts(done).contains("Auto Pay: ON"));
        assertEquals(before - 20.0, account.balanceDue, 0.001);
    }
}
