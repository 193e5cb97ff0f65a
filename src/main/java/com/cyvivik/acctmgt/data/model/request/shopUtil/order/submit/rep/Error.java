package com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit.rep;

import com.google.gson.annotations.SerializedName;

/**
 * Shadows java.lang.Error inside this package. A class importing both Error types must fully
 * qualify one of them.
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
