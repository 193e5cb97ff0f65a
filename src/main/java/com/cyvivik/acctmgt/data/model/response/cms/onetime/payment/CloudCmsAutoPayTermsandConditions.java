/*
 * Outer wrapper: Gson reads the "autoPayTermsAndConditions" object into an
 * AutoPayTermsandConditions and leaves null if the key is missing, so callers unwrap one level.
 */
package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

public class CloudCmsAutoPayTermsandConditions {
    @SerializedName("autoPayTermsAndConditions")
    private AutoPayTermsandConditions autoPayTermsAndConditions;

    public AutoPayTermsandConditions getAutoPayTermsAndConditions() {
        return autoPayTermsAndConditions;
    }

    public void setAutoPayTermsAndConditions(AutoPayTermsandConditions autoPayTermsAndConditions) {
        this.autoPayTermsAndConditions = autoPayTermsAndConditions;
    }

}
