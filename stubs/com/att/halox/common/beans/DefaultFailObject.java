/* Stand-in for the sign-in SDK class com.att.halox.common.beans.DefaultFailObject (not served by any registry), written from its callers in the app (TypedObjectResponse's failure class; the callbacks that receive it read it as a MyError). */
package com.att.halox.common.beans;

import com.att.halox.common.utils.MyError;

import java.util.Map;

public class DefaultFailObject extends MyError {
    public DefaultFailObject(String errorCode, String errorMsg, Map httpResponseHeader) {
        super(errorCode, errorMsg, httpResponseHeader);
    }
}
