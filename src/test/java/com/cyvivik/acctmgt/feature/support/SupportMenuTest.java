package com.cyvivik.acctmgt.feature.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * The support menu. Unreached: no route of the main version starts it; started as its code reads
 * it (no extras). A help row opens its page in the browser; the back button closes the menu with OK.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class SupportMenuTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aHelpRowOpensItsPageAndBackClosesTheMenu() {
        ProgramDriver.startApplication();
        ProgramDriver.installDeviceApps();
        ProgramDriver program = new ProgramDriver();
        Activity menu = program.start(new Intent(ProgramDriver.application(), SupportActivity.class));

        program.click(menu, menu.findViewById(R.id.support_article_row));

        Intent page = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.acme.example/support/account-management.html", page.getDataString());

        program.click(menu, menu.findViewById(R.id.back_button));

        assertTrue(menu.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(menu).getResultCode());
    }
}
