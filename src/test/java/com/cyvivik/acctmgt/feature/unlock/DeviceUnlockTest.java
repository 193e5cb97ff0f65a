package com.cyvivik.acctmgt.feature.unlock;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * login-device-unlock: on a phone whose firmware has the remote SIM unlock, the sign-in screen shows
 * the unlock link; it opens the unlock screen with the CMS's unlock texts and the unlock button on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = DeviceUnlockTest.ShadowUnlockFirmware.class)
@LazyApplication(LazyLoad.ON)
public class DeviceUnlockTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void linkOpensTheUnlockScreen() {
        ProgramDriver program = new ProgramDriver();
        LoginActivity login = SignIn.openForm(program);

        View link = login.findViewById(R.id.tv_device_unlock);
        assertTrue(link.isShown());
        PhoneUnlockActivity unlock = (PhoneUnlockActivity) program.click(login, link);

        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/appBaseUnlock/androidAppBaseUnlock"));
        assertNotNull(ProgramDriver.findText(unlock, "IMEI"));
        assertTrue(unlock.actionButton.isEnabled());
    }

    /** A phone whose firmware reads the SIM lock state (the remote-unlock library is there). */
    @Implements(RsuProtocolHandler.class)
    public static class ShadowUnlockFirmware {
        @Implementation
        protected static void checkLockState() {
        }
    }
}
