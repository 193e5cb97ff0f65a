// Stand-in for Firebase Performance's RemoteConfigManager (library not served). b and a are the
// success and failure handlers of a remote-config fetch; the stand-in keeps no remote
// performance config, so there is nothing to update.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public static void b(RemoteConfigManager manager, Boolean activated) {
    }

    public static void a(RemoteConfigManager manager, Exception error) {
    }
}
