/*
 * Holds the English text fields of one search result document, filled by Gson from a JSON object
 * whose keys body_txt_en, h1_txt_en and title_txt_en each carry an array of strings. Each field is
 * public and also reachable through its getter and setter, so both paths read and write the same
 * state.
 */
package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsHtml {

    @SerializedName("body_txt_en")
    public List<String> mBodyTxtEn;
    @SerializedName("h1_txt_en")
    public List<String> mH1TxtEn;
    @SerializedName("title_txt_en")
    public List<String> mTitleTxtEn;

    /**
     * 
     * @return
     *     The bodyTxtEn
     */
    public List<String> getBodyTxtEn() {
        // Returns null when the key was absent from the JSON, so callers must check before
        // iterating.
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

    /**
     * 
     * @return
     *     The h1TxtEn
     */
    public List<String> getH1TxtEn() {
        return mH1TxtEn;
    }

    /**
     * 
     * @param h1TxtEn
     *     The h1_txt_en
     */
    public void setH1TxtEn(List<String> h1TxtEn) {
        this.mH1TxtEn = h1TxtEn;
    }

    /**
     * 
     * @return
     *     The titleTxtEn
     */
    public List<String> getTitleTxtEn() {
        return mTitleTxtEn;
    }

    /**
     * 
     * @param titleTxtEn
     *     The title_txt_en
     */
    public void setTitleTxtEn(List<String> titleTxtEn) {
        this.mTitleTxtEn = titleTxtEn;
    }

}
