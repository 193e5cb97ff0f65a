package com.cyvivik.acctmgt.feature.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.Spinner;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.feature.login.SignIn;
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
 * home-select-line: choosing the other (last) line in the overview's line selector by a tap on its
 * row makes it the line Home works on: the overview reloads that line's plan and the usage tab follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class HomeSelectLineTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void choosingTheOtherLineSwitchesHomeToIt() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        OverviewFragment overview = (OverviewFragment) home.pagerAdapter.instantiateItem(home.viewPager, 0);
        Spinner lines = overview.ctnSpinnerLayout.getmCTNSpinner();
        assertEquals("4045550123", home.tempDataRepository.getSelectedCtn());

        program.click(home, lines);
        ListView rows = (ListView) shadowOf(ProgramDriver.application()).getLatestPopupWindow().getContentView();
        program.click(home, rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.ctn_spinner_dropdown_textview));
        System.out.println(ProgramDriver.describe(home, null));
        System.out.println("served " + BackendServer.get().served());

        assertEquals("4045550177", ((SubscriberDetails) lines.getSelectedItem()).getCtn());
        assertEquals("4045550177", home.tempDataRepository.getSelectedCtn());
        assertEquals("Capped Data", home.tempDataRepository.getPlanAddonsSummary("4045550177").getRatePlan()
                .getPricePlanSocCodeDescription());
        LineUsageFragment usage = (LineUsageFragment) home.pagerAdapter.instantiateItem(home.viewPager, 2);
        assertEquals(1, usage.ctnSpinnerLayout.getmCTNSpinner().getSelectedItemPosition());
    }
}
