package com.cyvivik.acctmgt.feature.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowPackageManager;

import backend.BackendServer;

/**
 * app-rating. Unreached: no route of the main version shows the rating sheet; it is shown the way
 * its code shows itself (showRatingDialog on a host screen's fragment manager, here Home's).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class RatingTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Four stars: the thanks texts and the rate link; rate opens the store page and stops the prompts. */
    @Test
    public void aHighRatingOpensTheStoreAndTheSheetIsNotOfferedAgain() {
        ProgramDriver program = new ProgramDriver();
        FragmentActivity home = (FragmentActivity) HomeDriver.openHome(program);
        installStore();

        RatingFragment sheet = show(home, false);
        assertNotNull("the sheet is shown", sheet);
        for (View star : new View[]{sheet.star1, sheet.star2, sheet.star3, sheet.star4, sheet.star5}) {
            assertTrue("the stars show", ProgramDriver.isOnScreen(star) && ((ImageView) star).getDrawable() != null);
        }
        program.click(home, sheet.star4);

        assertEquals(home.getString(R.string.rating_fragment_title_static_text_positive), sheet.titleText.getText().toString());
        assertEquals(View.VISIBLE, sheet.negativeLayout.getVisibility());
        assertEquals(View.GONE, sheet.neutralLayout.getVisibility());
        program.click(home, sheet.rateLink);

        Intent store = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals("market://details?id=com.cyvivik.acctmgt", store.getDataString());
        assertFalse(sheet.isAdded());
        assertTrue(home.getSharedPreferences("DalviZo", Context.MODE_PRIVATE).getBoolean("DISABLED", false));
        assertNull("not offered once rated", show(home, false));
    }

    /** Two stars: the sorry texts and later / no thanks; later closes the sheet and it is offered again. */
    @Test
    public void aLowRatingAsksLaterAndTheSheetIsOfferedAgain() {
        ProgramDriver program = new ProgramDriver();
        FragmentActivity home = (FragmentActivity) HomeDriver.openHome(program);

        RatingFragment sheet = show(home, false);
        program.click(home, sheet.star2);

        assertEquals(home.getString(R.string.rating_fragment_title_negative), sheet.titleText.getText().toString());
        assertEquals(View.VISIBLE, sheet.neutralLayout.getVisibility());
        assertEquals(View.GONE, sheet.negativeLayout.getVisibility());
        // the CMS help links are listed; one opens its page in the browser
        ProgramDriver.installDeviceApps();
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/proactiveRatings/supportLinks"));
        program.click(home, ProgramDriver.findText(home, "Contact customer care"));
        assertEquals("https://www.carrier.example/support/contact-us.html",
                program.outsideIntents.get(program.outsideIntents.size() - 1).getDataString());
        program.click(home, sheet.laterLink);

        assertFalse(sheet.isAdded());
        assertFalse(home.getSharedPreferences("DalviZo", Context.MODE_PRIVATE).getBoolean("DISABLED", false));
        assertNotNull("offered again after later", show(home, false));
    }

    private static RatingFragment show(FragmentActivity host, boolean force) {
        FragmentManager fragments = host.getSupportFragmentManager();
        RatingFragment.showRatingDialog(host, fragments, force);
        fragments.executePendingTransactions();
        ProgramDriver.settle();
        RatingFragment shown = null;
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof RatingFragment && fragment.isAdded()) {
                shown = (RatingFragment) fragment;
            }
        }
        return shown;
    }

    /** The device's store app, which takes the store scheme. */
    private static void installStore() {
        ShadowPackageManager packages = shadowOf(ProgramDriver.application().getPackageManager());
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        packages.addActivityIfNotPresent(store);
        packages.addIntentFilterForActivity(store, filter);
    }
}
