/*
 * Only body_txt_en is mapped: Gson places that JSON string array in mBodyTxtEn and skips other
 * keys, leaving the field null when body_txt_en itself is missing.
 */
package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpsWwwCricketwirelessComSupportDiscountsAndSavingsGroupSaveDiscountsHtml {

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
