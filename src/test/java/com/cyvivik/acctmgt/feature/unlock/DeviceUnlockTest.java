package com.cyvivik.acctmgt.feature.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.telephony.TelephonyManager;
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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * login-device-unlock: on a phone whose firmware has the remote SIM unlock, the sign-in screen shows
 * the unlock link; it opens the unlock screen with the CMS's unlock texts and the unlock button on,
 * which runs the unlock exchange with the RSU server: the device is unlocked and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = RsuJniStandIn.class)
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
    public void linkOpensTheUnlockScreenWhoseButtonUnlocksTheDevice() {
        ProgramDriver.startApplication();
        shadowOf(ProgramDriver.application()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = ProgramDriver.application().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setDeviceId("356938035643809");
        shadowOf(telephony).setSubscriberId("310150123456789");
        ProgramDriver program = new ProgramDriver();
        LoginActivity login = SignIn.openForm(program);

        View link = login.findViewById(R.id.tv_device_unlock);
        assertTrue(link.isShown());
        PhoneUnlockActivity unlock = (PhoneUnlockActivity) program.click(login, link);

        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/appBaseUnlock/androidAppBaseUnlock"));
        assertNotNull(ProgramDriver.findText(unlock, "IMEI"));
        assertTrue(unlock.actionButton.isEnabled());

        program.click(unlock, unlock.actionButton);
        ProgramDriver.waitUntil("the unlock result", () -> ProgramDriver.findText(unlock, "Your device is unlocked") != null);
        assertTrue(BackendServer.get().state().deviceUnlocked);
        assertEquals("356938035643809", BackendServer.get().state().unlockDeviceImei);
    }

    @Test
    public void aDeviceWithoutAnImeiStillOpensTheUnlockScreen() {
        ProgramDriver.startApplication();
        shadowOf(ProgramDriver.application()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ProgramDriver program = new ProgramDriver();
        LoginActivity login = SignIn.openForm(program);

        // the telephony service gives no device id, as on a device without phone hardware
        PhoneUnlockActivity unlock = (PhoneUnlockActivity) program.click(login, login.findViewById(R.id.tv_device_unlock));

        assertNotNull(ProgramDriver.findText(unlock, "This device can be unlocked."));
        assertTrue(unlock.actionButton.isEnabled());
    }
}
