/*
 * Holds the top-level support search reply: the result payload under the response key and a Meta
 * block under meta. Gson leaves either one null when its key is missing, so callers must check
 * before reading through it.
 */
package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import com.google.gson.annotations.SerializedName;

public class CmsSupportYextSearch {

    @SerializedName("response")
    private SupportSearchResponse mResponse;
    @SerializedName("meta")
    private Meta meta;

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public SupportSearchResponse getResponse() {
        return mResponse;
    }

    public void setResponse(SupportSearchResponse response) {
        mResponse = response;
    }

}
