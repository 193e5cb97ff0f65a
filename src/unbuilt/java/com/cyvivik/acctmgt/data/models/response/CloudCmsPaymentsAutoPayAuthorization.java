/*
 * Pairs a title with a CloudCmsAutoPayAuthorization; the constructor sets both, title first, and
 * the getters return them unchanged.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAutoPayAuthorization;

public class CloudCmsPaymentsAutoPayAuthorization {
    /**
     * There is no setter, but the field is public and non-final, so code can still replace it
     * after construction.
     */
    public CloudCmsAutoPayAuthorization autoPayAuthorization;
    public String title;

    public CloudCmsPaymentsAutoPayAuthorization(String title, CloudCmsAutoPayAuthorization autoPayAuthorization) {
        this.title = title;
        this.autoPayAuthorization = autoPayAuthorization;
    }

    public CloudCmsAutoPayAuthorization getAutoPayAuthorization() {
        return autoPayAuthorization;
    }

    public String getTitle() {
        return title;
    }
}
