/*
 * Holds the body and title string lists that Gson reads from one nested object. No h1 or h2 key is
 * mapped here, so such keys in this object are ignored.
 */
package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComSupportBillingAndPaymentsSuspendAndRestoreServiceHtml {

    @SerializedName("body_txt_en")
    private List<String> mBodyTxtEn;

    @SerializedName("title_txt_en")
    private List<String> mTitleTxtEn;

    public List<String> getBodyTxtEn() {
        return mBodyTxtEn;
    }

    public void setBodyTxtEn(List<String> bodyTxtEn) {
        this.mBodyTxtEn = bodyTxtEn;
    }

    public List<String> getTitleTxtEn() {
        return mTitleTxtEn;
    }

    public void setTitleTxtEn(List<String> titleTxtEn) {
        this.mTitleTxtEn = titleTxtEn;
    }
}
