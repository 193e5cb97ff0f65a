package com.cyvivik.acctmgt.feature.pay.credit.autopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.pay.PaySession;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.ctn.PaymentAutoPayOffCtnActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.info.PaymentAutoPayOnInformationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.off.PaymentAutoPayOffActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.pin.PaymentAutoPayOffPinActivity;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.feature.pay.credit.terms.PaymentTermsActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.HowAutoPayWorksActivity;

import java.util.Arrays;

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
 * autopay-in-payment, AutoPay off while paying (no route of the main version starts the offer: it
 * starts with the intent a payment's screens pass on, the line's "phoneNumber", on a two-line
 * account whose payment card and ZIP the card form has kept). Its terms link shows how AutoPay works
 * with the account's monthly charge and bill cycle date. With the agreement box clear, review
 * goes straight to the payment review; ticked, and the account's PIN security on, to the PIN check
 * (the PIN field keeps four digits), then the CMS authorization, then the line that gets AutoPay's
 * notices: the line shown there is the one the server is sent. With AutoPay on, the payment's
 * AutoPay information (no launcher either; started with the extras its code reads) shows the CMS
 * PIN note and goes on to the payment terms only with the account PIN, and the review pays with
 * the AutoPay card.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PaymentAutoPayOffTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void agreementLeadsThroughPinAndAuthorizationToTheShownLine() {
        AccountState state = BackendServer.get().state();
        state.pinSecurityOn = true;
        String secondLine = state.lines.get(1).ctn;
        ProgramDriver program = new ProgramDriver();
        PaySession.signedIn();
        TempDataRepository temp = CricketApplication.component.tempDataRepositoryProvider.get();
        temp.setHashedAccountCtns(Arrays.asList(new HashedCtn("***-***-" + state.lines.get(0).ctn.substring(6), 1),
                new HashedCtn("***-***-" + secondLine.substring(6), 2)));
        temp.setCreditCard(new CreditCard("4111111111111111", "Pat Customer", "12/30", "VISA", "123", "CREDITCARD"));
        temp.setString("zipCode", "30303");
        Intent intent = new Intent(ProgramDriver.application(), PaymentAutoPayOffActivity.class);
        intent.putExtra("phoneNumber", secondLine);
        PaymentAutoPayOffActivity offer = (PaymentAutoPayOffActivity) program.start(intent);

        program.click(offer, offer.termsLink);
        Intent howItWorks = program.lastSentFor(HowAutoPayWorksActivity.class.getName());
        assertEquals("$97.00", howItWorks.getStringExtra("mrc"));
        assertEquals("January 05, 2027", howItWorks.getStringExtra("billCycleDate"));

        program.click(offer, offer.reviewButton);
        assertEquals(PaymentReviewActivity.class.getName(), program.sentClassNames().get(program.sentClassNames().size() - 1));
        assertEquals("no", temp.getString("autoPayment"));

        program.click(offer, offer.autoPayCheckBox);
        Activity pin = program.click(offer, offer.reviewButton);
        assertTrue(pin instanceof PaymentAutoPayOffPinActivity);
        ((PaymentAutoPayOffPinActivity) pin).pinField.setText(state.accountPin + "9");
        assertEquals(state.accountPin, ((PaymentAutoPayOffPinActivity) pin).pinField.getText().toString());
        Activity auth = program.click(pin, ((PaymentAutoPayOffPinActivity) pin).submitButton);
        assertTrue(auth instanceof PaymentAutoPayOffAuthorizationActivity);
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/content/paymentsAutoPayAuthorization"));

        Activity ctn = program.click(auth, ((PaymentAutoPayOffAuthorizationActivity) auth).continueButton);
        assertTrue(ctn instanceof PaymentAutoPayOffCtnActivity);
        assertEquals("(404) 555-0177", ((PaymentAutoPayOffCtnActivity) ctn).titleText.getText().toString());
        assertFalse(state.autoPayEnabled);

        program.click(ctn, ((PaymentAutoPayOffCtnActivity) ctn).continueButton);
        assertTrue(state.autoPayEnabled);
        assertEquals(secondLine, state.billing.autoPayNotificationCtn);
        assertEquals("yes", temp.getString("autoPayment"));
        assertEquals(PaymentReviewActivity.class.getName(), program.sentClassNames().get(program.sentClassNames().size() - 1));
    }

    @Test
    public void autoPayOnInformationTakesOnlyTheAccountPinAndPaysWithTheAutoPayCard() {
        AccountState state = BackendServer.get().state();
        state.billing.enrollAutoPay("4111111111111111", "Pat Customer", "VISA", 12, 2039, state.lines.get(0).ctn);
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        Intent intent = new Intent(ProgramDriver.application(), PaymentAutoPayOnInformationActivity.class);
        intent.putExtra("newAutoPayCard", false);
        intent.putExtra("phoneNumber", state.lines.get(0).ctn);
        PaymentAutoPayOnInformationActivity info = (PaymentAutoPayOnInformationActivity) program.start(intent);
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/businessNotifications"));

        info.pinInputField.setText("1357");
        program.click(info, info.continueButton);
        ProgramDriver.waitUntil("the refusal", () -> ProgramDriver.visibleTexts(info).contains("The PIN you entered is not correct."));
        assertFalse(program.sentClassNames().contains(PaymentTermsActivity.class.getName()));

        info.pinInputField.setText(state.accountPin);
        PaymentTermsActivity terms = (PaymentTermsActivity) program.click(info, info.continueButton);
        TempDataRepository temp = CricketApplication.component.tempDataRepositoryProvider.get();
        assertEquals("yes", temp.getString("autoPayment"));

        // the review pays the amount with the AutoPay card, as the amount screen keeps them
        temp.setFloat("paymentAmount", 20f);
        temp.setString("tempCCNumber", temp.getAutoBillPayDetails().getMaskedCardNumber());
        temp.setString("tempCCName", temp.getAutoBillPayDetails().getCardHolderName());
        temp.setString("tempCCType", temp.getAutoBillPayDetails().getCardType());
        temp.setString("tempExpDate", temp.getAutoBillPayDetails().getCardExpirationDate());
        double before = state.balanceDue;
        PaymentReviewActivity review = (PaymentReviewActivity) program.click(terms, terms.continueButton);
        program.click(review, review.confirmButton);
        assertEquals(before - 20.0, state.balanceDue, 0.001);
    }
}
