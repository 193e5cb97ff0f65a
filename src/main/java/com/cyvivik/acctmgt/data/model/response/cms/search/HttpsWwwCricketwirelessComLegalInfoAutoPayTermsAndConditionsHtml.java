/*
 * Holds four string lists parsed by Gson from one nested object: the same body, h1 and title keys
 * as other page types, plus a description list. Each list stays null when its key is missing or
 * null in the input.
 */
package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml {
    @SerializedName("body_txt_en")
    private List<String> mBodyTxtEn;

    @SerializedName("h1_txt_en")
    private List<String> mH1TxtEn;

    @SerializedName("title_txt_en")
    private List<String> mTitleTxtEn;

    /**
     * Only this page type reads the description key, so that key is dropped under every other page
     * in this package.
     */
    @SerializedName("description_txt_en")
    private List<String> mDescriptionTxtEn;

    public List<String> getBodyTxtEn() {
        return mBodyTxtEn;
    }

    public void setBodyTxtEn(List<String> bodyTxtEn) {
        this.mBodyTxtEn = bodyTxtEn;
    }

    public List<String> getH1TxtEn() {
        return mH1TxtEn;
    }

    public void setH1TxtEn(List<String> h1TxtEn) {
        this.mH1TxtEn = h1TxtEn;
    }

    public List<String> getTitleTxtEn() {
        return mTitleTxtEn;
    }

    public void setTitleTxtEn(List<String> titleTxtEn) {
        this.mTitleTxtEn = titleTxtEn;
    }

    public List<String> getDescriptionTxtEn() {
        return mDescriptionTxtEn;
    }

    public void setDescriptionTxtEn(List<String> descriptionTxtEn) {
        this.mDescriptionTxtEn = descriptionTxtEn;
    }
}
