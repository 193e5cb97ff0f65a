package com.cyvivik.acctmgt.feature.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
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
 * pay-landing: after sign-in, Home's Payments tab shows the payments page; its payment history
 * card opens the account's billing history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class PaymentsLandingTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void thePaymentsTabShowsThePaymentsPageAndItsHistoryCardOpensTheHistory() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_payments));
        assertEquals(1, home.viewPager.getCurrentItem());
        PaymentsLandingFragment payments = (PaymentsLandingFragment) home.pagerAdapter.instantiateItem(home.viewPager, 1);

        Activity history = program.click(home, payments.historyCard);
        assertEquals(BillingHistoryActivity.class, history.getClass());
        assertTrue(ProgramDriver.visibleTexts(history).contains("Monthly charges, Unlimited More"));
    }
}
