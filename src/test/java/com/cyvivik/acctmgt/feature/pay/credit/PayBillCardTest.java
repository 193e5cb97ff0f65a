package com.cyvivik.acctmgt.feature.pay.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CustomCookieJar;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment;
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.feature.settings.email.verification.ComposeSemantics;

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
import okhttp3.Cookie;
import okhttp3.HttpUrl;

import java.util.Collections;

/**
 * pay-bill-card-legacy: from the Payments tab's pay-bill card, an amount, then the card sheet
 * (its button stays off until the number passes the Luhn check and the security code has the
 * length of the card's type: 4 for American Express, else 3), the review, and the payment: the
 * confirmation shows the amount and the account's balance drops by it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class PayBillCardTest {
    private static final String REVIEW = "Choose a payment method";
    private static final int NAME = 0;
    private static final int NUMBER = 1;
    private static final int EXPIRY = 2;
    private static final int CODE = 3;
    private static final int ZIP = 4;

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aCardPaymentFromThePaymentsTabLowersTheBalance() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_payments));
        PaymentsLandingFragment payments = (PaymentsLandingFragment) home.pagerAdapter.instantiateItem(home.viewPager, 1);
        PaymentAmountActivity amount = (PaymentAmountActivity) program.click(home, payments.payBillCard);
        AccountState account = BackendServer.get().state();
        double before = account.balanceDue;

        amount.amountField.editText.setText("2500");
        program.click(amount, amount.nextButton);
        ProgramDriver.waitUntil("the card sheet", () -> !ComposeSemantics.textsInWindows().isEmpty());

        ComposeSemantics.typeInWindows(NAME, "Pat Customer");
        ComposeSemantics.typeInWindows(NUMBER, "4111111111111112");
        ComposeSemantics.typeInWindows(EXPIRY, "12/39");
        ComposeSemantics.typeInWindows(CODE, "123");
        ComposeSemantics.typeInWindows(ZIP, "30301");
        assertFalse("a number failing the Luhn check", ComposeSemantics.isEnabledInWindows(REVIEW));
        ComposeSemantics.typeInWindows(NUMBER, "378282246310005");
        assertFalse("American Express takes a 4-digit code", ComposeSemantics.isEnabledInWindows(REVIEW));
        ComposeSemantics.typeInWindows(CODE, "1234");
        assertTrue(ComposeSemantics.isEnabledInWindows(REVIEW));
        ComposeSemantics.typeInWindows(NUMBER, "4111111111111111");
        ComposeSemantics.typeInWindows(CODE, "123");
        assertTrue(ComposeSemantics.isEnabledInWindows(REVIEW));

        ComposeSemantics.clickInWindows(REVIEW);
        Activity review = program.follow(amount);
        assertEquals(PaymentReviewActivity.class, review.getClass());
        Activity done = program.click(review, ((PaymentReviewActivity) review).confirmButton);
        assertEquals(OneTimePaymentConfirmationActivity.class, done.getClass());
        assertTrue(ProgramDriver.visibleTexts(done).toString(), ProgramDriver.visibleTexts(done).contains("$25.00"));
        assertEquals(before - 25.0, account.balanceDue, 0.001);
    }

    /** Turning the phone on the confirmation rebuilds it showing the same Auto Pay status. */
    @Test
    public void theConfirmationKeepsWhatItShowsWhenTurned() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_payments));
        PaymentsLandingFragment payments = (PaymentsLandingFragment) home.pagerAdapter.instantiateItem(home.viewPager, 1);
        PaymentAmountActivity amount = (PaymentAmountActivity) program.click(home, payments.payBillCard);
        amount.amountField.editText.setText("2500");
        program.click(amount, amount.nextButton);
        ProgramDriver.waitUntil("the card sheet", () -> !ComposeSemantics.textsInWindows().isEmpty());
        ComposeSemantics.typeInWindows(NAME, "Pat Customer");
        ComposeSemantics.typeInWindows(NUMBER, "4111111111111111");
        ComposeSemantics.typeInWindows(EXPIRY, "12/39");
        ComposeSemantics.typeInWindows(CODE, "123");
        ComposeSemantics.typeInWindows(ZIP, "30301");
        ComposeSemantics.clickInWindows(REVIEW);
        Activity review = program.follow(amount);
        // an account that already pays by Auto Pay
        com.cyvivik.acctmgt.di.CricketApplication.component.tempDataRepositoryProvider.get().setAutoPayExists(true);
        Activity done = program.click(review, ((PaymentReviewActivity) review).confirmButton);
        java.util.List<String> shown = ProgramDriver.visibleTexts(done);
        assertTrue(shown.toString(), shown.contains("$25.00") && shown.contains("Auto Pay: ON"));

        java.util.List<String> turned = ProgramDriver.visibleTexts(program.recreate(done));
        assertTrue(turned.toString(), turned.containsAll(shown));
    }

    @Test
    public void thePaymentClientsCookieJarSendsACookieOnlyToTheHostThatSetIt() {
        // the jar PaymentAmountActivity's payment client keeps its cookies in
        CustomCookieJar jar = new CustomCookieJar();
        HttpUrl payments = HttpUrl.get("https://pay.example.com/");
        jar.saveFromResponse(payments, Collections.singletonList(Cookie.parse(payments, "session=abc")));
        assertEquals(1, jar.loadForRequest(payments).size());
        assertTrue(jar.loadForRequest(HttpUrl.get("https://other.example.org/")).isEmpty());
    }
}
