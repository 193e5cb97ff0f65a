/*
 * Models one JSON search document with four English string arrays keyed body_txt_en, h1_txt_en,
 * h2_txt_en and title_txt_en, bound to the public fields through Gson's SerializedName
 * annotations. No method validates or transforms data; each accessor pair reads or replaces one
 * reference.
 */
package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComSupportDiscountsAndSavingsAutoPayCreditHtml {

    @SerializedName("body_txt_en")
    public List<String> mBodyTxtEn;
    @SerializedName("h1_txt_en")
    public List<String> mH1TxtEn;
    /**
     * Gson needs a JSON array here; a plain string under h2_txt_en makes parsing fail rather than
     * producing a one-item list.
     */
    @SerializedName("h2_txt_en")
    public List<String> mH2TxtEn;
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
     *     The h2TxtEn
     */
    public List<String> getH2TxtEn() {
        return mH2TxtEn;
    }

    /**
     * 
     * @param h2TxtEn
     *     The h2_txt_en
     */
    public void setH2TxtEn(List<String> h2TxtEn) {
        this.mH2TxtEn = h2TxtEn;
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
        // Passing null clears the title, matching the state of a document parsed without that key.
        this.mTitleTxtEn = titleTxtEn;
    }

}
