/* Stand-in for the sign-in SDK class com.att.halox.common.utils.MyError (not served by any registry), written from its callers in the app. */
package com.att.halox.common.utils;

import java.util.Map;

public class MyError {
    private String errorCode;
    private String errorMsg;
    private Map httpResponseHeader;

    public MyError(String errorCode, String errorMsg, Map httpResponseHeader) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.httpResponseHeader = httpResponseHeader;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Map getHttpResponseHeader() {
        return httpResponseHeader;
    }

    public void setHttpResponseHeader(Map httpResponseHeader) {
        this.httpResponseHeader = httpResponseHeader;
    }

    @Override
    public String toString() {
        return "MyError{errorCode=" + errorCode + ", errorMsg=" + errorMsg + "}";
    }
}
