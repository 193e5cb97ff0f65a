package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

/**
 * Inside this package the simple name Error means this class, shadowing java.lang.Error.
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
