// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (library not served):
// base type of the remote-config errors.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
