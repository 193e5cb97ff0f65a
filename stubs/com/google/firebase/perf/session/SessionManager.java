// Stand-in for Firebase Performance's SessionManager (library not served). b is the deferred
// step that starts gauge collection for a session once the app context is known; the stand-in
// collects no gauges.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public static void b(SessionManager manager, Context appContext, Object perfSession) {
    }
}
