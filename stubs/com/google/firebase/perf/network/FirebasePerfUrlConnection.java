// Stand-in for Firebase Performance's FirebasePerfUrlConnection (library not served): the
// connection is returned as it is, without a metric-recording wrapper.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
