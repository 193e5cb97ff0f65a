/*
 * Wraps one search hit, pairing the result content read from data with its HighlightedFields read
 * from highlightedFields. The content is reached through getmData and setmData.
 */
package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import com.google.gson.annotations.SerializedName;

public class SupportSearchResults {
    @SerializedName("data")
    private SupportSearchResultMetaData mData;

    @SerializedName("highlightedFields")
    private HighlightedFields highlightedFields;

    public SupportSearchResultMetaData getmData() {
        return mData;
    }

    public void setmData(SupportSearchResultMetaData mData) {
        this.mData = mData;
    }


}
