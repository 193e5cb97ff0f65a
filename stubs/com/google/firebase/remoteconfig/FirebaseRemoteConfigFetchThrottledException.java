// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (library not
// served): a fetch refused because of throttling. Callers only test for this type.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigFetchThrottledException(String detailMessage) {
        super(detailMessage);
    }
}
