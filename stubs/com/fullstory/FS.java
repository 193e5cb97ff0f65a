// Stand-in for FullStory's FS (library not served). The Resources_*, setWebViewClient,
// setAccessibilityDelegate, log_*, bitmap_recycle, getWindowCallback and urlconnection_wrapInstance
// methods perform the Android call they wrap. No session is ever recorded: analytics calls
// (event, identify, setUserVars, addClass, trackWebView, okhttp_addInterceptors) send nothing.
package com.fullstory;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.net.URLConnection;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class FS {
    private static volatile FSOnReadyListener readyListener;

    private FS() {
    }

    /** Called from Application.attachBaseContext. Capture is never started. */
    public static void init(Application application, Context base) {
    }

    /** Kept so it could be told about a session, but this stand-in never starts one. */
    public static void setReadyListener(FSOnReadyListener listener) {
        readyListener = listener;
    }

    public static Drawable Resources_getDrawable(Resources resources, int id) {
        return resources.getDrawable(id);
    }

    public static Drawable Resources_getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setAccessibilityDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /** Would inject the recording bridge into the page; nothing is recorded here. */
    public static void trackWebView(WebView webView) {
    }

    public static int log_e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int log_e(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }

    public static int log_w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    public static int log_w(String tag, Throwable tr) {
        return Log.w(tag, tr);
    }

    public static int log_w(String tag, String msg, Throwable tr) {
        return Log.w(tag, msg, tr);
    }

    public static void bitmap_recycle(Bitmap bitmap) {
        bitmap.recycle();
    }

    public static Window.Callback getWindowCallback(Window window) {
        return window.getCallback();
    }

    /** The connection is returned as it is: no recording wrapper. */
    public static URLConnection urlconnection_wrapInstance(URLConnection connection) {
        return connection;
    }

    /** Would add the recording interceptors; none are added. */
    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }

    /** Privacy class (fs-exclude, fs-unmask...) for recording; nothing is recorded. */
    public static void addClass(View view, String className) {
    }

    public static void removeClass(View view, String className) {
    }

    public static void event(String name, Map<String, ?> properties) {
    }

    public static void identify(String uid, Map<String, ?> userVars) {
    }

    public static void setUserVars(Map<String, ?> userVars) {
    }

    public static FSPage page(String pageName) {
        return new FSPage(pageName);
    }
}
