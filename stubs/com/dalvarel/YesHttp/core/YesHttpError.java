/* Stand-in for com.dalvarel.YesHttp.core.YesHttpError of the dalvarel protocol library the sign-in SDK uses (not served by any registry), written from its callers in the app. */
package com.dalvarel.YesHttp.core;


public class YesHttpError extends Exception {
    public YesHttpError(String message) {
        super(message);
    }

    public YesHttpError(String message, Throwable cause) {
        super(message, cause);
    }
}
