/*
 * Holds the body, h1 and title string lists that Gson reads from one nested object under the key
 * shown on each field; any of the three stays null when its key is missing.
 */
package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml {
    @SerializedName("body_txt_en")
    private List<String> mBodyTxtEn;

    @SerializedName("h1_txt_en")
    private List<String> mH1TxtEn;

    @SerializedName("title_txt_en")
    private List<String> mTitleTxtEn;

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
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
}
