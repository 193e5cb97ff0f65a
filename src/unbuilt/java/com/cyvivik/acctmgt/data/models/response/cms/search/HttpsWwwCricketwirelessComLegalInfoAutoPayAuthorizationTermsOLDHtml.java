/*
 * Gson fills this with the three English text arrays body_txt_en, h1_txt_en and title_txt_en from
 * one JSON search document. Its shape matches the previous class field for field, but the two are
 * distinct types and cannot be used in place of each other.
 */
package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComLegalInfoAutoPayAuthorizationTermsOLDHtml {

    /**
     * The JSON value under each key must be an array of strings; a key missing from the input
     * leaves the field null rather than an empty list.
     */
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
