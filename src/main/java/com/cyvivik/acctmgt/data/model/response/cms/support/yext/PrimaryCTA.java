/*
 * Holds a label, a link and a linkType, read as plain strings from the c_primaryCTA object of a
 * support result.
 */
package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import com.google.gson.annotations.SerializedName;

public class PrimaryCTA {
    @SerializedName("label")
    private String label;

    @SerializedName("link")
    private String link;

    @SerializedName("linkType")
    private String linkType;
}
