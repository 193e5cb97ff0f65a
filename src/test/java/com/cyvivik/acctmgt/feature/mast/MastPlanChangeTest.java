package com.cyvivik.acctmgt.feature.mast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.changes.ManagePendingChangesActivity;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.mast.checkout.confirmation.MastCheckoutConfirmationActivity;
import com.cyvivik.acctmgt.feature.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.feature.mast.effectiveDate.EffectiveDateActivity;
import com.cyvivik.acctmgt.feature.mast.linedetails.LineDetailsActivity;
import com.cyvivik.acctmgt.feature.mast.lineslist.LinesListActivity;
import com.cyvivik.acctmgt.feature.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.feature.mast.manageplan.MastManagePlanActivity;
import com.cyvivik.acctmgt.feature.mast.plandetails.PlanDetailsActivity;
import com.cyvivik.acctmgt.feature.mast.review.LineDetailsReviewActivity;
import com.cyvivik.acctmgt.feature.mast.review.MastReviewActivity;
import com.cyvivik.acctmgt.feature.mast.payment.autopay.off.AutoPayOffEnrollmentActivity;
import com.cyvivik.acctmgt.feature.mast.payment.form.CheckoutPaymentActivity;
import com.cyvivik.acctmgt.feature.mast.terms.service.ServiceTermsConditionsActivity;
import com.cyvivik.acctmgt.feature.pay.PaySession;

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
 * mast-plan-change (no route of the main version reaches these screens; the lines list starts with
 * the intent its code reads, in the session sign-in leaves): the lines list loads the account's
 * details from the self-service home call, the plans' CMS texts and each line's plan (shown by its
 * data description), the first line's details lead to its plans (shown by their sales pitch),
 * Unlimited Plus is picked and selected, the features and the review follow, then the
 * effective date. Today: the difference is paid by card and the line's plan changes on the server;
 * next bill cycle: nothing is paid, the plan is scheduled and the line's pending changes show it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class MastPlanChangeTest {
    private static final String PAY = "/selfservice/rest/payment/onetime/";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /**
     * From the lines list (which loads the account's details) to the effective date, with Unlimited Plus
     * picked for the first line. Returns the effective-date screen.
     */
    static EffectiveDateActivity newPlanPicked(ProgramDriver program, AccountState.Line line) {
        Activity screen = program.follow(program.start(new Intent(ProgramDriver.application(), LinesListActivity.class)));
        assertEquals(LinesListActivity.class, screen.getClass());
        TempDataRepository temp = (TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get();
        assertNotNull(ProgramDriver.findText(screen, temp.getCMSPlansDetails().get(line.planSku).getDataDescription()));
        screen = program.click(screen, (View) ProgramDriver.findText(screen, "(404) 555-0123").getParent());
        assertEquals(LineDetailsActivity.class, screen.getClass());
        screen = program.click(screen, screen.findViewById(R.id.linear_layout_subscriber_linetype_action));
        assertEquals(MastManagePlanActivity.class, screen.getClass());
        assertNotNull(ProgramDriver.findText(screen, "Current Plan"));

        String plus = temp.getCMSPlansDetails().values().stream().filter(p -> p.getName().equals("Unlimited Plus")).findFirst().get().getSalesPitch();
        screen = program.click(screen, (View) ProgramDriver.findText(screen, plus).getParent());
        assertEquals(PlanDetailsActivity.class, screen.getClass());
        assertNotNull(ProgramDriver.findText(screen, "$60"));
        screen = program.click(screen, screen.findViewById(R.id.plan_details_select_button));
        assertEquals(MastManageFeatureActivity.class, screen.getClass());
        screen = program.click(screen, screen.findViewById(R.id.continueButton));
        assertEquals(MastReviewActivity.class, screen.getClass());
        screen = program.click(screen, screen.findViewById(R.id.continue_to_checkout));
        assertEquals(EffectiveDateActivity.class, screen.getClass());
        return (EffectiveDateActivity) screen;
    }

    @Test
    public void todayPaysTheDifferenceAndChangesThePlan() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        PaySession.signedIn();
        ProgramDriver program = new ProgramDriver();
        EffectiveDateActivity effectiveDate = newPlanPicked(program, line);
        Activity screen;
        assertTrue(effectiveDate.immediateCheckBox.isChecked());
        assertTrue(effectiveDate.nextCycleCheckBox.isEnabled());

        screen = program.click(effectiveDate, effectiveDate.findViewById(R.id.btn_continue));
        assertEquals(CheckoutPaymentActivity.class, screen.getClass());
        CheckoutPaymentActivity card = (CheckoutPaymentActivity) screen;
        card.nameField.setText("Pat Customer");
        card.cardNumberField.setText("4111111111111111");
        card.expiryField.setText("1230");
        card.cvvField.setText("123");
        card.zipField.setText("30309");
        screen = program.click(card, card.findViewById(R.id.mast_card_save_button));
        assertEquals(ServiceTermsConditionsActivity.class, screen.getClass());

        screen = program.click(screen, screen.findViewById(R.id.mast_terms_button));
        assertEquals(AutoPayOffEnrollmentActivity.class, screen.getClass());
        screen = program.click(screen, screen.findViewById(R.id.mast_autopay_checkout_button));
        assertEquals(MastCheckoutReviewActivity.class, screen.getClass());
        assertTrue(ProgramDriver.visibleTexts(screen).contains("$5.00"));

        screen = program.click(screen, screen.findViewById(R.id.submit_button));
        assertEquals(MastCheckoutConfirmationActivity.class, screen.getClass());
        assertTrue(ProgramDriver.visibleTexts(screen).contains(
                new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(new java.util.Date())));
        assertTrue(BackendServer.get().wasServed("POST", PAY));
        assertEquals("60UNLPP1", line.planSku);
        assertEquals(60.00, line.planPrice, 0.001);
        assertNotNull(ProgramDriver.findText(screen, line.planName));
        java.util.List<String> texts = ProgramDriver.visibleTexts(screen);
        assertEquals("Expiration date", texts.get(texts.indexOf("1230") - 1));
        assertEquals("Phone number", texts.get(texts.indexOf(line.ctn) - 1));
        assertTrue(texts.contains("Confirmation") && !texts.contains("Make a payment"));
    }

    /** Turning the phone on the confirmation rebuilds it showing the same code, date, card and lines. */
    @Test
    public void theConfirmationKeepsWhatItShowsWhenTurned() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        PaySession.signedIn();
        ProgramDriver program = new ProgramDriver();
        EffectiveDateActivity effectiveDate = newPlanPicked(program, line);
        CheckoutPaymentActivity card = (CheckoutPaymentActivity) program.click(effectiveDate, effectiveDate.findViewById(R.id.btn_continue));
        card.nameField.setText("Pat Customer");
        card.cardNumberField.setText("4111111111111111");
        card.expiryField.setText("1230");
        card.cvvField.setText("123");
        card.zipField.setText("30309");
        Activity screen = program.click(card, card.findViewById(R.id.mast_card_save_button));
        screen = program.click(screen, screen.findViewById(R.id.mast_terms_button));
        screen = program.click(screen, screen.findViewById(R.id.mast_autopay_checkout_button));
        screen = program.click(screen, screen.findViewById(R.id.submit_button));
        assertEquals(MastCheckoutConfirmationActivity.class, screen.getClass());
        java.util.List<String> shown = ProgramDriver.visibleTexts(screen);
        assertTrue(shown.contains(line.planName) && shown.contains("1230"));

        java.util.List<String> turned = ProgramDriver.visibleTexts(program.recreate(screen));
        assertTrue(turned.toString(), turned.containsAll(shown));
    }

    @Test
    public void nextBillCycleSchedulesThePlanWithoutPayment() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        PaySession.signedIn();
        ProgramDriver program = new ProgramDriver();
        EffectiveDateActivity effectiveDate = newPlanPicked(program, line);
        CheckBox nextCycle = effectiveDate.nextCycleCheckBox;
        program.click(effectiveDate, effectiveDate.findViewById(R.id.mast_next_cycle_bill_row));
        assertTrue(nextCycle.isChecked());
        assertFalse(effectiveDate.immediateCheckBox.isChecked());

        Activity screen = program.click(effectiveDate, effectiveDate.findViewById(R.id.btn_continue));
        assertEquals(ServiceTermsConditionsActivity.class, screen.getClass());
        screen = program.click(screen, screen.findViewById(R.id.mast_terms_button));
        assertEquals(MastCheckoutReviewActivity.class, screen.getClass());

        screen = program.click(screen, screen.findViewById(R.id.submit_button));
        assertEquals(MastCheckoutConfirmationActivity.class, screen.getClass());
        assertFalse(BackendServer.get().wasServed("POST", PAY));
        assertEquals("60UNLMORE", line.planSku);
        assertEquals("60UNLPP1", line.scheduledPlanSku);
        assertNull(BackendServer.get().state().line("4045550177").scheduledPlanSku);

        screen = program.follow(program.start(new Intent(ProgramDriver.application(), LinesListActivity.class)));
        Activity list = screen;
        ProgramDriver.waitUntil("the account's lines", () -> ProgramDriver.findText(list, "(404) 555-0123") != null);
        screen = program.click(screen, (View) ProgramDriver.findText(screen, "(404) 555-0123").getParent());
        Activity changes = program.click(screen, screen.findViewById(R.id.linear_layout_subscriber_linetype_action));
        assertEquals(ManagePendingChangesActivity.class, changes.getClass());
        ProgramDriver.waitUntil("the plan just ordered", () -> ProgramDriver.findText(changes, "Unlimited Plus") != null);
        assertTrue(changes.findViewById(R.id.pending_changes_next_btn).isEnabled());
    }

    @Test
    public void uncheckingTheNextBillCycleBoxStillAsksForTheTodayPayment() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        PaySession.signedIn();
        ProgramDriver program = new ProgramDriver();
        EffectiveDateActivity effectiveDate = newPlanPicked(program, line);
        program.click(effectiveDate, effectiveDate.findViewById(R.id.mast_next_cycle_bill_row));
        program.click(effectiveDate, effectiveDate.nextCycleCheckBox);
        assertFalse(effectiveDate.nextCycleCheckBox.isChecked());

        Activity screen = program.click(effectiveDate, effectiveDate.findViewById(R.id.btn_continue));
        assertEquals(CheckoutPaymentActivity.class, screen.getClass());
    }

    /** The card form with the security code left empty asks for the code, not for a valid one. */
    @Test
    public void anEmptySecurityCodeIsAskedFor() {
        Activity screen = cardSaved("1230", "");
        assertEquals(CheckoutPaymentActivity.class, screen.getClass());
        assertTrue(ProgramDriver.visibleTexts(screen).contains("Enter the security code."));
        assertFalse(ProgramDriver.visibleTexts(screen).contains("Enter a valid security code."));
    }

    /** An expiration month of 00 is no date: the card form stays and asks for a valid one. */
    @Test
    public void anExpirationMonthOf00IsRefused() {
        Activity screen = cardSaved("0030", "123");
        assertEquals(CheckoutPaymentActivity.class, screen.getClass());
        assertTrue(ProgramDriver.visibleTexts(screen).contains("Enter a valid expiration date."));
    }

    /** A new plan paid today: the card form filled with this expiration and security code, and saved. */
    private static Activity cardSaved(String expiry, String securityCode) {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        PaySession.signedIn();
        ProgramDriver program = new ProgramDriver();
        EffectiveDateActivity effectiveDate = newPlanPicked(program, line);
        CheckoutPaymentActivity card = (CheckoutPaymentActivity) program.click(effectiveDate, effectiveDate.findViewById(R.id.btn_continue));
        card.nameField.setText("Pat Customer");
        card.cardNumberField.setText("4111111111111111");
        card.expiryField.setText(expiry);
        card.cvvField.setText(securityCode);
        card.zipField.setText("30309");
        return program.click(card, card.findViewById(R.id.mast_card_save_button));
    }

    /**
     * The line review (nothing built starts it; it starts with the line its code reads, once the
     * plan screens have put the new plan in the line's cart): it shows the new plan, and taking the
     * line out empties the line's cart and goes back to the review of the account's lines.
     */
    @Test
    public void lineReviewTakesTheLineOutOfTheCart() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        PaySession.signedIn();
        ProgramDriver program = new ProgramDriver();
        newPlanPicked(program, line);
        TempDataRepository temp = (TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get();

        Activity screen = program.follow(program.start(new Intent(ProgramDriver.application(), LineDetailsReviewActivity.class)
                .putExtra("ctn", line.ctn).putExtra("formattedCtn", "(404) 555-0123")));
        assertEquals(LineDetailsReviewActivity.class, screen.getClass());
        assertNotNull(ProgramDriver.findText(screen, "$60/mo"));
        screen = program.click(screen, screen.findViewById(R.id.removeLineButton));
        assertEquals(MastReviewActivity.class, screen.getClass());
        assertTrue(temp.getProductsInCart(line.ctn).isEmpty());
    }

    @Test
    public void theLinesDetailsShowTheUpgradeBanner() {
        PaySession.signedIn();
        ProgramDriver program = new ProgramDriver();
        Activity screen = program.follow(program.start(new Intent(ProgramDriver.application(), LinesListActivity.class)));
        Activity lines = screen;
        ProgramDriver.waitUntil("the account's lines", () -> ProgramDriver.findText(lines, "(404) 555-0123") != null);
        screen = program.click(screen, (View) ProgramDriver.findText(screen, "(404) 555-0123").getParent());
        assertTrue(((LineDetailsActivity) screen).upgradeBanner.isShown());
    }

    /**
     * The plans screen with no line's plans to load (started with no line): no request is sent and
     * no spinner stays up over it, so back can be tapped.
     */
    @Test
    public void thePlansScreenWithNoLineIsNotLeftBehindItsSpinner() {
        ProgramDriver program = new ProgramDriver();
        MastManagePlanActivity plans = PaySession.open(program, MastManagePlanActivity.class);
        assertNull(ProgramDriver.shownDialog());
        program.click(plans, plans.backButton);
        assertTrue(plans.isFinishing());
    }
}
