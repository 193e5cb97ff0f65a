/*
 * Holds body, h1, h2 and title string lists that Gson fills from one nested object by the key on
 * each field. A list that is absent from the input stays null, and the getters hand back the
 * stored list itself rather than a copy.
 */
package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComSupportBillingAndPaymentsAutoPaySetupHtml {
    @SerializedName("body_txt_en")
    private List<String> mBodyTxtEn;

    @SerializedName("h1_txt_en")
    private List<String> mH1TxtEn;

    /**
     * The h2 key is read only by this type and two others in this package.
     */
    @SerializedName("h2_txt_en")
    private List<String> mH2TxtEn;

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

    public List<String> getH2TxtEn() {
        return mH2TxtEn;
    }

    public void setH2TxtEn(List<String> h2TxtEn) {
        this.mH2TxtEn = h2TxtEn;
    }

    public List<String> getTitleTxtEn() {
        return mTitleTxtEn;
    }

    public void setTitleTxtEn(List<String> titleTxtEn) {
        this.mTitleTxtEn = titleTxtEn;
    }
}
