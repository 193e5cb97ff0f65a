package com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit.rep;

import com.google.gson.annotations.SerializedName;

/**
 * Mirrors the profile package's Warning but is a distinct type, so the two are not interchangeable
 * in lists.
 */
public class Warning {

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
