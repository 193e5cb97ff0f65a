package com.cyvivik.acctmgt.data.model.request.shopUtil.order.tax;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills code and message from the JSON keys named in each SerializedName annotation.
 */
public class Error {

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
