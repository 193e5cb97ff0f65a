package com.cyvivik.acctmgt.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment;
import com.cyvivik.acctmgt.feature.settings.SettingsEntry;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;
import com.cyvivik.acctmgt.feature.usage.LineUsageFragment;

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
 * home-hub: after sign-in Home loads the account and builds its five tabs on the overview; the
 * bottom navigation moves between them, and refresh shows on the home tab only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class HomeHubTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void signInLandsOnTheOverviewAndTheBarMovesBetweenTabs() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        System.out.println(ProgramDriver.describe(home, null));
        System.out.println("served " + BackendServer.get().served());

        assertTrue(BackendServer.get().wasServed("GET", "/restservices/jwt-myaccount/appaccountsummary/v1/bans/account-summary"));
        assertTrue(BackendServer.get().wasServed("GET", "/restservices/jwt-myaccount/targetedoffers/v1/bans/upgrade/eligible-ctns"));
        assertEquals(5, home.pagerAdapter.getCount());
        assertEquals(0, home.viewPager.getCurrentItem());
        assertTrue(home.pagerAdapter.instantiateItem(home.viewPager, 0) instanceof OverviewFragment);
        assertNull("the off-screen Usage page leaves the bar's title", ProgramDriver.findText(home, "Usage Details"));

        Activity front = program.click(home, home.findViewById(R.id.navigation_usage));

        assertEquals(home, front);
        assertEquals(2, home.viewPager.getCurrentItem());
        assertTrue(home.pagerAdapter.instantiateItem(home.viewPager, 2) instanceof LineUsageFragment);
        assertFalse(home.refreshMenuItem.isVisible());

        program.click(home, home.findViewById(R.id.navigation_home));

        assertEquals(0, home.viewPager.getCurrentItem());
        assertEquals("Summary", home.titleView.getText().toString());
        assertTrue(home.refreshMenuItem.isVisible());
    }

    /** Home opens a second time in one process (sign out, sign in) and builds its pages again. */
    @Test
    public void homeOpensAgainAfterSignOutAndSignIn() {
        ProgramDriver program = new ProgramDriver();
        Activity settings = SettingsEntry.throughGear(program, HomeDriver.signInToHome(program));
        Activity login = program.click(settings, settings.findViewById(R.id.settings_action_button));
        assertEquals(ProgramDriver.describe(login, null), LoginActivity.class, login.getClass());

        Activity again = SignIn.submit(program, (LoginActivity) login, SignIn.USER, SignIn.PASSWORD, false);

        assertEquals(ProgramDriver.describe(again, null), HomeActivityNew.class, again.getClass());
        HomeActivityNew home = (HomeActivityNew) again;
        assertEquals(0, home.viewPager.getCurrentItem());
        assertNotNull(ProgramDriver.findText(home, "$55.00"));
    }

    /** The Payments tab's "View usage" opens Home on the Usage page. */
    @Test
    public void viewUsageOnThePaymentsTabOpensTheUsagePage() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_payments));
        PaymentsLandingFragment payments = (PaymentsLandingFragment) home.pagerAdapter.instantiateItem(home.viewPager, 1);

        Activity next = program.click(home, payments.viewUsageCard);

        assertEquals(HomeActivityNew.class, next.getClass());
        assertNotSame(home, next);
        HomeActivityNew usageHome = (HomeActivityNew) next;
        assertEquals(2, usageHome.viewPager.getCurrentItem());
        assertNotNull(ProgramDriver.findText(usageHome, "Usage Details"));
        assertNotNull(ProgramDriver.findText(usageHome, "12.40 GB"));
    }
}
