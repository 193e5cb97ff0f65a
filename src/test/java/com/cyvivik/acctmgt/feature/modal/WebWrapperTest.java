package com.cyvivik.acctmgt.feature.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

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

import java.lang.reflect.Method;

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
    public void thePageIsLoadedAndCanBeOpenedInTheBrowser() throws Exception {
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
        int screen = wrapper.findViewById(android.R.id.content).getHeight();
        assertEquals(screen, wrapper.webView.getHeight());
        // the bar under the page: back, forward (its word) and open
        View bar = wrapper.findViewById(R.id.toolbar_layout);
        assertTrue(ProgramDriver.isOnScreen(wrapper.findViewById(R.id.custom_view_x_icon)));
        assertEquals("Forward", wrapper.findViewById(R.id.custom_view_x_icon).getContentDescription());
        scroll(wrapper, 600);
        // scrolled back up a little: the bar shows and the page ends at its top
        scroll(wrapper, 300);
        assertEquals(screen - bar.getHeight(), wrapper.webView.getHeight());
        assertTrue(ProgramDriver.isOnScreen(bar));
        // scrolled down: the bar slides away and the page fills the screen, no blank band
        scroll(wrapper, 900);
        assertEquals(screen, wrapper.webView.getHeight());
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0f);
        assertFalse(ProgramDriver.isOnScreen(bar));
        // scrolled up: the bar comes back
        scroll(wrapper, 0);
        assertTrue(ProgramDriver.isOnScreen(bar));
        assertEquals(screen - bar.getHeight(), wrapper.webView.getHeight());

        program.click(wrapper, wrapper.findViewById(R.id.custom_view_user_icon));
        Intent browser = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(PAGE, browser.getDataString());

        program.click(wrapper, wrapper.findViewById(R.id.custom_view_back_icon));
        assertTrue(wrapper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wrapper).getResultCode());
    }

    /**
     * The page scrolls as under a finger; a device tells the window's scroll listeners when it draws the
     * next frame, which the host does not draw, so they are told here.
     */
    private static void scroll(WebWrapperActivity wrapper, int y) throws Exception {
        wrapper.webView.scrollTo(0, y);
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(wrapper.webView.getViewTreeObserver());
        ProgramDriver.settle();
    }
}
