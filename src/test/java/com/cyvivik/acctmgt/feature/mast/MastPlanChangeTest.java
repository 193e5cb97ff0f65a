package com.cyvivik.acctmgt.feature.mast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.util.Plan;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.mast.checkout.confirmation.MastCheckoutConfirmationActivity;
import com.cyvivik.acctmgt.feature.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.feature.mast.effectiveDate.EffectiveDateActivity;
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

import java.util.ArrayList;
import java.util.HashMap;

import backend.AccountState;
import backend.BackendServer;

/**
 * mast-plan-change, from the effective-date step on (no route of the main version reaches these
 * screens; the effective-date screen starts with the intent its code reads, in the session sign-in
 * leaves, with the account's details from the home call, each line's plan, the features' store and
 * a cart holding a new plan for the first line, as the plan and feature screens leave them). Today: the difference is paid by card and the line's
 * plan changes on the server; next bill cycle: nothing is paid and the plan is scheduled.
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

    /** The session, the account's lines with their plans, and Unlimited Plus in the first line's cart. */
    static AccountState.Line cartWithNewPlan() {
        AccountState state = BackendServer.get().state();
        PaySession.signedIn();
        TempDataRepository temp = (TempDataRepository) CricketApplication.component.tempDataRepositoryProvider.get();
        AuthService auth = (AuthService) CricketApplication.component.authServiceProvider.get();
        auth.getHome().subscribe(temp::setAccountDetails);
        ProgramDriver.waitUntil("the account's details", () -> temp.getAccountDetails() != null);
        for (AccountState.Line line : state.lines) {
            Plan plan = new Plan(line.planSku, line.planName, line.planName, (float) line.planPrice, (float) line.planPrice,
                    new ArrayList<>(), new ArrayList<>(), "N", "N", "1", null, (float) line.planPrice);
            temp.setPlansAndServices(line.ctn, new PlansAndServices(new ArrayList<>(), new ArrayList<>(), plan, 0f, false));
        }
        temp.setFeatureStore(new HashMap<>());
        AccountState.Line line = state.primaryLine();
        temp.addProductToCart(line.ctn, new PricingLineInfo("PLAN_UNL_PLUS", "P", 65, "I", null));
        temp.addProductToCart(line.ctn, new PricingLineInfo(line.planSku, "P", (int) line.planPrice, "U", null));
        return line;
    }

    @Test
    public void todayPaysTheDifferenceAndChangesThePlan() {
        AccountState.Line line = cartWithNewPlan();
        ProgramDriver program = new ProgramDriver();
        Activity screen = program.follow(program.start(new Intent(ProgramDriver.application(), EffectiveDateActivity.class)));
        EffectiveDateActivity effectiveDate = (EffectiveDateActivity) screen;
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
        assertTrue(ProgramDriver.visibleTexts(screen).contains("$10.00"));

        screen = program.click(screen, screen.findViewById(R.id.submit_button));
        assertEquals(MastCheckoutConfirmationActivity.class, screen.getClass());
        assertTrue(BackendServer.get().wasServed("POST", PAY));
        assertEquals("PLAN_UNL_PLUS", line.planSku);
        assertEquals(65.00, line.planPrice, 0.001);
    }

    @Test
    public void nextBillCycleSchedulesThePlanWithoutPayment() {
        AccountState.Line line = cartWithNewPlan();
        ProgramDriver program = new ProgramDriver();
        EffectiveDateActivity effectiveDate = (EffectiveDateActivity) program.follow(
                program.start(new Intent(ProgramDriver.application(), EffectiveDateActivity.class)));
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
        assertEquals("PLAN_UNL_MORE", line.planSku);
        assertEquals("PLAN_UNL_PLUS", line.scheduledPlanSku);
        assertNull(BackendServer.get().state().line("4045550177").scheduledPlanSku);
    }
}
