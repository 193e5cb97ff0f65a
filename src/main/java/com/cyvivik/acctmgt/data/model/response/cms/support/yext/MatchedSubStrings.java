/*
 * Marks one span by its offset and length. Both are int, so a missing key reads as 0.
 */
package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import com.google.gson.annotations.SerializedName;

public class MatchedSubStrings {
    @SerializedName("offset")
    private int offset;

    @SerializedName("length")
    private int length;
}
