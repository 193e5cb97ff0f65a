package com.cyvivik.acctmgt.feature.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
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
 * notifications-center (unreached: no route of the main version starts the screen; started as its
 * code reads it, with no extras): after sign-in, Home has cached the account's CMS promotions; the
 * Updates tab shows its empty view, the Promotional tab lists the promotions, and a tap opens one
 * in the details sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class NotificationCenterTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void thePromotionsAreListedAndOneOpens() {
        ProgramDriver program = new ProgramDriver();
        HomeDriver.signInToHome(program);
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/personalization/promotions"));

        NotificationActivity center = (NotificationActivity) program.start(
                new Intent(ProgramDriver.application(), NotificationActivity.class));
        assertTrue(ProgramDriver.visibleTexts(center).toString(),
                ProgramDriver.visibleTexts(center).contains(center.getString(R.string.notification_no_updates)));
        assertTrue("the Settings link shows", ProgramDriver.isOnScreen(center.actionText));

        program.click(center, center.tabLayout.getTabAt(1).view);
        assertEquals(1, center.viewPager.getCurrentItem());
        RecyclerView list = center.findViewById(R.id.common_promotional_list);
        assertEquals(3, list.getAdapter().getItemCount());
        ProgramDriver.waitUntil("the promotions' rows", () -> list.getChildCount() == 3);
        assertEquals("Never miss a payment",
                ((TextView) list.getChildAt(1).findViewById(R.id.promotion_title)).getText().toString());

        program.click(center, list.getChildAt(0));
        Dialog details = ProgramDriver.shownDialog();
        assertNotNull(details);
        assertEquals("Add a line and save", ((TextView) details.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Every line after the first costs less.",
                ((TextView) details.findViewById(R.id.notification_message)).getText().toString());
    }
}
