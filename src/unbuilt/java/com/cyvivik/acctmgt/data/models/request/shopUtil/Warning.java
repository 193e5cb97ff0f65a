/*
 * Code and message pair that Gson fills from the JSON keys code and message; both stay null until
 * set, either by deserialization or through the setters.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil;

import com.google.gson.annotations.SerializedName;

public class Warning {
    @SerializedName("code")
    public String mCode;

    @SerializedName("message")
    public String mMessage;

    public String getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
