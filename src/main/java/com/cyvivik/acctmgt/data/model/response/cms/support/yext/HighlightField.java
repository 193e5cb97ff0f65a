/*
 * Pairs a text value with the list of MatchedSubStrings spans that lie inside that text.
 */
package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HighlightField {
    @SerializedName("value")
    private String value;

    @SerializedName("matchedSubStrings")
    private List<MatchedSubStrings> matchedSubStrings;
}
