package com.braletec.android.richmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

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

/** start-launch: opening the app lands on the right first screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts at launch, after the backend stand-in is up
public class RichMediaStartTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void newUserLandsOnTheEulaAfterTheServerErrorTableIsLoaded() {
        ProgramDriver program = new ProgramDriver();
        Activity screen = program.launch();

        assertEquals("com.cyvivik.acctmgt.feature.eula.EulaActivity", screen.getClass().getName());
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/serverErrors"));
        assertFalse(program.sentClassNames().contains("com.cyvivik.acctmgt.feature.login.LoginActivity"));
    }

    @Test
    public void offlineShowsTheNoConnectionDialogWhoseButtonCloses() {
        ConnectivityManager connectivity = ProgramDriver.application().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ProgramDriver program = new ProgramDriver();
        Activity start = program.launch();

        Dialog dialog = ProgramDriver.shownDialog();
        assertNotNull(dialog);
        assertTrue(ProgramDriver.visibleTexts(start).contains(start.getString(R.string.no_internet_connection)));
        assertTrue(program.sentClassNames().isEmpty());

        program.click(start, ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(start.isFinishing());
    }

}
