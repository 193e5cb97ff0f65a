/*
 * Holds only the body string list from one nested object; Gson skips any other keys in that
 * object, so nothing else can be read here.
 */
package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComSupportAccountManagementAccountCreditHtml {

    @SerializedName("body_txt_en")
    private List<String> mBodyTxtEn;

    public List<String> getBodyTxtEn() {
        return mBodyTxtEn;
    }

    public void setBodyTxtEn(List<String> bodyTxtEn) {
        this.mBodyTxtEn = bodyTxtEn;
    }
}
