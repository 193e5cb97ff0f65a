package com.cyvivik.acctmgt.feature.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.eula.EulaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/** start-force-update: a build below the remote minimum is blocked; the button opens the store. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts at launch, after the backend stand-in is up
public class ForceUpdateTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void newerMinimumBuildBlocksTheAppAndUpdateOpensTheStore() {
        BackendServer.get().remoteConfig().put("force_update_android", "{\"minBuildVersion\":2122318167}");
        ProgramDriver.startApplication(); // fetches the remote config
        ProgramDriver program = new ProgramDriver();
        Activity screen = program.launch();
        assertEquals(ForceUpdateActivity.class, screen.getClass());

        program.click(screen, screen.findViewById(R.id.update_now_button));

        Intent store = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.cyvivik.acctmgt", store.getDataString());
    }

    @Test
    public void minimumAtThisBuildLetsTheUserOn() {
        BackendServer.get().remoteConfig().put("force_update_android", "{\"minBuildVersion\":2122318166}");
        ProgramDriver.startApplication();
        ProgramDriver program = new ProgramDriver();
        Activity screen = program.launch();

        assertEquals(EulaActivity.class, screen.getClass());
        assertFalse(program.sentClassNames().contains(ForceUpdateActivity.class.getName()));
    }
}
