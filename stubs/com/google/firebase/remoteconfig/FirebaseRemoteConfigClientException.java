// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (library not
// served): a fetch that failed on the client side.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
