package com.cyvivik.acctmgt.feature.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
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
 * home-add-more-data: on the Usage tab a line with a data limit (the second line, 10 GB) gets the
 * CMS's add-more-data card; its tap opens the add-ons screen in its add-data flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class HomeAddMoreDataTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void limitedLineOffersMoreData() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_usage));
        LineUsageFragment usage = (LineUsageFragment) home.pagerAdapter.instantiateItem(home.viewPager, 2);
        usage.ctnSpinnerLayout.getmCTNSpinner().setSelection(1);
        ProgramDriver.settle();
        System.out.println(ProgramDriver.describe(home, null));

        TextView header = ProgramDriver.findText(home, "Need more data?");
        assertNotNull("the usage tab offers more data", header);
        View card = (View) header.getParent();
        while (card.getId() != R.id.container) {
            card = (View) card.getParent();
        }
        program.click(home, card);

        Intent sent = program.lastSentFor(FeaturesActivity.class.getName());
        assertNotNull("the add-ons screen was asked for", sent);
        assertTrue(sent.getBooleanExtra("initServiceChangeAddData", false));
    }
}
