package com.cyvivik.acctmgt.feature.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/** start-force-update: the blocking screen's button sends the user to the store listing. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ForceUpdateActivityTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void updateOpensTheStoreAndBackLeavesTheBlockedApp() {
        ForceUpdateActivity screen = Robolectric.setupActivity(ForceUpdateActivity.class);
        ProgramDriver program = new ProgramDriver();

        program.click(screen, screen.findViewById(R.id.update_now_button));

        Intent store = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.cyvivik.acctmgt", store.getDataString());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void withoutAStoreAppUpdateOpensTheWebListing() {
        String web = "http://play.google.com/store/apps/details?id=com.cyvivik.acctmgt";
        // Only a browser is installed: nothing takes the market: link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ForceUpdateActivity screen = Robolectric.setupActivity(ForceUpdateActivity.class);
        ProgramDriver program = new ProgramDriver();

        program.click(screen, screen.findViewById(R.id.update_now_button));

        Intent store = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(web, store.getDataString());
    }
}
