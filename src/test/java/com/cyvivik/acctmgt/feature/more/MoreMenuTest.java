package com.cyvivik.acctmgt.feature.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.more.legal.LegalDocumentsActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;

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
 * more-menu and modal-cms: after sign-in, Home's More tab lists the account's options; its rows
 * open the help home and the legal documents, and a row the account may not use (bringing a phone needs the
 * add-a-line right) shows the CMS modal that says so, loaded by its key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class MoreMenuTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theMoreRowsOpenSupportAndTheLegalDocuments() {
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        assertTrue(ProgramDriver.visibleTexts(home).contains("Refer a Friend"));

        Activity support = program.click(home, home.findViewById(R.id.more_menu_fourth_item));
        assertEquals(SupportOverviewActivity.class, support.getClass());

        Activity legal = program.click(home, home.findViewById(R.id.more_menu_tenth_item));
        assertEquals(LegalDocumentsActivity.class, legal.getClass());
    }

    @Test
    public void aRowTheAccountMayNotUseShowsTheCmsModal() {
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.openHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));

        program.click(home, home.findViewById(R.id.more_menu_sixth_item));

        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/modals/multiMonthAddALineNotAllowed"));
        assertTrue(ProgramDriver.visibleTexts(home).toString(),
                ProgramDriver.visibleTexts(home).contains("Adding a line isn't available"));
    }
}
