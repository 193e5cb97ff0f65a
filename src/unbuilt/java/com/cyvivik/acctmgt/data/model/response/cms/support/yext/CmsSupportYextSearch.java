package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import e4.b_2;

public class CmsSupportYextSearch {

    @b_2("response")
    private SupportSearchResponse mResponse;
    /**
     * Unlike mResponse, this field has no m prefix. Both stay null until set, so check each before
     * reading nested values.
     */
    @b_2("meta")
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
