/*
 * Maps one JSON search document with four English text arrays (body, description, h1, title) onto
 * public list fields through Gson's SerializedName keys. Gson writes the fields directly, and the
 * getters and setters read and replace those same references, so code may use either path.
 */
package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComLegalInfoAutoPayTermsAndConditionsHtml {

    @SerializedName("body_txt_en")
    public List<String> mBodyTxtEn;
    /**
     * description_txt_en is absent from the two sibling types that share the body, h1 and title
     * keys, so a document without it leaves this null.
     */
    @SerializedName("description_txt_en")
    public List<String> mDescriptionTxtEn;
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
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getBodyTxtEn.
        this.mBodyTxtEn = bodyTxtEn;
    }

    /**
     * 
     * @return
     *     The descriptionTxtEn
     */
    public List<String> getDescriptionTxtEn() {
        return mDescriptionTxtEn;
    }

    /**
     * 
     * @param descriptionTxtEn
     *     The description_txt_en
     */
    public void setDescriptionTxtEn(List<String> descriptionTxtEn) {
        this.mDescriptionTxtEn = descriptionTxtEn;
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
