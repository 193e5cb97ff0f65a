package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import e.h.d.c0.b;

/**
 * A code and message pair, where either may be null when unset.
 */
public class Warning {

    @b("code")
    public String mCode;
    @b("message")
    public String mMessage;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }
}
