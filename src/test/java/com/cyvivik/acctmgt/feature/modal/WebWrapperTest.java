package com.cyvivik.acctmgt.feature.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.ShadowLaidOutWebView;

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
 * web-wrapper: the in-app browser (a link of a settings page opens it with "webWrapperUrl") loads
 * the page, hands it to the device's browser from its bar and closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
@Config(shadows = ShadowLaidOutWebView.class)
public class WebWrapperTest {
    private static final String PAGE = "http://127.0.0.1:18080/legal-info/robocall-blocking.html";

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void thePageIsLoadedAndCanBeOpenedInTheBrowser() {
        ProgramDriver program = new ProgramDriver();
        Intent intent = new Intent(ProgramDriver.startApplication(), WebWrapperActivity.class);
        intent.putExtra("webWrapperUrl", PAGE);
        ProgramDriver.installDeviceApps();
        WebWrapperActivity wrapper = (WebWrapperActivity) program.start(intent);
        assertEquals(PAGE, shadowOf(wrapper.webView).getLastLoadedUrl());
        // the page finishes loading (the device's web view calls its client; Robolectric's loads nothing)
        shadowOf(wrapper.webView).getWebViewClient().onPageFinished(wrapper.webView, PAGE);
        ProgramDriver.settle();
        assertNotNull(ProgramDriver.findText(wrapper, wrapper.webView.getTitle()));
        // the page fills the screen under the bar, with nothing (no spinner) above it
        assertEquals(wrapper.findViewById(android.R.id.content).getHeight(), wrapper.webView.getHeight());

        program.click(wrapper, wrapper.findViewById(R.id.custom_view_user_icon));
        Intent browser = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(PAGE, browser.getDataString());

        program.click(wrapper, wrapper.findViewById(R.id.custom_view_back_icon));
        assertTrue(wrapper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wrapper).getResultCode());
    }
}
