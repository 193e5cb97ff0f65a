package com.bugsnag.android.performance.internal.startup;

import lifecycle.ActivityCallbacks;

import providers.BaseContentProvider;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.bugsnag.android.performance.c_2;
import com.bugsnag.android.performance.internal.L_2;
import com.bugsnag.android.performance.internal.a_2;
import com.bugsnag.android.performance.internal.b_2;

public final class BugsnagPerformanceProvider extends BaseContentProvider {
    static {
        synchronized (c_2.a) {
            b_2 state = c_2.b.d;
            state.a();
        }
    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        Application application = null;

        Context appContext = null;
        if (context != null) {
            appContext = context.getApplicationContext();
        }

        if (appContext instanceof Application) application = (Application) appContext;

        if (application != null) {
            application.registerActivityLifecycleCallbacks(ActivityCallbacks.INSTANCE);
            com.bugsnag.android.performance.c_2.b.a(application);
        }

        b_2 state = c_2.b.d;
        Handler handler = state.f;
        // Message 1 goes ahead of anything already pending on the handler
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(1));
        L_2.c(state.a, b_2.g, a_2.FRAMEWORK, 4);
        return true;
    }
}
