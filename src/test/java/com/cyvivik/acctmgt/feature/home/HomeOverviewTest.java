package com.cyvivik.acctmgt.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.CurrentPlanDetailsFragment;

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
 * home-overview: the overview holds the account's balance, lines, AutoPay and CMS promotions from
 * the backend; when the account summary service fails, Home shows the program's own error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class HomeOverviewTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void overviewHoldsTheAccountFromTheBackend() {
        BackendServer.get().state().autoPayEnabled = true;
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        System.out.println(ProgramDriver.describe(home, null));

        assertEquals(55.00, home.tempDataRepository.getBalanceSummary().getDueAmount(), 0.001);
        assertEquals(2, home.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().size());
        assertEquals("Unlimited More", home.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().get(0)
                .getRatePlan().getPricePlanSocCodeDescription());
        assertNotNull(home.tempDataRepository.getCmsPromotions());
        assertNotNull(ProgramDriver.findText(home, "Welcome"));
        assertNotNull(ProgramDriver.findText(home, "Manage AutoPay"));
    }

    /**
     * The billing card shows the account's balance and due date, the line's card its plan and price
     * (plan and add-ons); the billing card's bill details link opens the bill.
     */
    @Test
    public void theOverviewShowsTheBillAndTheLineAndOpensTheBill() throws Exception {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        ProgramDriver.waitUntil("the line's card", () -> ProgramDriver.findText(home, "Unlimited More*") != null);
        System.out.println(ProgramDriver.describe(home, null));

        assertNotNull(ProgramDriver.findText(home, "$55.00"));
        assertNotNull(ProgramDriver.findText(home, "01/05/2027"));
        assertNotNull(ProgramDriver.findText(home, "(404) 555-0123"));
        assertNotNull(ProgramDriver.findText(home, "Samsung Galaxy S24"));
        assertNotNull(ProgramDriver.findText(home, "$62/mo"));

        Activity bill = program.click(home, home.findViewById(R.id.bill_details));

        assertEquals(BillDetailsActivity.class, bill.getClass());
        ProgramDriver.waitUntil("the itemised bill", () -> ProgramDriver.visibleTexts(bill).contains("Capped Data"));
        List<String> texts = ProgramDriver.visibleTexts(bill);
        assertTrue(texts.toString(), texts.contains("Unlimited More"));
        assertTrue(texts.toString(), texts.contains("$90.00"));
    }

    /** The line card's toggle shows its details (the add-on and its price) and hides them again. */
    @Test
    public void theLineCardsToggleShowsAndHidesItsDetails() throws Exception {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        ProgramDriver.waitUntil("the line's card", () -> ProgramDriver.findText(home, "Show Details") != null);
        assertNotNull(ProgramDriver.findText(home, "1 Add-On Feature(s)"));
        assertNull(ProgramDriver.findText(home, "$7/mo"));

        program.click(home, ProgramDriver.findText(home, "Show Details"));
        System.out.println(ProgramDriver.describe(home, null));
        assertNotNull(ProgramDriver.findText(home, "$7/mo"));

        program.click(home, ProgramDriver.findText(home, "Hide Details"));
        assertNull(ProgramDriver.findText(home, "$7/mo"));
        assertNotNull(ProgramDriver.findText(home, "Show Details"));
    }

    /** The device card's current plan sheet (no card of Home shows it today) comes back after a rotation. */
    @Test
    public void aCurrentPlanSheetOutlivesARotation() {
        AccountState.Line line = BackendServer.get().state().primaryLine();
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        new CurrentPlanDetailsFragment(line.planSku, line.ctn).show(home.getSupportFragmentManager(), "PlanDetailsFragment");
        program.follow(home);

        Activity turned = program.recreate(home);
        CurrentPlanDetailsFragment sheet = (CurrentPlanDetailsFragment)
                ((HomeActivityNew) turned).getSupportFragmentManager().findFragmentByTag("PlanDetailsFragment");
        assertEquals(line.ctn, sheet.ctn);
        assertEquals(line.planSku, sheet.sku);
    }

    @Test
    public void failedAccountSummaryShowsTheProgramsError() {
        BackendServer.get().state().accountSummaryDown = true;
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        System.out.println(ProgramDriver.describe(home, null));

        assertTrue(BackendServer.get().wasServed("GET", "/restservices/jwt-myaccount/appaccountsummary/v1/bans/balance-summary"));
        assertNotNull(ProgramDriver.findText(home, "Something went wrong on our side. Try again later."));
    }
}
