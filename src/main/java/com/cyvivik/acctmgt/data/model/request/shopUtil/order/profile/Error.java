package com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Inside this package the simple name Error means this class, not java.lang.Error, and
 * Notifications depends on that.
 */
public class Error {

    @SerializedName("code")
    public String mCode;
    @SerializedName("message")
    public String mMessage;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

}
