/*
 * Customer part of an order reply. It maps "dummySecurityInfo" to a nullable Boolean and
 * "preferredLanguage" to a string.
 */
package com.cyvivik.acctmgt.data.model.request.payments.responses;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Customer {

    /**
     * Boxed, so it has three states: true, false, or null when the key is absent. Unboxing null
     * throws NullPointerException.
     */
    @SerializedName("dummySecurityInfo")
    private Boolean mDummySecurityInfo;
    @SerializedName("preferredLanguage")
    private String mPreferredLanguage;

    public Boolean getDummySecurityInfo() {
        return mDummySecurityInfo;
    }

    public String getPreferredLanguage() {
        return mPreferredLanguage;
    }

    public void setDummySecurityInfo(Boolean dummySecurityInfo) {
        mDummySecurityInfo = dummySecurityInfo;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        mPreferredLanguage = preferredLanguage;
    }

}
