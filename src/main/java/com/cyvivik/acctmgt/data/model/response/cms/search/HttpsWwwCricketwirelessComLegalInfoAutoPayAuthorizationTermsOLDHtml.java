/*
 * Carries three string lists, body, h1 and title, parsed by Gson from one nested object. It
 * matches a sibling type field for field but remains a separate class, so values cannot be swapped
 * between the two.
 */
package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml {
    @SerializedName("body_txt_en")
    private List<String> mBodyTxtEn;

    @SerializedName("h1_txt_en")
    private List<String> mH1TxtEn;

    @SerializedName("title_txt_en")
    private List<String> mTitleTxtEn;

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

    /**
     * Stores the reference as given; null is accepted and clears the value.
     */
    public void setTitleTxtEn(List<String> titleTxtEn) {
        this.mTitleTxtEn = titleTxtEn;
    }
}
