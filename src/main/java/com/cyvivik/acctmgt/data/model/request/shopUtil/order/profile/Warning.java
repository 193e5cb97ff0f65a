package com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Same code and message shape as Error, but a separate type so the warnings and errors lists
 * deserialize independently.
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
