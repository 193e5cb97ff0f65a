// Stand-in for Firebase Performance's FirebasePerfRegistrar (library not served). b is the
// component factory the callers invoke with (qualified executor key, component container); the
// stand-in has no performance-monitoring component to build.
package com.google.firebase.perf;

public class FirebasePerfRegistrar {
    /** Returns null: there is no performance component in the stand-in. */
    public static Object b(Object uiExecutorKey, Object container) {
        return null;
    }
}
