package com.cyvivik.acctmgt.feature.raf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.raf.tour.ReferAFriendTourActivity;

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
 * raf-tour and raf-share: "how it works" on the refer-a-friend screen opens the five-page tour; its
 * last page shares the account's referral link from the rewards service through the system chooser
 * and leaves the tour with no dialog over it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class ReferAFriendTourTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theTourEndsBySharingTheReferralLink() {
        ProgramDriver program = new ProgramDriver();
        ProgramDriver.installDeviceApps();
        Activity refer = RafEntry.throughMore(program);
        assertEquals(ReferAFriendActivity.class, refer.getClass());
        Activity tour = program.click(refer, refer.findViewById(R.id.raf_learn_more_text_view));
        assertEquals(ReferAFriendTourActivity.class, tour.getClass());

        ViewPager pager = tour.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(4);
        ProgramDriver.settle();

        Fragment last = null;
        for (Fragment page : ((FragmentActivity) tour).getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("position") == 4) {
                last = page;
            }
        }
        assertNotNull(last);
        program.click(tour, last.getView().findViewById(R.id.tour_action_button));

        assertTrue(BackendServer.get().wasServed("POST", "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referrer"));
        Intent chooser = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("http://127.0.0.1:18080/refer?hash=PAT2468"));
        assertEquals("back on the tour with no dialog left", tour, program.front(tour));
        assertNull(ProgramDriver.shownDialog());
    }
}
