package com.cyvivik.acctmgt.feature.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;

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
 * usage-view: the Usage tab shows the selected line's plan and its data use this bill cycle, as the
 * backend reports it by bill cycle (the first line has used 12.4 GB).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class UsageViewTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void usageTabShowsTheLinesBillCycleUse() {
        ProgramDriver program = new ProgramDriver();
        HomeActivityNew home = (HomeActivityNew) HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_usage));
        System.out.println(ProgramDriver.describe(home, null));

        assertTrue(BackendServer.get().wasServed("GET", "/restservices/jwt-myaccount/datausage/v1/usage/daily/bill-cycle"));
        assertNotNull(ProgramDriver.findText(home, "Usage Details"));
        assertNotNull(ProgramDriver.findText(home, "Unlimited More"));
        assertNotNull(ProgramDriver.findText(home, "12.40 GB"));
        assertTrue(ProgramDriver.isOnScreen(home.findViewById(R.id.gauge)));
        ViewGroup daysRow = (ViewGroup) ProgramDriver.findText(home, "days left").getParent();
        assertTrue(((TextView) daysRow.getChildAt(0)).getText().toString().matches("\\d+"));
        // the line's data is unlimited: the graph's scale stops at 22 GB, and its info opens the scale's sheet
        ProgramDriver.waitUntil("the graph's scale", () -> ProgramDriver.findText(home, "22 GB") != null);
        program.click(home, home.findViewById(R.id.usage_graph_scale_info));
        DynamicBottomSheetModalFragment modal = (DynamicBottomSheetModalFragment) home.getSupportFragmentManager()
                .findFragmentByTag("DynamicBottomSheetModalFragment");
        ProgramDriver.waitUntil("the sheet's title", () -> "About the usage graph".equals(modal.titleView.getText().toString()));
        program.click(home, modal.closeIcon);
        // the bar's back arrow, tapped, reloads the line's usage details under the same bar
        program.click(home, home.findViewById(R.id.back_button_img_view));
        assertNotNull(ProgramDriver.findText(home, "Usage Details"));
    }
}
