/*
 * Groups the highlight data for two result fields, read from the name and s_snippet keys, each as
 * a HighlightField.
 */
package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import com.google.gson.annotations.SerializedName;

public class HighlightedFields {
    @SerializedName("name")
    private HighlightField name;

    @SerializedName("s_snippet")
    private HighlightField snippet;
}
