package com.cyvivik.acctmgt.data.model.request;

/**
 * Request body that opts a line in: the line's number.
 */
public class OptInRequest {

    private final String mdn;

    public OptInRequest(String mdn) {
        this.mdn = mdn;
    }

    public String getMdn() {
        return mdn;
    }
}
