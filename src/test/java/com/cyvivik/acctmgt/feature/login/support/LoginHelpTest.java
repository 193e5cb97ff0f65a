package com.cyvivik.acctmgt.feature.login.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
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

/** login-help: the sign-in screen's troubleshoot link opens help with the app's version, the device and the number to call. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON)
public class LoginHelpTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void troubleshootShowsHelpAndCalls() {
        ProgramDriver program = new ProgramDriver();
        ProgramDriver.installDeviceApps();
        LoginActivity login = SignIn.openForm(program);

        Activity help = program.click(login, login.findViewById(R.id.tv_troubleshoot));
        assertEquals(LoginSupportActivity.class, help.getClass());
        assertNotNull(ProgramDriver.findText(help, "App version 2.34.4"));
        assertNotNull(ProgramDriver.findText(help, Build.MODEL));

        program.outsideIntents.clear();
        program.click(help, help.findViewById(R.id.contact_info));
        Intent dial = program.outsideIntents.stream()
                .filter(intent -> Intent.ACTION_DIAL.equals(intent.getAction())).findFirst().orElse(null);
        assertNotNull(dial);
        assertTrue(dial.getDataString().startsWith("tel:"));

        program.click(help, help.findViewById(R.id.login_support_back));
        assertEquals(login, program.back(help));
    }
}
