package com.cyvivik.acctmgt.feature.eula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.ShadowLaidOutWebView;
import com.cyvivik.acctmgt.feature.unlock.RsuProtocolHandler;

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
 * eula-accept: the licence from the CMS is accepted once; sign-in follows, now and on later starts.
 * Sign-in reads the device's RSU lock state, which this host lacks (no native unlock library): the
 * handler's package is instrumented, so its System.loadLibrary("rsujni") is a no-op, and reading
 * the lock state fails as it does without the library.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock",
        shadows = {EulaAcceptTest.ShadowRsuProtocolHandler.class, ShadowLaidOutWebView.class})
@LazyApplication(LazyLoad.ON) // the Application starts at launch, after the backend stand-in is up
public class EulaAcceptTest {
    private static final String LOGIN = "com.cyvivik.acctmgt.feature.login.LoginActivity";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void agreeingToTheCmsLicenceOpensSignInAndIsRemembered() {
        ProgramDriver program = new ProgramDriver();
        Activity eula = program.launch();
        assertEquals(EulaActivity.class, eula.getClass());
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/content/eula"));
        assertTrue("licence text from the CMS is shown", ProgramDriver.visibleTexts(eula)
                .contains("By tapping Agree you accept these terms and the privacy policy. You can read them again at any time under More > Legal."));

        program.click(eula, eula.findViewById(R.id.eula_activity_agree_button));

        assertEquals(LOGIN, program.sentClassNames().get(program.sentClassNames().size() - 1));
        assertTrue(eula.isFinishing());

        ProgramDriver nextStart = new ProgramDriver();
        nextStart.launch();
        assertFalse(nextStart.sentClassNames().contains(EulaActivity.class.getName()));
        assertTrue(nextStart.sentClassNames().contains(LOGIN));
    }

    /** The device's RSU lock state cannot be read: there is no native unlock library. */
    @Implements(RsuProtocolHandler.class)
    public static class ShadowRsuProtocolHandler {
        @Implementation
        protected static void checkLockState() {
            throw new UnsatisfiedLinkError("no rsujni on this device");
        }
    }
}
