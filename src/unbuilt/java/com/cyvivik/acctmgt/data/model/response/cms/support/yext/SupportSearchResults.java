package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import e4.b_2;

public class SupportSearchResults {
    @b_2("data")
    private SupportSearchResultMetaData mData;

    /**
     * This field has no accessor, so only mData is readable through this class's methods.
     */
    @b_2("highlightedFields")
    private HighlightedFields highlightedFields;

    public SupportSearchResultMetaData getmData() {
        return mData;
    }

    public void setmData(SupportSearchResultMetaData mData) {
        this.mData = mData;
    }


}
