package com.cyvivik.acctmgt.feature.pay.credit.amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.feature.pay.credit.terms.PaymentTermsActivity;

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
 * pay-insufficient-amount: the amount a suspended account entered below its due amount is shown,
 * a new amount is typed (digits read as cents) and, within 0.01..999, kept for the payment, which
 * goes on to the card screen (no AutoPay), where the card (MM/YY expiry) is kept, the terms (their
 * bar's Back and close go back to the card) accepted and the review pays: the balance drops once.
 * The screen starts with the intent the amount screen sends it (the entered amount in
 * "paymentAmountEnteredKey").
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InsufficientPaymentAmountTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aNewAmountWithinTheRangeGoesOnThroughTheCardAndTermsToTheReview() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        Intent intent = new Intent(ProgramDriver.application(), InsufficientPaymentAmountActivity.class);
        intent.putExtra("paymentAmountEnteredKey", 12.5f);
        InsufficientPaymentAmountActivity screen = (InsufficientPaymentAmountActivity) program.start(intent);
        assertEquals("$12.50", screen.amountText.getText().toString());
        assertTrue(ProgramDriver.visibleTexts(screen).contains("Your payment amount"));
        TempDataRepository tempData = (TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get();

        screen.amountInputField.editText.setText("150000");
        assertEquals("$1,500.00", screen.amountInputField.getText().toString());
        program.click(screen, screen.continueButton);
        assertNull("over $999 nothing opens", program.lastSentFor(PaymentInformationActivity.class.getName()));

        screen.amountInputField.editText.setText("6000");
        assertEquals("$60.00", screen.amountInputField.getText().toString());
        PaymentInformationActivity card = (PaymentInformationActivity) program.click(screen, screen.continueButton);
        assertEquals(60.0f, tempData.getFloat("paymentAmount"), 0.001f);

        // the card is kept for the payment, its terms accepted, and the review opens
        card.nameOnCardField.editText.setText("Pat Customer");
        card.cardNumberField.editText.setText("4111111111111111");
        card.expirationDateField.editText.setText("12/30");
        card.securityCodeField.editText.setText("123");
        card.billingZipField.editText.setText("30301");
        // an empty or malformed security code keeps submit off
        card.securityCodeField.editText.setText("");
        assertFalse(card.submitButton.isEnabled());
        card.securityCodeField.editText.setText("12a");
        assertFalse(card.submitButton.isEnabled());
        card.securityCodeField.editText.setText("123");
        PaymentTermsActivity terms = (PaymentTermsActivity) program.click(card, card.submitButton);
        assertEquals("4111111111111111", tempData.getCreditCard().getCardNumber());
        // the bar's Back and close each leave the terms for the card screen
        program.click(terms, terms.backLink);
        assertEquals(card, program.back(terms));
        terms = (PaymentTermsActivity) program.click(card, card.submitButton);
        program.click(terms, terms.closeIcon);
        assertEquals(card, program.back(terms));
        terms = (PaymentTermsActivity) program.click(card, card.submitButton);
        PaymentReviewActivity review = (PaymentReviewActivity) program.click(terms, terms.continueButton);

        // the payment, with the card's MM/YY expiry, lowers the balance once
        AccountState account = BackendServer.get().state();
        double before = account.balanceDue;
        int payments = account.billing.payments.size();
        Activity done = program.click(review, review.confirmButton);
        assertEquals(OneTimePaymentConfirmationActivity.class, done.getClass());
        assertEquals(payments + 1, account.billing.payments.size());
        assertEquals(before - 60.0, account.balanceDue, 0.001);
    }
}
