package com.cyvivik.acctmgt.data.model.request;

/**
 * Request body that opts a line out: the line's number.
 */
public class OptOutRequest {

    private final String mdn;

    public OptOutRequest(String mdn) {
        this.mdn = mdn;
    }

    public String getMdn() {
        return mdn;
    }
}
