/*
 * Gson fills two public lists, body_txt_en and title_txt_en, from one JSON search document. This
 * type has no h1 or h2 field, so Gson ignores any such keys in the JSON.
 */
package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml {

    @SerializedName("body_txt_en")
    public List<String> mBodyTxtEn;
    /**
     * Null when the document lacks title_txt_en; Gson does not substitute an empty list.
     */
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
