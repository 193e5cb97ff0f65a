/*
 * A single public list, filled by Gson from the body_txt_en array of one JSON search document, is
 * read and replaced through the accessors without copying or checks.
 */
package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComSupportPlansAndFeaturesUnlimitedDataHtml {

    @SerializedName("body_txt_en")
    public List<String> mBodyTxtEn;

    /**
     * 
     * @return
     *     The bodyTxtEn
     */
    public List<String> getBodyTxtEn() {
        return mBodyTxtEn;
    }

    /**
     * 
     * @param bodyTxtEn
     *     The body_txt_en
     */
    public void setBodyTxtEn(List<String> bodyTxtEn) {
        this.mBodyTxtEn = bodyTxtEn;
    }

}
