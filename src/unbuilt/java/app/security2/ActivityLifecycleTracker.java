/*
 * Counts started and resumed activities so that work runs only at the edges of the app's visible
 * state. The first resume calls k.b and sets k.c true; the last pause calls y and z on k.a and
 * sets k.c false; the first start may call k.a(false, app). On destroy, for windows that pass
 * i_2.k, it strips this package's hooks: observers on a WindowCallbackWrapper, TextWatcherProxy
 * listeners on EditText children, then core.l and the window's hash in i_2.s. Android delivers
 * these callbacks on the main thread, so the plain int counters are touched from one thread.
 */
package app.security2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.common.Logger2;

import com.lormeto.cyfsecurity.i_2;
import com.lormeto.cyfsecurity.k;
import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.G0_2;

import java.util.ArrayList;

public final class ActivityLifecycleTracker implements android.app.Application.ActivityLifecycleCallbacks {

    /**
     * Log tag and message prefixes decoded once at class initialization.
     */
    public static String createdTag = SensorSampler.xorDecode("");
    public static String destroyedTag = SensorSampler.xorDecode("");
    public static String lifecycleTag = SensorSampler.xorDecode("");
    public static String pausedTag = SensorSampler.xorDecode("");
    public static String resumedTag = SensorSampler.xorDecode("");

    /**
     * Resumed activities; a pause floors it at zero.
     */
    public int resumedCount;
    /**
     * Started activities; only its zero value triggers work in onActivityStarted.
     */
    public int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity != null) {
            Logger2.info(lifecycleTag, createdTag + activity.getLocalClassName());
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            Logger2.info(lifecycleTag, destroyedTag + activity.getLocalClassName());
            i_2 core = k.a;
            try {
                // All cleanup is skipped for windows that i_2.k rejects.
                if (i_2.k(activity.getWindow())) {
                    Window w = activity.getWindow();

                    try {
                        if (core.e != null) {
                            Window.Callback cb = FS.getWindowCallback(w);
                            if (cb instanceof WindowCallbackWrapper) {
                                WindowCallbackWrapper wrapper = (WindowCallbackWrapper) cb;
                                // Detaches whatever observes the wrapper installed on this
                                // window's callback.
                                wrapper.deleteObservers();
                            }
                        }
                    } catch (Exception ex) {
                        ErrorReporter.report(ex);
                    }
                    ViewGroup decor = (ViewGroup) activity.findViewById(android.R.id.content);

                    try {
                        ArrayList children = G0_2.a(decor);
                        for (int i = 0; i < children.size(); i++) {
                            View child = (View) children.get(i);
                            if (child instanceof EditText) {
                                InputTracker tracker = core.a;
                                TextView text = (EditText) child;
                                if (text != null) {
                                    try {
                                        // Removing the map entry returns the proxy. Unhooking it
                                        // from the field and from the shared focus observer stops
                                        // this field from reporting.
                                        Object proxy = tracker.watchers.remove(text);
                                        TextWatcherProxy proxyCasted = (TextWatcherProxy) proxy;
                                        if (proxyCasted != null) {
                                            text.removeTextChangedListener(proxyCasted);
                                            proxyCasted.deleteObserver(tracker.focusObserver);
                                        }
                                    } catch (Exception removeEx) {
                                        String logTagInput = InputTracker.logTag;
                                        String removeErrTag = InputTracker.removeErrorPrefix;
                                        Logger2.error(logTagInput, removeErrTag + removeEx);
                                    }
                                }
                            }
                        }
                    } catch (Exception collectEx) {
                        String warnTag = SensorSampler.xorDecode("");
                        Logger2.warn(warnTag, collectEx.getMessage());
                        ErrorReporter.report(collectEx);
                    }
                    core.l(activity);
                    int winHash = activity.getWindow().hashCode();
                    for (int i = 0; i < i_2.s.size(); i++) {
                        if (winHash == ((Integer) i_2.s.get(i)).intValue()) {
                            // Integer.valueOf picks remove(Object), so the matching hash value is
                            // removed rather than the element at that index.
                            i_2.s.remove(Integer.valueOf(winHash));
                        }
                    }
                }
            } catch (Exception outerEx) {
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger2.info(lifecycleTag, pausedTag + activity.getLocalClassName());
        try {
            // The floor keeps an unmatched pause from going negative; from 1 the count drops to 0,
            // and only that triggers the shutdown calls.
            resumedCount = Math.max(0, resumedCount - 1);
            if (resumedCount == 0) {
                try {
                    Logger2.info(SensorSampler.xorDecode(""), SensorSampler.xorDecode(""));
                    i_2 core = k.a;
                    core.y();
                    core.z();
                } catch (Exception ignored) {
                }
                k.c = false;
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            Logger2.info(lifecycleTag, resumedTag + activity.getLocalClassName());
            // Only the transition from no resumed activity runs k.b.
            if (resumedCount == 0) {
                k.b(activity);
                k.c = true;
            }
            resumedCount++;
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            // Only the first start of the app checks k.a.j and k.e.
            if (startedCount == 0) {
                Application app = activity.getApplication();

                try {
                    if (k.a.j() && !k.e) {
                        k.a(false, app);
                    }
                } catch (Exception ignored) {
                }
            }
            startedCount++;
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            // No floor, unlike resumedCount.
            startedCount--;
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
