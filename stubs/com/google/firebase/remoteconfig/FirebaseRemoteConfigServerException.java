// Stand-in for Firebase Remote Config's FirebaseRemoteConfigServerException (library not
// served): the server answered with an error HTTP status. code is the error code the caller
// passes as an int.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    private final int httpStatusCode;
    private final int code;

    public FirebaseRemoteConfigServerException(int httpStatusCode, String detailMessage, int code) {
        super(detailMessage);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
