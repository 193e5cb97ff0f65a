package com.cyvivik.acctmgt.feature.payment.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeActivity;
import com.cyvivik.acctmgt.feature.settings.email.verification.ComposeSemantics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;
import java.util.Locale;

import backend.AccountState;
import backend.BackendServer;

/**
 * pay-bill-compose: with the payment revision flag on, the Payments tab opens the Compose pay
 * flow with the balance due as the amount; a card entered in its sheet leads to the review
 * screen, and the payment made there shows the confirmation and pays the balance off. The service
 * card, chosen as the method and entered in its own sheet (number, MM/YY expiry, security code,
 * terms), pays through the payment collector: a payment token, then the card payment with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class PayBillComposeTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aCardPaymentFromTheComposeFlowLowersTheBalance() {
        BackendServer.get().remoteConfig().put("enable_payment_revision_android", "true");
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        AccountState account = BackendServer.get().state();
        double before = account.balanceDue;
        program.click(home, home.findViewById(R.id.navigation_payments));
        assertTrue(ComposeSemantics.textsInWindows().contains(String.format(Locale.US, "$%.2f", before)));

        ComposeSemantics.clickInWindows("Add card");
        ComposeSemantics.typeInWindows(0, "Pat Customer");
        ComposeSemantics.typeInWindows(1, "4111111111111111");
        ComposeSemantics.typeInWindows(2, "12/39");
        ComposeSemantics.typeInWindows(3, "123");
        ComposeSemantics.typeInWindows(4, "30301");
        ComposeSemantics.clickInWindows("Review payment");
        Activity review = program.follow(home);
        assertEquals(PaymentComposeActivity.class, review.getClass());

        ComposeSemantics.click(review, "Submit payment");
        Activity done = program.follow(review);
        List<String> shown = ComposeSemantics.texts(done);
        assertTrue(shown.toString(), shown.contains("Payment successful"));
        assertEquals(0.0, account.balanceDue, 0.001);
    }

    /** The Payments tab's service card: the sheet's card and terms lead to the review. */
    private static Activity serviceCardReview(ProgramDriver program) {
        return serviceCardReview(program, "4111111111111111");
    }

    /** The same, the card's number keyed as given. */
    private static Activity serviceCardReview(ProgramDriver program, String... numberAsTyped) {
        BackendServer.get().remoteConfig().put("enable_payment_revision_android", "true");
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_payments));
        ComposeSemantics.clickInWindows("Add a service card");
        ComposeSemantics.clickLast(home, "Pay");
        ProgramDriver.waitUntil("the service card sheet", () -> ComposeSemantics.textsInWindows().contains("Enter your service card"));
        for (String number : numberAsTyped) {
            ComposeSemantics.typeInWindows(0, number);
        }
        ComposeSemantics.typeInWindows(1, "1239");
        ComposeSemantics.typeInWindows(2, "123");
        ComposeSemantics.clickDescribedInWindows("Not checked");
        ComposeSemantics.clickInWindows("Review payment");
        Activity review = program.follow(home);
        assertTrue(ComposeSemantics.texts(review).contains("Submit payment"));
        return review;
    }

    @Test
    public void aServiceCardPaymentLowersTheBalanceOnce() {
        ProgramDriver program = new ProgramDriver();
        Activity review = serviceCardReview(program);
        AccountState account = BackendServer.get().state();
        int payments = account.billing.payments.size();

        ComposeSemantics.click(review, "Submit payment");
        Activity done = program.follow(review);
        List<String> shown = ComposeSemantics.texts(done);
        assertTrue(shown.toString(), shown.contains("Payment successful"));
        assertTrue(shown.toString(), shown.contains("$55.00"));
        assertEquals(payments + 1, account.billing.payments.size());
        assertEquals(0.0, account.balanceDue, 0.001);
    }

    /** The service card number keyed one digit at a time: the field spaces it, and the sixteenth digit still goes in. */
    @Test
    public void aServiceCardNumberTypedDigitByDigitReachesTheReview() {
        serviceCardReview(new ProgramDriver(), "4111 1111 1111 111", "4111 1111 1111 1111");
    }

    /** A JCB card, whose number starts with 3, takes a three-digit security code like other non-Amex cards. */
    @Test
    public void aJcbCardWithAThreeDigitCodeReachesTheReview() {
        BackendServer.get().remoteConfig().put("enable_payment_revision_android", "true");
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_payments));
        ComposeSemantics.clickInWindows("Add card");
        ComposeSemantics.typeInWindows(0, "Pat Customer");
        ComposeSemantics.typeInWindows(1, "3530111333300000");
        ComposeSemantics.typeInWindows(2, "12/39");
        ComposeSemantics.typeInWindows(3, "123");
        ComposeSemantics.typeInWindows(4, "30301");
        ComposeSemantics.clickInWindows("Review payment");
        Activity review = program.follow(home);
        assertEquals(PaymentComposeActivity.class, review.getClass());
    }

    /** The session ended on the server before the payment: the token is refused, the review says why and nothing is paid. */
    @Test
    public void aRefusedPaymentTokenIsShownAndNothingIsPaid() {
        ProgramDriver program = new ProgramDriver();
        Activity review = serviceCardReview(program);
        AccountState account = BackendServer.get().state();
        account.revokeAll();

        ComposeSemantics.click(review, "Submit payment");
        assertNotNull(ProgramDriver.shownDialog());
        assertTrue(ProgramDriver.visibleTexts(review).contains("Please sign in to continue."));
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/paymentcollector/v1/payments/auth/services/dalvizo/tokens"));
        assertEquals(55.0, account.balanceDue, 0.001);
        assertTrue(ComposeSemantics.isEnabled(review, "Submit payment"));
    }

    /**
     * PayPal: Braintree's client takes the Braintree token, reads its configuration and asks for
     * the payment, which PayPal declines; the screen says so and nothing is paid.
     */
    @Test
    public void aPayPalPaymentPayPalDeclinesIsShownAndNothingIsPaid() {
        BackendServer.get().remoteConfig().put("enable_payment_revision_android", "true");
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_payments));
        ComposeSemantics.clickInWindows("PayPal");
        ComposeSemantics.clickLast(home, "Pay");
        ProgramDriver.waitUntil("PayPal's answer", () -> ComposeSemantics.textsInWindows().contains("PayPal declined this payment. No payment was made."));
        assertTrue(BackendServer.get().wasServed("POST", "/restservices/paymentclient/v1/clients/braintree/token"));
        assertTrue(BackendServer.get().wasServed("GET", "/merchants/standinmerchant/client_api/v1/configuration"));
        assertTrue(BackendServer.get().wasServed("POST", "/merchants/standinmerchant/client_api/v1/paypal_hermes/create_payment_resource"));
        assertEquals(55.0, BackendServer.get().state().balanceDue, 0.001);
    }
}
