package com.cyvivik.acctmgt.feature.home;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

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
 * lines-overview: the overview lists the account's lines in its line selector, each by its number;
 * a smartwatch line is left out of the selector.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class LinesOverviewTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void overviewListsThePhoneLinesButNotTheWatch() {
        AccountState state = BackendServer.get().state();
        state.lines.add(new AccountState.Line("4045550199", "Watch", "PLAN_WATCH", "Smartwatch Plan", 10.00, 1, 0.2));
        state.lineDevices.put("4045550199", "Galaxy Watch6");
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        System.out.println(ProgramDriver.describe(home, null));

        assertEquals(3, home.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList().size());
        Spinner lines = ((OverviewFragment) home.pagerAdapter.instantiateItem(home.viewPager, 0)).ctnSpinnerLayout.getmCTNSpinner();
        assertEquals(2, lines.getAdapter().getCount());
        assertEquals("4045550123", ((SubscriberDetails) lines.getAdapter().getItem(0)).getCtn());
        assertEquals("4045550177", ((SubscriberDetails) lines.getAdapter().getItem(1)).getCtn());
    }
}
