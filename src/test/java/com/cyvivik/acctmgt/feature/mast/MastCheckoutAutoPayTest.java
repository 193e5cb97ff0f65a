package com.cyvivik.acctmgt.feature.mast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.mast.checkout.confirmation.MastCheckoutConfirmationActivity;
import com.cyvivik.acctmgt.feature.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.feature.mast.effectiveDate.EffectiveDateActivity;
import com.cyvivik.acctmgt.feature.mast.payment.autopay.auth.AutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.feature.mast.payment.autopay.ctn.AutoPayOffCtnActivity;
import com.cyvivik.acctmgt.feature.mast.payment.autopay.off.AutoPayOffEnrollmentActivity;
import com.cyvivik.acctmgt.feature.mast.payment.autopay.on.AutopayOnActivity;
import com.cyvivik.acctmgt.feature.mast.payment.form.CheckoutPaymentActivity;
import com.cyvivik.acctmgt.feature.mast.pin.MastPinSecurityActivity;
import com.cyvivik.acctmgt.feature.mast.terms.service.ServiceTermsConditionsActivity;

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
 * mast-checkout-autopay (unreached screens; the plan is picked from the lines list as in
 * MastPlanChangeTest, after Home has loaded the account): the card form refuses a ZIP that is not
 * five digits without leaving; with a valid card, ticking AutoPay on the AutoPay step leads to the
 * authorization, which turns AutoPay on with that card on the server before the terms and the
 * checkout, whose review and confirmation show AutoPay on, where the plan change is paid and made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class MastCheckoutAutoPayTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void newCardBecomesTheAutoPayCard() {
        AccountState state = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        AccountState.Line line = state.primaryLine();
        CheckoutPaymentActivity card = cardFormFilled(program, line);
        card.zipField.setText("303");
        assertEquals(card, program.click(card, card.findViewById(R.id.mast_card_save_button)));
        assertTrue(ProgramDriver.visibleTexts(card).contains("Enter a valid 5-digit ZIP code."));

        card.zipField.setText("30309");
        Activity screen = program.click(card, card.findViewById(R.id.mast_card_save_button));
        assertEquals(ServiceTermsConditionsActivity.class, screen.getClass());
        screen = program.click(screen, screen.findViewById(R.id.mast_terms_button));
        assertEquals(AutoPayOffEnrollmentActivity.class, screen.getClass());
        AutoPayOffEnrollmentActivity autoPay = (AutoPayOffEnrollmentActivity) screen;
        program.click(autoPay, autoPay.checkBox);
        assertEquals("Next", autoPay.goToCheckoutBtn.getText().toString());

        screen = program.click(autoPay, autoPay.goToCheckoutBtn);
        assertEquals(AutoPayOffAuthorizationActivity.class, screen.getClass());
        assertFalse(state.autoPayEnabled);
        screen = program.click(screen, screen.findViewById(R.id.selection_continue_btn));
        assertEquals(ServiceTermsConditionsActivity.class, screen.getClass());
        assertTrue(state.autoPayEnabled);
        assertEquals("1111", state.autoPayCardLast4);

        screen = program.click(screen, screen.findViewById(R.id.mast_terms_button));
        assertEquals(MastCheckoutReviewActivity.class, screen.getClass());
        assertTrue(ProgramDriver.visibleTexts(screen).contains("Auto Pay: ON"));
        assertNotNull(ProgramDriver.findText(screen, "•••• •••• •••• 1111"));
        screen = program.click(screen, screen.findViewById(R.id.submit_button));
        assertEquals(MastCheckoutConfirmationActivity.class, screen.getClass());
        assertTrue(ProgramDriver.visibleTexts(screen).contains("Auto Pay: ON"));
        assertEquals("60UNLPP1", line.planSku);
    }

    /**
     * AutoPay already on: the AutoPay card pays the difference (by its payment profile), after the
     * account PIN (two lines), and the plan changes once paid.
     */
    @Test
    public void autoPayAlreadyOnPaysWithTheAutoPayCard() {
        AccountState state = BackendServer.get().state();
        state.billing.enrollAutoPay("4111111111111111", "Pat Customer", "VISA", 12, 2039, "4045550123");
        ProgramDriver program = new ProgramDriver();
        HomeDriver.openHome(program);
        AccountState.Line line = state.primaryLine();
        EffectiveDateActivity effectiveDate = MastPlanChangeTest.newPlanPicked(program, line);

        Activity screen = program.click(effectiveDate, effectiveDate.findViewById(R.id.btn_continue));
        assertEquals(AutopayOnActivity.class, screen.getClass());
        AutopayOnActivity autoPay = (AutopayOnActivity) screen;
        ProgramDriver.waitUntil("the AutoPay card's holder", () -> autoPay.mCheckBox.isChecked());
        screen = program.click(autoPay, autoPay.mContinueButton);
        assertEquals(MastPinSecurityActivity.class, screen.getClass());
        MastPinSecurityActivity pin = (MastPinSecurityActivity) screen;
        pin.pinInputField.setText(state.accountPin);
        screen = program.click(pin, pin.findViewById(R.id.button_continue));
        assertEquals(ServiceTermsConditionsActivity.class, screen.getClass());
        screen = program.click(screen, screen.findViewById(R.id.mast_terms_button));
        assertEquals(MastCheckoutReviewActivity.class, screen.getClass());

        screen = program.click(screen, screen.findViewById(R.id.submit_button));
        assertEquals(MastCheckoutConfirmationActivity.class, screen.getClass());
        assertTrue(BackendServer.get().wasServed("POST", "/selfservice/rest/payment/onetime/"));
        assertEquals("60UNLPP1", line.planSku);
    }

    /**
     * The AutoPay line choice (nothing built starts it; it is started where the checkout's card
     * form leaves off, the line picked from the lines list): it shows the selected line, which an
     * account with two lines may change, and next turns AutoPay on for it with that card on the
     * server.
     */
    @Test
    public void lineChoiceTurnsAutoPayOnWithTheCheckoutCard() {
        AccountState state = BackendServer.get().state();
        ProgramDriver program = new ProgramDriver();
        CheckoutPaymentActivity card = cardFormFilled(program, state.primaryLine());
        card.zipField.setText("30309");
        assertEquals(ServiceTermsConditionsActivity.class,
                program.click(card, card.findViewById(R.id.mast_card_save_button)).getClass());

        AutoPayOffCtnActivity screen = (AutoPayOffCtnActivity) program.follow(
                program.start(new Intent(ProgramDriver.application(), AutoPayOffCtnActivity.class)));
        assertEquals("(404) 555-0123", screen.changedNumber.getText().toString());
        assertEquals(View.VISIBLE, screen.pencil_icon.getVisibility());
        assertFalse(state.autoPayEnabled);

        program.click(screen, screen.nextButton);
        assertTrue(state.autoPayEnabled);
        assertEquals("1111", state.autoPayCardLast4);
    }

    /** Home, a new plan for the line, then the checkout's card form with all but the ZIP filled in. */
    static CheckoutPaymentActivity cardFormFilled(ProgramDriver program, AccountState.Line line) {
        HomeDriver.openHome(program);
        EffectiveDateActivity effectiveDate = MastPlanChangeTest.newPlanPicked(program, line);
        CheckoutPaymentActivity card = (CheckoutPaymentActivity) program.click(effectiveDate,
                effectiveDate.findViewById(R.id.btn_continue));
        card.nameField.setText("Pat Customer");
        card.cardNumberField.setText("4111111111111111");
        card.expiryField.setText("1230");
        card.cvvField.setText("123");
        return card;
    }
}
