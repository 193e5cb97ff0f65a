// Stand-in for Firebase Remote Config's RemoteConfigRegistrar (library not served). a is the
// component factory the callers invoke with (qualified executor key, component container); the
// stand-in has no remote-config component to build.
package com.google.firebase.remoteconfig;

public class RemoteConfigRegistrar {
    /** Returns null: there is no remote-config component in the stand-in. */
    public static Object a(Object executorKey, Object container) {
        return null;
    }
}
