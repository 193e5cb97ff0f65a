package com.cyvivik.acctmgt.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.feature.login.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * home-overview: the overview holds the account's balance, lines and CMS promotions from the
 * backend; when the account summary service fails, Home shows the program's own error.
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
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        System.out.println(ProgramDriver.describe(home, null));

        assertEquals(55.00, home.tempDataRepository.getBalanceSummary().getDueAmount(), 0.001);
        assertEquals(2, home.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().size());
        assertEquals("Unlimited More", home.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().get(0)
                .getRatePlan().getPricePlanSocCodeDescription());
        assertNotNull(home.tempDataRepository.getCmsPromotions());
        assertNotNull(ProgramDriver.findText(home, "Welcome"));
    }

    /** The billing card shows the account's balance and due date; its bill details link opens the bill. */
    @Test
    public void theBillingCardShowsTheBalanceAndOpensTheBill() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        System.out.println(ProgramDriver.describe(home, null));

        assertNotNull(ProgramDriver.findText(home, "$55.00"));
        assertNotNull(ProgramDriver.findText(home, "01/05/2027"));
        assertNotNull(ProgramDriver.findText(home, "(404) 555-0123"));

        Activity bill = program.click(home, home.findViewById(R.id.bill_details));

        assertEquals(BillDetailsActivity.class, bill.getClass());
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
