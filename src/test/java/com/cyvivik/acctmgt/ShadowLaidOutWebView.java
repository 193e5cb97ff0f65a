package com.cyvivik.acctmgt;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A WebView that takes the frame its parent lays it out in, as on a device: WebView.setFrame goes to
 * its provider, and Robolectric's stand-in provider drops it, which leaves every WebView 0x0 at its
 * parent's corner (so no page text would count as shown). Use with {@code @Config(shadows = ...)}.
 */
@Implements(WebView.class)
public class ShadowLaidOutWebView extends ShadowWebView {
    @RealObject
    private WebView webView;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(ViewFrame.class, webView).setFrame(left, top, right, bottom);
    }

    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
