// Stand-in for the security SDK's entry point (obfuscated class k; the SDK is not served). a is the
// SDK's core object, c(Application) starts the SDK and a(boolean, Context) asks it to start its
// page protection. The stand-in runs no checks: starting it only marks it started.
package com.lormeto.cyfsecurity;

import android.app.Application;
import android.content.Context;

public final class k {
    public static final i_2 a = new i_2();
    public static volatile boolean c;

    private k() {
    }

    public static synchronized void c(Application application) {
        c = true;
    }

    public static synchronized void a(boolean restart, Context context) {
        c = true;
    }
}
