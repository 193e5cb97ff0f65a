/*
 * Wrapper whose single field receives the autoPayTermsAndConditions object when Gson parses the
 * response.
 */
package com.cyvivik.acctmgt.data.models.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

public class CloudCmsAutoPayTermsandConditions {

    /**
     * Stays null if the response lacks this key, so callers must check before reading the terms.
     */
    @SerializedName("autoPayTermsAndConditions")
    public AutoPayTermsandConditions autoPayTermsAndConditions;

    public AutoPayTermsandConditions getAutoPayTermsAndConditions() {
        return autoPayTermsAndConditions;
    }

    public void setAutoPayTermsAndConditions(AutoPayTermsandConditions autoPayTermsAndConditions) {
        this.autoPayTermsAndConditions = autoPayTermsAndConditions;
    }

}
