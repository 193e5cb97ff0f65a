/*
 * Gson maps the JSON key body_txt_en, an array of strings, to mBodyTxtEn; the getter and setter
 * touch that same public field, which stays null if the key is absent.
 */
package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml {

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
